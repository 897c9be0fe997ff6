/*
 * Turns a failure into an empty result. invoke casts its argument to Exception, and
 * resumeWithError calls the continuation with a Pair of the stored long and an empty list. kind
 * selects between two branches that differ only in logging.
 */
package app.backup;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

/**
 * Completion for a failed download. Whatever the exception, it resumes the continuation with the
 * stored value and CollectionsKt.emptyList(), the same shape BackupFileReader sends when a read fails.
 */
public final class DownloadFailureHandler extends Lambda implements Function1 {
    public final Function1 continuation;
    public final long value;
    /**
     * 0 resumes without logging. Any other value, such as the 1 that BackupDownloader passes, logs
     * a Timber debug line first.
     */
    public final int kind;

    public DownloadFailureHandler(Function1 continuation, long value, int kind) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
        this.value = value;
    }

    public final void resumeWithError(Exception exc) {
        List emptyList = CollectionsKt.emptyList();
        switch(this.kind) {
            case 0:
                // A null exception throws here, so the continuation is not called.
                Intrinsics.checkNotNullParameter(exc, "it");
                this.continuation.invoke(new Pair((Long) this.value, emptyList));
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "it");
                Timber.d("onCreate: download filed");
                this.continuation.invoke(new Pair((Long) this.value, emptyList));
                return;
        }
    }

	@Override
	public final Object invoke(Object object) {
        switch(this.kind) {
            case 0:
                // An argument that is not an Exception fails this cast with ClassCastException.
                resumeWithError((Exception) object);
                return Unit.INSTANCE;
            default:
                resumeWithError((Exception) object);
                return Unit.INSTANCE;
        }
	}
}
