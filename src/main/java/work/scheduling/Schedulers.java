/*
 * Hands pending work specs to a list of schedulers. Inside one database transaction it reads two
 * lists: one capped by the configuration's scheduler limit and one capped at the greedy limit. It
 * also stamps each spec in the first list as scheduled at the current time. After the transaction
 * ends it passes the first list to schedulers with limited slots and the second list to the rest.
 * A null or empty scheduler list returns before the database is touched.
 */
package work.scheduling;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List list) {
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // Both queries and the per-spec updates share one transaction. The finally makes endTransaction()
        // run even when a query or update throws.
        workDatabase.beginTransaction();
        List limitedWorkSpecs;
        List eligibleWorkSpecs;
        try {
            limitedWorkSpecs = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            eligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
            if (limitedWorkSpecs.size() > 0) {
                // One timestamp is taken for the whole batch, so every spec marked in this call
                // gets the same time.
                long now = System.currentTimeMillis();

                for (WorkSpec workSpec : (List<WorkSpec>) limitedWorkSpecs) {
                    // Only specs in the limited list are marked; the greedy list is read but not
                    // updated here.
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Reached only when the transaction block finished without throwing, since an exception
        // leaves the method through the finally. Scheduling therefore runs outside the
        // transaction.
        if (limitedWorkSpecs.size() > 0) {
            WorkSpec[] limitedArray = (WorkSpec[]) limitedWorkSpecs.toArray(new WorkSpec[limitedWorkSpecs.size()]);
            // Limited specs go only to schedulers with limited slots, and eligible specs only to
            // those where it is false.
            for (Scheduler scheduler : (List<Scheduler>) list) {
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(limitedArray);
                }
            }
        }
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleArray = (WorkSpec[]) eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);
            for (Scheduler scheduler : (List<Scheduler>) list) {
                if (!scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
    }
}
