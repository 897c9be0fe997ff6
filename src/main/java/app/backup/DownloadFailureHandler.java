package app.backup;

import ah.h_2;

import pg.e_2;
import pg.i_2;

import qg.k_2;
import qg.q_2;

import zg.l_2;

/**
 * Completion for a failed download. Whatever the exception, it resumes the continuation with the
 * stored value and q_2.x, the same shape BackupFileReader sends when a read fails.
 */
public final class DownloadFailureHandler extends h_2 implements l_2 {
    public final l_2 continuation;
    public final long value;
    public final int kind;

    public DownloadFailureHandler(l_2 continuation, long value, int kind) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
        this.value = value;
    }

    public final void resumeWithError(Exception exc) {
        q_2 emptyList = q_2.x;
        // kind only decides whether a log line is written. Both branches send the same result.
        switch(this.kind) {
            case 0:
                k_2.i(exc, "it");
                this.continuation.k(new e_2((Long) this.value, emptyList));
                return;
            default:
                k_2.i(exc, "it");
                bi.d_2.a.b("onCreate: download filed");
                this.continuation.k(new e_2((Long) this.value, emptyList));
                return;
        }
    }

	/**
	 * The argument must be an Exception, and anything else fails the cast.
	 */
	@Override
	public final Object k(Object object) {
        switch(this.kind) {
            case 0:
                resumeWithError((Exception) object);
                return i_2.a;
            default:
                resumeWithError((Exception) object);
                return i_2.a;
        }
	}
}
