package app.async;

import ah.h_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.e0_2;

import actions.Actions;

import app.ui.addfeature.AddFeatureAdapter;

import app.addfield.GeneratePassFragment;

import app.ads.AppOpenAdManager;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.add.note.SecureNoteActivity;
import authenticator.app.otp.authentication.fa.feature.open_ad.OpenAdActivity;
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import ui.binding.LoaderScreenBinding;
import ui.binding.SecureNoteBinding;

import com.google.android.gms.internal.measurement.v4_2;

import core.AdsManager;

import entity.AuthenticatorEntity;
import entity.InfoEntity;

import events.SingleEvent;

import app.filter.AuthenticatorListAdapter;

import app.ui.guide.InfoAdapter;

import app.otp.ui.IconAdapter;

import java.util.concurrent.CancellationException;

import app.coroutines.job.a0_2;

import app.lambda.CallbackLambda;

import app.login.IconLoginAdapter;

import app.model.AuthSettings;
import model.FeatureItem;
import app.model.GuideCategory;
import app.model.GuideItem;
import model.IconItem;

import app.note.SaveNoteCoroutine;

import oh.s_2;

import qg.k_2;

import app.datastore.ActionRunner;

import app.splash.SplashAdCoroutine;
import app.splash.SplashWaitCoroutine;

import tasks.FunctionTask;

import uh.q_2;

import utils.ActivityExtensions;
import utils.ActivityUtils;

import zg.l_2;

/**
 * One class serves many unrelated callbacks: mode picks the behaviour, and the types of target and
 * argument depend on mode, so a new mode must agree with every switch below.
 */
public final class DispatchCallback extends h_2 implements l_2 {
    public final int mode;
    public final Object target;
    public final Object argument;

