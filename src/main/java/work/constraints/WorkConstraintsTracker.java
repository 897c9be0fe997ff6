/*
 * Checks work IDs against a fixed array of seven controllers, built from the application context
 * and one executor, with every operation run under one shared lock. replace clears each
 * controller's d field, gives every controller the new collection, then sets d back to this
 * tracker. isConstrained looks for a controller whose value passes its check and whose collection
 * holds the ID. reset empties each collection and unregisters that controller from its tracker c.
 */
package work.constraints;

import android.content.Context;

import x2.o_2;

import java.util.Collection;

public final class WorkConstraintsTracker implements d3.b_2 {
    public static final String TAG = o_2.i("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final d3.c_2[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, j3.a_2 executor, WorkConstraintsCallback workConstraintsCallback) {
        // With the application context, the controllers keep no reference to a short-lived Context
        // such as an Activity.
        Context applicationContext = context.getApplicationContext();
        this.callback = workConstraintsCallback;
        // There are five d3.a_2 instances, told apart by an int argument, then one d3.e_2 and one
        // d3.d_2. isConstrained scans in this order and stops at the first match, so the order
        // decides which controller is logged.
        this.controllers = new d3.c_2[]{new d3.a_2(applicationContext, executor, 0), new d3.a_2(applicationContext, executor, 1), new d3.a_2(applicationContext, executor, 4), new d3.a_2(applicationContext, executor, 2), new d3.a_2(applicationContext, executor, 3), new d3.e_2(applicationContext, executor), new d3.d_2(applicationContext, executor)};
        this.lock = new Object();
    }

    // Returns true when no controller holds back the given work.
    public final boolean isConstrained(String str) {
        synchronized (this.lock) {
            for (d3.c_2 constraintController : this.controllers) {
                Object currentValue = constraintController.b;
                // A controller matches only when its value b is non-null, b(value) returns true
                // and its collection a contains the ID. The first match logs and ends the scan.
                if (currentValue != null && constraintController.b(currentValue) && constraintController.a.contains(str)) {
                    o_2.g().d(TAG, String.format("Work %s constrained by %s", str, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void replace(Collection collection) {
        synchronized (this.lock) {
            for (d3.c_2 constraintController : this.controllers) {
                // Only controllers whose d field is set are changed here; each gets d(null, b)
                // once, and those already null are skipped.
                if (constraintController.d != null) {
                    constraintController.d = null;
                    constraintController.d(null, constraintController.b);
                }
            }
            // Every controller receives the same collection, and this pass runs after the detach
            // pass and before the reattach pass.
            for (d3.c_2 constraintController : this.controllers) {
                constraintController.c(collection);
            }
            for (d3.c_2 constraintController2 : this.controllers) {
                // Any controller whose d already points to this tracker is skipped; the others get
                // d(this, b) with their current value b.
                if (constraintController2.d != this) {
                    constraintController2.d = this;
                    constraintController2.d(this, constraintController2.b);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (d3.c_2 constraintController : this.controllers) {
                // Controllers with an empty collection are skipped, so a second reset in a row
                // changes nothing.
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    e3.d_2 tracker = constraintController.c;
                    synchronized (tracker.c) {
                        // This runs under the tracker's own lock c. d() is called only when this
                        // removal succeeded and left the tracker's collection d empty, so it runs
                        // once, when the last controller leaves.
                        if (tracker.d.remove(constraintController) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
