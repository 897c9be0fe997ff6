/*
 * Runs a stored Kotlin function when run() is called, with the mode number choosing only the label
 * used by the null check before the call.
 */
package app.ads.config;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final int mode;

    public ActionRunnable(Function0 showAds, int i) {
        this.mode = i;
        this.action = showAds;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Function0 function0 = this.action;
        // Mode 0 checks the action as "$showAds" and every other mode checks it as "$onDelete"; a
        // null action throws before invoke in both branches.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$showAds");
                function0.invoke();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$onDelete");
                function0.invoke();
                return;
        }
    }
}
