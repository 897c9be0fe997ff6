/*
 * Handles activity lifecycle callbacks and picks the behaviour by a mode number. In mode 0 every
 * callback null-checks its arguments, and onActivityStarted also writes the activity into
 * App.currentActivity, so that field tracks the most recently started activity. No callback does
 * anything for any other mode. The target is cast to App only in the started callback, so a target
 * that is not an App fails only there.
 */
package app.ads.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import authenticator.app.otp.authentication.fa.common.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 records the started activity on App; target is the App.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Read by several callbacks but used only in onActivityStarted, where mode 0 casts it to App.
     */
    public final Object target;
    public final int mode;

    /**
     * The argument order is mode first and then target, the reverse of the field order.
     */
    public ActivityLifecycleTracker(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the activity is checked here, so a null savedInstanceState bundle is accepted in
        // mode 0.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // outState is checked as well, so in mode 0 a null bundle throws here.
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = this.mode;
        Object obj = this.target;
        // Only start events write currentActivity; stopped and destroyed events leave it
        // unchanged.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                ((App) obj).currentActivity = activity;
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }
}