    public DispatchCallback(Object target, int mode, Object argument) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Mode 1 hands target and argument to db.D as a string and an argument array. Any other mode
     * ends by throwing, so no value returns from that path.
     */
    public final Object execute(k2.b_2 db) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 1:
                k_2.i(db, "db");
                db.D((String) target, (Object[]) argument);
                return null;
            default:
                k_2.i(db, "db");
                g2.a_2 delegate = (g2.a_2) target;
                delegate.getClass();
                db.n(null);
                delegate.getClass();
                throw null;
        }
    }

    /**
     * Each case casts target and argument to the types its mode expects; a mismatched pairing
     * fails with ClassCastException at click time. Mode 18 and any unlisted mode fall to the
     * default.
     */
    public final void onClick(View it) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 5:
                k_2.i(it, "it");
                l_2 listener = (l_2) ((InfoAdapter) target).subscriptions;
                // A null listener makes the click a no-op instead of an error.
                if (listener != null) {
                    listener.k((GuideCategory) argument);
                    return;
                }
                return;
            case 6:
                k_2.i(it, "it");
                l_2 onItemClick = ((IconLoginAdapter) target).onItemClick;
                if (onItemClick != null) {
                    onItemClick.k((AuthSettings) argument);
                    return;
                }
                return;
            case 7:
                k_2.i(it, "it");
                SecureNoteActivity secureNoteActivity = (SecureNoteActivity) target;
                // The save runs in the activity's lifecycle scope, tied to that activity instead
                // of to the view.
                v4_2.k(ActivityExtensions.lifecycleScope(secureNoteActivity), s_2.a, new SaveNoteCoroutine(secureNoteActivity, (SecureNoteBinding) argument, null), 2);
                return;
            case 8:
                k_2.i(it, "it");
                GeneratePassFragment generatePassFragment = (GeneratePassFragment) target;
                l_2 resultListener = generatePassFragment.factory;
                // The text is delivered only when a listener is set, but d0() runs either way, so
                // the click always ends the same way.
                if (resultListener != null) {
                    resultListener.k(((LoaderScreenBinding) argument).passwordText.getText().toString());
                }
                generatePassFragment.d0();
                return;
            case 9:
                k_2.i(it, "it");
                ((InfoAdapter) target).getSubscriptions().f((GuideItem) argument);
                return;
            case 11:
                k_2.i(it, "it");
                ((AuthenticatorListAdapter) target).hintClicks.f((AuthenticatorEntity) argument);
                return;
            case 12:
                k_2.i(it, "it");
                ((InfoAdapter) target).getSubscriptions().f((InfoEntity) argument);
                return;
            case 13:
                k_2.i(it, "it");
                ActivityUtils.handleValue((Context) target, ((InfoEntity) argument).value);
                return;
            case 15:
                k_2.i(it, "it");
                ((InfoAdapter) target).getSubscriptions().f((AuthenticatorEntity) argument);
                return;
            case 17:
                k_2.i(it, "it");
                ((IconAdapter) target).selectionSubject.f((IconItem) argument);
                return;
            default:
                k_2.i(it, "it");
                l_2 featureListener = ((AddFeatureAdapter) target).listener;
                if (featureListener != null) {
                    featureListener.k((FeatureItem) argument);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0 treats a null throwable as success and completes with argument.a(). Non-null input
     * takes one of two failure paths.
     */
    public final void onError(Throwable throwable) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                if (throwable != null) {
                    z.i_2 completer = (z.i_2) target;
                    // A CancellationException cancels the future instead of failing it, so
                    // cancellation and failure stay distinct.
                    if (throwable instanceof CancellationException) {
                        completer.d = true;
                        z.k_2 future = completer.b;
                        // The three fields are cleared only when cancel(true) returns true.
                        // Otherwise they are kept, though d is already set.
                        if (future == null || !future.y.cancel(true)) {
                            return;
                        }
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                        return;
                    }
                    completer.d = true;
                    z.k_2 future = completer.b;
                    // As above, the fields are cleared only when j accepts the throwable.
                    if (future == null || !future.y.j(throwable)) {
                        return;
                    }
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                    return;
                }
                ((z.i_2) target).a(((a0_2) argument).a());
                return;
            case 20:
                ((kh.c_2) target).z.removeCallbacks((Runnable) argument);
                return;
            default:
                ((qh.d_2) target).e(argument);
                return;
        }
    }

    /**
     * For every mode, true and false both run argument (or, for mode 16, target or argument), so
     * the flow goes on whatever the result.
     */
    public final void onResult(boolean result) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 3:
                if (result) {
                    App app = App.instance;
                    ((AppOpenAdManager) AdsManager.getInstance().lazySecond.getValue()).showAd((g.l_2) target, false, new FunctionTask((zg.a_2) argument, 2));
                    return;
                } else {
                    ActivityUtils.run(new FunctionTask((zg.a_2) argument, 3));
                    return;
                }
            case 10:
                if (result) {
                    App app = App.instance;
                    AdsManager.getInstance().getBilling().showIfReady((g.l_2) target, new ActionRunner((Activity) target, 3, (zg.a_2) argument));
                    return;
                } else {
                    // On false, mode 10 runs Actions.INSTANCE before the callback task.
                    ActivityUtils.run(Actions.INSTANCE);
                    ActivityUtils.run(new FunctionTask((zg.a_2) argument, 8));
                    return;
                }
            case 14:
                if (result) {
                    App app = App.instance;
                    ((AppOpenAdManager) AdsManager.getInstance().lazySecond.getValue()).showAd((OpenAdActivity) target, true, new FunctionTask((zg.a_2) argument, 13));
                    return;
                } else {
                    ActivityUtils.run(new FunctionTask((zg.a_2) argument, 14));
                    return;
                }
            case 16:
                if (result) {
                    ((zg.a_2) target).c();
                    return;
                } else {
                    ((ScanActivity) argument).finish();
                    return;
                }
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                zg.a_2 onFinished = (zg.a_2) argument;
                if (result) {
                    // Mode 19 (and any unlisted mode) picks SplashAdCoroutine on true and
                    // SplashWaitCoroutine on false. Both run in the activity's lifecycle scope.
                    v4_2.k(ActivityExtensions.lifecycleScope(splashActivity), s_2.a, new SplashAdCoroutine(splashActivity, onFinished, null), 2);
                    return;
                } else {
                    v4_2.k(ActivityExtensions.lifecycleScope(splashActivity), s_2.a, new SplashWaitCoroutine(splashActivity, onFinished, null), 2);
                    return;
                }
        }
    }

    @Override
    public final Object k(Object obj) {
        pg.i_2 unit = pg.i_2.a;
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                onError((Throwable) obj);
                return unit;
            case 1:
                return execute((k2.b_2) obj);
            case 2:
                return execute((k2.b_2) obj);
            case 3:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                SingleEvent event = (SingleEvent) target;
                // handled is set before argument receives obj, so a re-entrant call from inside
                // a() finds it handled and does not deliver twice.
                if (!event.handled.get()) {
                    event.handled.set(true);
                    ((e0_2) argument).a(obj);
                }
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            case 7:
                onClick((View) obj);
                return unit;
            case 8:
                onClick((View) obj);
                return unit;
            case 9:
                onClick((View) obj);
                return unit;
            case 10:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            case 11:
                onClick((View) obj);
                return unit;
            case 12:
                onClick((View) obj);
                return unit;
            case 13:
                onClick((View) obj);
                return unit;
            case 14:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            case 15:
                onClick((View) obj);
                return unit;
            case 16:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            case 17:
                onClick((View) obj);
                return unit;
            case 18:
                onClick((View) obj);
                return unit;
            case 19:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            case 20:
                onError((Throwable) obj);
                return unit;
            case 21:
                onError((Throwable) obj);
                return unit;
            default:
                // Mode 22 and above build a descriptor with two elements, "type" and "value".
                th.a_2 builder = (th.a_2) obj;
                k_2.i(builder, "$this$buildSerialDescriptor");
                th.a_2.a(builder, "type", q_2.b);
                sh.b_2 serializer = (sh.b_2) target;
                // If serializer.a's b() returns "Shape", the value element is named
                // "kotlinx.serialization.Sealed<Shape>".
                th.a_2.a(builder, "value", k_2.c("kotlinx.serialization.Sealed<" + ((ah.d_2) serializer.a).b() + ">", th.i_2.a, new th.e_2[0], new CallbackLambda(15, (sh.a_2[]) argument)));
                k_2.i(serializer.b, "<set-?>");
                return unit;
        }
    }
}
