/*
 * Packs many small callbacks into one Function1 whose integer mode picks the behaviour, with
 * target and argument holding whatever that mode needs. invoke is the single entry point. It
 * routes each mode to execute for database work, to onClick for view clicks or to onResult for
 * boolean outcomes, and it handles mode 4 itself. It returns Unit on every path except execute's.
 * Each branch casts target and argument to the types its mode expects, so the mode given to the
 * constructor must match the objects passed with it, or the cast throws ClassCastException.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import actions.Actions;

import app.ui.addfeature.AddFeatureAdapter;

import app.addfield.GeneratePassFragment;

import app.ads.AppOpenAdManager;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.add.note.SecureNoteActivity;
import authenticator.app.otp.authentication.fa.feature.open_ad.OpenAdActivity;
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import ui.binding.SheetGeneratePassBinding;
import ui.binding.SecureNoteBinding;

import entity.AuthenticatorEntity;
import app.entity.InfoItem;

import events.SingleEvent;

import app.filter.AuthenticatorListAdapter;

import app.ui.guide.InfoAdapter;

import app.otp.ui.IconAdapter;

import app.lambda.CallbackLambda;

import app.login.IconLoginAdapter;

import app.model.AuthSettings;
import app.model.AddFeature;
import app.model.GuideCategory;
import app.model.GuideItem;
import app.model.CodeIcon;

import app.note.SaveNoteCoroutineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.datastore.ActionRunner;

import app.splash.SplashAdCoroutineKt;
import app.splash.SplashWaitCoroutineKt;

import tasks.FunctionTask;

import utils.ActivityUtils;

public final class DispatchCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in the helper it calls, and keeps one meaning across all of
     * them; for example, 8 is the password sheet click in both invoke and onClick.
     */
    public final int mode;
    /**
     * Receiver of the action, and its type depends on mode: an adapter, activity, fragment, SQL
     * string, SingleEvent or, in mode 16, a Function0.
     */
    public final Object target;
    /**
     * Second value for the action, such as the bound item, a view binding, a completion Function0,
     * SQL bind arguments or, in mode 16, the ScanActivity.
     */
    public final Object argument;

    public DispatchCallback(Object target, int mode, Object argument) {
        // Arity 1 matches Function1, so this object is called with exactly one value.
        super(1);
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Mode 1 hands target and argument to db.execSQL as a string and an argument array. Any other mode
     * ends by throwing, so no value returns from that path.
     */
    public final Object execute(SupportSQLiteDatabase db) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL((String) target, (Object[]) argument);
                return null;
            default:
                Intrinsics.checkNotNullParameter(db, "db");
                throw new IllegalArgumentException("Unknown mode " + mode);
        }
    }

    /**
     * The clicked view is only null-checked; the action comes from target and argument. Modes 5, 6
     * and the default call a nullable listener and do nothing when it is unset, while modes 9, 11,
     * 12, 15 and 17 push the bound item into a stream held by the adapter.
     */
    public final void onClick(View it) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                // Mode 5 reads the subscriptions field directly as a listener, while modes 9, 12
                // and 15 push into getSubscriptions() instead.
                Function1 listener = (Function1) ((InfoAdapter) target).subscriptions;
                if (listener != null) {
                    listener.invoke((GuideCategory) argument);
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 onItemClick = ((IconLoginAdapter) target).onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke((AuthSettings) argument);
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                SecureNoteActivity secureNoteActivity = (SecureNoteActivity) target;
                // Saving runs on the IO dispatcher in the activity's lifecycle scope, so the
                // coroutine is cancelled with that scope and the click returns before the save
                // finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(secureNoteActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> SaveNoteCoroutineKt.saveNote(secureNoteActivity, (SecureNoteBinding) argument, continuation));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                GeneratePassFragment generatePassFragment = (GeneratePassFragment) target;
                Function1 resultListener = generatePassFragment.factory;
                // The text is delivered only when a listener is set, but dismiss() runs either way, so
                // the click always ends the same way.
                if (resultListener != null) {
                    resultListener.invoke(((SheetGeneratePassBinding) argument).textPassword.getText().toString());
                }
                generatePassFragment.dismiss();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                ((InfoAdapter) target).getSubscriptions().onNext((GuideItem) argument);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                ((AuthenticatorListAdapter) target).hintClicks.onNext((AuthenticatorEntity) argument);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(it, "it");
                ((InfoAdapter) target).getSubscriptions().onNext((InfoItem) argument);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the item's value rather than the item, together with the context held in
                // target.
                ActivityUtils.handleValue((Context) target, ((InfoItem) argument).value);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(it, "it");
                ((InfoAdapter) target).getSubscriptions().onNext((AuthenticatorEntity) argument);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(it, "it");
                ((IconAdapter) target).selectionSubject.onNext((CodeIcon) argument);
                return;
            default:
                // Reached by mode 18 from invoke, and the item is offered to the adapter's
                // listener only when one is set.
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 featureListener = ((AddFeatureAdapter) target).listener;
                if (featureListener != null) {
                    featureListener.invoke((AddFeature) argument);
                    return;
                }
                return;
        }
    }

    /**
     * In modes 3, 10, 14 and the default, the Function0 in argument is passed on whichever way the
     * flag goes, wrapped in a FunctionTask or ActionRunner or handed to a coroutine. Mode 16 swaps
     * the roles of the two fields.
     */
    public final void onResult(boolean result) {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 3:
                if (result) {
                    App app = App.instance;
                    ((AppOpenAdManager) app.appOpenAdManager.getValue()).showAd((AppCompatActivity) target, false, new FunctionTask((Function0) argument, 2));
                    return;
                } else {
                    // On false no ad is shown, and the continuation runs through ActivityUtils.run
                    // with a different tag.
                    ActivityUtils.run(new FunctionTask((Function0) argument, 3));
                    return;
                }
            case 10:
                if (result) {
                    App app = App.instance;
                    // Billing shows its screen only if it is ready, and an ActionRunner bound to
                    // the same activity carries the continuation.
                    app.getBilling().showIfReady((AppCompatActivity) target, new ActionRunner((Activity) target, 3, (Function0) argument));
                    return;
                } else {
                    // On false Actions.INSTANCE runs first and the wrapped continuation second.
                    ActivityUtils.run(Actions.INSTANCE);
                    ActivityUtils.run(new FunctionTask((Function0) argument, 8));
                    return;
                }
            case 14:
                if (result) {
                    App app = App.instance;
                    ((AppOpenAdManager) app.appOpenAdManager.getValue()).showAd((OpenAdActivity) target, true, new FunctionTask((Function0) argument, 13));
                    return;
                } else {
                    ActivityUtils.run(new FunctionTask((Function0) argument, 14));
                    return;
                }
            case 16:
                if (result) {
                    ((Function0) target).invoke();
                    return;
                } else {
                    ((ScanActivity) argument).finish();
                    return;
                }
            default:
                // Mode 19 from invoke ends here. Both outcomes launch on the main dispatcher in
                // the splash activity's lifecycle scope and get the same onFinished; they differ
                // only in which suspend function runs.
                SplashActivity splashActivity = (SplashActivity) target;
                Function0<Unit> onFinished = (Function0<Unit>) argument;
                if (result) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashAdCoroutineKt.showSplashAd(splashActivity, onFinished, continuation));
                    return;
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> SplashWaitCoroutineKt.waitSplash(splashActivity, onFinished, continuation));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch except modes 1 and 2, which return execute's result, and
        // unknown modes, which throw.
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 1:
                return execute((SupportSQLiteDatabase) obj);
            case 2:
                return execute((SupportSQLiteDatabase) obj);
            case 3:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                SingleEvent event = (SingleEvent) target;
                // The flag lets an event deliver at most once. The first call marks it handled and
                // forwards obj to the observer, and later calls return Unit without forwarding, so
                // invoking twice with the same value reaches onChanged once.
                if (!event.handled.get()) {
                    event.handled.set(true);
                    ((Observer) argument).onChanged(obj);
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
            // A mode outside 1 to 19, such as 0 or 20, throws instead of returning.
            default:
                throw new IllegalArgumentException("Unknown mode " + mode);
        }
    }
}
