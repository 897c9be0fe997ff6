package app.ads.config;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import authenticator.app.otp.authentication.fa.common.App;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.v0_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.wrappers.e2_2;
import app.wrappers.i3_2;
import app.wrappers.j3_2;
import app.wrappers.k3_2;
import app.wrappers.r4_2;
import app.wrappers.t2_2;
import app.wrappers.w3_2;
import app.wrappers.x2_2;
import app.wrappers.y3_2;
import app.wrappers.z_2;

/**
 * mode picks one of four behaviours. Mode 0 records the started activity on App. Mode 1 forwards
 * each event to a j1_2. Mode 2 drives screen and session tracking on a t2_2. Mode 3, or any other
 * value, tracks launch intents for notification analytics. target's type must match mode or the
 * casts fail.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Object target;
    public final int mode;

    public ActivityLifecycleTracker(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Mode 3 target is a set backed by a WeakHashMap, so held intents do not outlive other
     * references to them. add rejects an intent already present.
     */
    public ActivityLifecycleTracker() {
        this.mode = 3;
        this.target = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                qg.k_2.i(activity, "activity");
                return;
            case 1:
                ((j1_2) obj).f(new r1_2(this, bundle, activity));
                return;
            case 2:
                // RuntimeExceptions are logged rather than thrown. The finally block still passes
                // the activity and bundle to A().I when referrer parsing fails.
                try {
                    ((t2_2) obj).k().L.c("onActivityCreated");
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        Uri data = intent.getData();
                        // The referrer is the intent's data URI when it is hierarchical. Otherwise
                        // it is a non-empty "com.android.vending.referral_url" extra parsed as a
                        // URI. Anything else means no referrer.
                        if (data == null || !data.isHierarchical()) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                String string = extras.getString("com.android.vending.referral_url");
                                if (!TextUtils.isEmpty(string)) {
                                    data = Uri.parse(string);
                                } else {
                                    data = null;
                                }
                            } else {
                                data = null;
                            }
                        }
                        if (data != null && data.isHierarchical()) {
                            ((t2_2) obj).v();
                            String str = r4_2.d0(intent) ? "gs" : "auto";
                            String queryParameter = data.getQueryParameter("referrer");
                            // A null bundle means the activity was created fresh, not restored
                            // from saved state.
                            boolean isNewLaunch = bundle == null;
                            ((t2_2) obj).s().F(new t8.g_2(this, isNewLaunch, data, str, queryParameter));
                        }
                    }
                } catch (RuntimeException e) {
                    ((t2_2) obj).k().D.b(e, "Throwable caught in onActivityCreated");
                } finally {
                    ((t2_2) obj).A().I(activity, bundle);
                }
                return;
            default:
                Intent intent2 = activity.getIntent();
                // add returns false for an intent already in the set, so each launch intent is
                // logged at most once while it stays there.
                if (intent2 != null && ((Set) obj).add(intent2)) {
                    // On API 25 and below the logging is posted to the main looper instead of
                    // running inline.
                    if (Build.VERSION.SDK_INT <= 25) {
                        new Handler(Looper.getMainLooper()).post(new b.q_2(this, 23, intent2));
                        break;
                    } else {
                        logNotificationAnalytics(intent2);
                        break;
                    }
                }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                qg.k_2.i(activity, "activity");
                break;
            case 1:
                ((j1_2) this.target).f(new t1_2(this, activity, 4));
                break;
            case 2:
                j3_2 screenTracker = ((t2_2) this.target).A();
                // Clears E only if it is the activity being destroyed. Another activity may
                // already have replaced it.
                synchronized (screenTracker.J) {
                    if (activity == screenTracker.E) {
                        screenTracker.E = null;
                    }
                }
                // D is touched only when r().L() is true, here and in onActivitySaveInstanceState.
                if (screenTracker.r().L()) {
                    screenTracker.D.remove(activity);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                qg.k_2.i(activity, "activity");
                break;
            case 1:
                ((j1_2) this.target).f(new t1_2(this, activity, 1));
                break;
            case 2:
                j3_2 screenTracker = ((t2_2) this.target).A();
                synchronized (screenTracker.J) {
                    screenTracker.I = false;
                    screenTracker.F = true;
                }
                b9.b_2 clock = (b9.b_2) screenTracker.h();
                clock.getClass();
                // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                // changes, so time spans measured from it stay valid.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (screenTracker.r().L()) {
                    i3_2 screenInfo = screenTracker.N(activity);
                    // B keeps the screen that was current before the pause. A is cleared in both
                    // branches.
                    screenTracker.B = screenTracker.A;
                    screenTracker.A = null;
                    screenTracker.s().F(new x2_2(screenTracker, screenInfo, elapsedRealtime));
                } else {
                    screenTracker.A = null;
                    screenTracker.s().F(new z_2(screenTracker, elapsedRealtime, 1));
                }
                w3_2 sessionTracker = ((t2_2) this.target).C();
                b9.b_2 clock2 = (b9.b_2) sessionTracker.h();
                clock2.getClass();
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                sessionTracker.s().F(new y3_2(sessionTracker, elapsedRealtime2, 0));
                break;
            default:
                // An intent is forgotten only when its activity is finishing. A pause for any
                // other reason keeps the entry, so the same intent is not logged again.
                if (activity.isFinishing()) {
                    ((Set) this.target).remove(activity.getIntent());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                qg.k_2.i(activity, "activity");
                break;
            case 1:
                ((j1_2) this.target).f(new t1_2(this, activity, 2));
                break;
            case 2:
                // The session timestamp is sent before the screen tracker runs, the reverse of the
                // order in onActivityPaused.
                w3_2 sessionTracker = ((t2_2) this.target).C();
                b9.b_2 clock = (b9.b_2) sessionTracker.h();
                clock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                sessionTracker.s().F(new y3_2(sessionTracker, elapsedRealtime, 1));
                j3_2 screenTracker = ((t2_2) this.target).A();
                synchronized (screenTracker.J) {
                    screenTracker.I = true;
                    // The nested synchronized on J is re-entrant in Java, so it cannot deadlock
                    // with the outer block.
                    if (activity != screenTracker.E) {
                        synchronized (screenTracker.J) {
                            screenTracker.E = activity;
                            screenTracker.F = false;
                        }
                        if (screenTracker.r().L()) {
                            screenTracker.G = null;
                            screenTracker.s().F(new k3_2(screenTracker, 1));
                        }
                    }
                }
                // When r().L() is false, the stored screen G becomes current. Otherwise screen
                // info is rebuilt from the activity.
                if (!screenTracker.r().L()) {
                    screenTracker.A = screenTracker.G;
                    screenTracker.s().F(new k3_2(screenTracker, 0));
                    break;
                } else {
                    screenTracker.K(activity, screenTracker.N(activity), false);
                    o9.b_2 activityMonitor = ((e2_2) screenTracker.y).m();
                    b9.b_2 clock2 = (b9.b_2) activityMonitor.h();
                    clock2.getClass();
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    activityMonitor.s().F(new z_2(activityMonitor, elapsedRealtime2, 0));
                    break;
                }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                qg.k_2.i(activity, "activity");
                qg.k_2.i(bundle, "outState");
                break;
            case 1:
                // State is gathered through receiver after dispatch to target. A null result
                // leaves bundle untouched.
                v0_2 receiver = new v0_2();
                ((j1_2) obj).f(new r1_2(this, activity, receiver));
                Bundle saved = receiver.d0(50L);
                if (saved != null) {
                    bundle.putAll(saved);
                    break;
                }
                break;
            case 2:
                j3_2 screenTracker = ((t2_2) obj).A();
                // bundle may be null here. Only activities with an entry in D get a
                // "com.google.app_measurement.screen_service" bundle of id, name and
                // referrer_name.
                if (screenTracker.r().L() && bundle != null) {
                    i3_2 screenInfo = (i3_2) screenTracker.D.get(activity);
                    if (screenInfo != null) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("id", screenInfo.c);
                        bundle2.putString("name", screenInfo.a);
                        bundle2.putString("referrer_name", screenInfo.b);
                        bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start and stop events are ignored in modes 2 and 3.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                qg.k_2.i(activity, "activity");
                ((App) obj).currentActivity = activity;
                break;
            case 1:
                ((j1_2) obj).f(new t1_2(this, activity, 0));
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                qg.k_2.i(activity, "activity");
                break;
            case 1:
                ((j1_2) this.target).f(new t1_2(this, activity, 3));
                break;
        }
    }

    /**
     * Logs a notification-open event only when the "gcm.n.analytics_data" bundle has
     * "google.c.a.e" equal to "1". A missing or unreadable bundle logs nothing.
     */
    public static void logNotificationAnalytics(Intent intent) {
        Bundle bundle;
        // Reading extras can throw a RuntimeException. It is logged as a warning and treated as no
        // analytics data.
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                bundle = extras.getBundle("gcm.n.analytics_data");
            } else {
                bundle = null;
            }
        } catch (RuntimeException e) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
            bundle = null;
        }
        if (bundle == null ? false : "1".equals(bundle.getString("google.c.a.e"))) {
            if (bundle != null) {
                // Conversion tracking also requires "google.c.a.tc" equal to "1". The campaign ID
                // from "google.c.a.c_id" feeds both the "_ln" property and the "_cmp" event.
                if ("1".equals(bundle.getString("google.c.a.tc"))) {
                    vb.b_2 analytics = (vb.b_2) rb.g_2.c().b(vb.b_2.class);
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                    }
                    if (analytics != null) {
                        String string = bundle.getString("google.c.a.c_id");
                        vb.c_2 analyticsImpl = (vb.c_2) analytics;
                        // The "_ln" user property is set only when both wb.a_2 checks pass. The
                        // "_cmp" event is logged either way.
                        if (wb.a_2.d("fcm") && wb.a_2.b("fcm", "_ln")) {
                            j1_2 measurement = (j1_2) analyticsImpl.a.y;
                            measurement.getClass();
                            measurement.f(new l1_2(measurement, "fcm", "_ln", string));
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("source", "Firebase");
                        bundle3.putString("medium", "notification");
                        bundle3.putString("campaign", string);
                        analyticsImpl.a("fcm", "_cmp", bundle3);
                    } else {
                        Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            // "_no" is logged whenever "google.c.a.e" is "1", whether or not conversion tracking
            // ran.
            i6.a_2.w("_no", bundle);
        }
    }
}
