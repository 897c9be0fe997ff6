package work.scheduling;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.eu;

import java.util.ArrayList;
import java.util.List;

import x2.o_2;

import work.scheduling.c_2;

public abstract class Schedulers {
    public static final String TAG = o_2.i("Schedulers");

    /**
     * A null or empty list returns before the database is touched.
     */
    public static void scheduleWork(x2.b_2 configuration, WorkDatabase workDatabase, List list) {
        if (list == null || list.size() == 0) {
            return;
        }
        eu workSpecDao = workDatabase.u();
        // Both queries and the per-spec updates share one c()/n()/j() span. The finally makes j()
        // run even when a query or update throws.
        workDatabase.c();
        ArrayList limitedWorkSpecs;
        ArrayList eligibleWorkSpecs;
        try {
            limitedWorkSpecs = workSpecDao.b(configuration.f);
            eligibleWorkSpecs = workSpecDao.a();
            if (limitedWorkSpecs.size() > 0) {
                // One timestamp is taken and written to every limited spec, so they all carry the
                // same value.
                long now = System.currentTimeMillis();

                for (g3.k_2 workSpec : (ArrayList<g3.k_2>) limitedWorkSpecs) {
                    workSpecDao.k(workSpec.a, now);
                }
            }
            workDatabase.n();
        } finally {
            workDatabase.j();
        }
        if (limitedWorkSpecs.size() > 0) {
            g3.k_2[] limitedArray = (g3.k_2[]) limitedWorkSpecs.toArray(new g3.k_2[limitedWorkSpecs.size()]);
            // Limited specs go only to schedulers whose e() is true, and eligible specs only to
            // those where it is false.
            for (c_2 scheduler : (List<c_2>) list) {
                if (scheduler.e()) {
                    scheduler.f(limitedArray);
                }
            }
        }
        if (eligibleWorkSpecs.size() > 0) {
            g3.k_2[] eligibleArray = (g3.k_2[]) eligibleWorkSpecs.toArray(new g3.k_2[eligibleWorkSpecs.size()]);
            for (c_2 scheduler : (List<c_2>) list) {
                if (!scheduler.e()) {
                    scheduler.f(eligibleArray);
                }
            }
        }
    }
}
