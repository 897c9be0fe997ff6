package app.backup;

import ah.h_2;

import app.data.ListHolder;

import com.google.android.gms.internal.play_billing.h0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

import pg.e_2;
import pg.i_2;

import qg.k_2;
import qg.q_2;

import rd.p_2;

import zg.l_2;

/**
 * Reads a downloaded backup file as text and parses it into a ListHolder. It always resumes the
 * continuation exactly once, with the backup time and the items.
 */
public final class BackupFileReader extends h_2 implements l_2 {
    public final BackupDependencies dependencies;
    public final long time;
    public final l_2 continuation;

    public BackupFileReader(l_2 continuation, long time, BackupDependencies backupDependencies) {
        super(1);
        this.continuation = continuation;
        this.time = time;
        this.dependencies = backupDependencies;
    }

	@Override
	public final Object k(Object object) {
        File file = (File) object;
		k_2.i(file, "f");
        long backupTime = this.time;
        this.dependencies.getClass();
        ListHolder listHolder = null;
        // Any failure opening, reading or parsing is printed and swallowed, and the continuation
        // still runs with the fallback list.
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), hh.a_2.a);
            String readText;
            try {
                readText = h0_2.k(inputStreamReader);
            }
            catch (Throwable th) {
                // The read failure is handed to r.k_2.f with the reader before it is rethrown. On
                // success f gets null instead.
                try {
                    throw th;
                }
                catch (Throwable th2) {
                    r.k_2.f(inputStreamReader, th);
                    throw th2;
                }
            }
            r.k_2.f(inputStreamReader, null);
            listHolder = (ListHolder) new p_2().b(ListHolder.class, readText);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

		// A missing holder and a null items field both fall back to q_2.x.
		List itemList = q_2.x;
        if (listHolder != null && listHolder.items != null) {
    		itemList = listHolder.items;
        }
        this.continuation.k(new e_2(backupTime, itemList));
		return i_2.a;
	}
}
