package work.scheduling;

import com.google.android.gms.internal.measurement.u4_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import x2.a0_2;
import x2.o_2;

import work.scheduling.k_2;

public final class WorkContinuationImpl extends v.e_2 {
    public static final String TAG = o_2.i("WorkContinuationImpl");
    public final ArrayList allIds;
    public boolean enqueued;
    public final ArrayList ids;
    public u4_2 pendingResult;
    public final k_2 workManager;
    public final List work;

    /**
     * allIds and ids start with the same ids in list order. A null list throws here.
     */
    public WorkContinuationImpl(k_2 workManagerImpl, List list) {
        this.workManager = workManagerImpl;
        this.work = list;
        this.allIds = new ArrayList(list.size());
        this.ids = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String id = ((a0_2) list.get(i)).a.toString();
            this.allIds.add(id);
            this.ids.add(id);
        }
    }

    /**
     * The ids are added to hashSet for the check. On a false return they are removed, and on a
     * true return they stay in hashSet.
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

    /**
     * Each call returns a fresh set, so callers may modify it.
     */
    public static HashSet createIdSet(WorkContinuationImpl continuation) {
        HashSet hashSet = new HashSet();
        continuation.getClass();
        return hashSet;
    }
}
