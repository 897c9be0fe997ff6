/*
 * Holds a batch of work requests for a work manager and records each request's id as a string, in
 * request order, in two lists. hasCycle takes a set owned by the caller and extends it with this
 * continuation's ids while it checks.
 */
package work.scheduling;

import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.WorkContinuation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// Abstract: WorkContinuation's enqueue/then/getWorkInfos/combineInternal are not in this file.
public abstract class WorkContinuationImpl extends WorkContinuation {
    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");
    public final ArrayList allIds;
    public boolean enqueued;
    public final ArrayList ids;
    public Operation pendingResult;
    public final WorkManagerImpl workManager;
    public final List work;

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, List list) {
        this.workManager = workManagerImpl;
        this.work = list;
        // Each list gets one id per request in the same order, and allIds is presized to the
        // request count; for example, three requests give three ids in each list.
        this.allIds = new ArrayList(list.size());
        this.ids = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String id = ((WorkRequest) list.get(i)).getId().toString();
            this.allIds.add(id);
            this.ids.add(id);
        }
    }

    /**
     * Adds this continuation's ids to the shared set and returns true as soon as any id in that
     * set is also in createIdSet's result. Otherwise it removes those ids again before returning
     * false, which leaves the caller's set as it was. On the true path the added ids stay in the
     * set.
     */
    public static boolean hasCycle(WorkContinuationImpl continuation, HashSet hashSet) {
        hashSet.addAll(continuation.allIds);
        HashSet idSet = createIdSet(continuation);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (idSet.contains((String) it.next())) {
                return true;
            }
        }
        hashSet.removeAll(continuation.allIds);
        return false;
    }

    public static HashSet createIdSet(WorkContinuationImpl continuation) {
        HashSet hashSet = new HashSet();
        continuation.getClass();
        return hashSet;
    }
}
