/*
 * Runs the purchase screen. setupViews pulses the continue card, connects the billing host, and
 * wires three streams (purchase data, the upgraded flag and the selected plan) plus the back and
 * click handlers to IapCallback handlers. The streams are disposed through the activity lifecycle.
 * billingManager must be assigned before setupViews runs, because getBillingManager throws when it
 * is null. onDestroy sets the shared App.instance.enabled flag back to true.
 */
package authenticator.app.otp.authentication.fa.feature.iap;

import ui.dialog.SwitchAnimatorListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import authenticator.app.otp.authentication.fa.common.App;

import base.BaseBindingActivity;

import app.sync.BillingHost;

import databinding.ActivityIapBinding;

import clicks.Closer;

import com.google.android.material.card.MaterialCardView;

import app.ui.guide.ScreenCallback;

import iap.IapBindingInflater;
import iap.IapCallback;
import iap.IapFinishHandler;
import iap.IapLaunch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import p.BackPressedUtils;

import c9.WindowUtils;

import app.datastore.SettingsSelector;

public final class IAPActivity extends BaseBindingActivity {
    /**
     * Assigned from outside this class; reading it through getBillingManager before assignment
     * throws instead of returning null.
     */
    public BillingHost billingManager;

    // Extra isCallBack: set RESULT_OK on close.
    public final Lazy returnsResult;

    // Extra IS_FIRST: the close goes through the offer-screen interstitial.
    public final Lazy closeWithAd;

    // Extra isFull: back may show the offer-screen interstitial.
    public final Lazy backWithAd;

    // The continue label (year plan) and the free-trial label (week plan).
    public final Lazy continueText;

    public final Lazy trialText;

    /**
     * Holds the id of the chosen plan. It is seeded with "buy_year", so any new subscriber gets a
     * value at once, and later values reach the same subscriber.
     */
    public final BehaviorSubject selectedProduct;

    public IAPActivity() {
        super(17, IapBindingInflater.INSTANCE);
        selectedProduct = BehaviorSubject.createDefault("buy_year");

        // Each Lazy runs its IapFinishHandler only on first getValue, not here in the constructor,
        // and keeps that result for later reads.
        returnsResult = LazyKt.lazy(new IapFinishHandler(this, 0));
        closeWithAd = LazyKt.lazy(new IapFinishHandler(this, 1));
        backWithAd = LazyKt.lazy(new IapFinishHandler(this, 2));

        continueText = LazyKt.lazy(new IapFinishHandler(this, 5));
        trialText = LazyKt.lazy(new IapFinishHandler(this, 6));
    }

    /**
     * Kotlin lateinit-style accessor: the stored host is returned as is, and an unset field fails
     * fast.
     */
    public final BillingHost getBillingManager() {
        BillingHost value = billingManager;
        if (value != null) {
            return value;
        }
        // This call always throws an UninitializedPropertyAccessException naming the field, so the
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        throw null;
    }


    @Override
    public final void setupViews() {
        // Stable fullscreen layout with sticky immersive mode; draws the system bar backgrounds.
        getWindow().getDecorView().setSystemUiVisibility(5376);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(-1);
        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.prepareSystemBars(this);
        MaterialCardView materialCardView = ((ActivityIapBinding) getBinding()).viewContinue;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "viewContinue");
        // The five keyframes give four segments of 250 ms each over the 1000 ms duration. That is
        // two shrink-and-grow pulses, ending at 0.97, so the card stays slightly shrunk when the
        // set finishes.
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(materialCardView, "scaleX", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f);
        scaleX.setDuration(1000);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(materialCardView, "scaleY", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f);
        scaleY.setDuration(1000);

        // Both axes get the same interpolator and duration, so the card scales evenly in both
        // directions.
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.addListener(new SwitchAnimatorListener(1, animatorSet));
        animatorSet.start();
        IapLaunch.launchDelayedShow(this);
        // The host is connected before its purchaseFlow is subscribed below.
        getBillingManager().connect();
        BillingHost billingManager = getBillingManager();
        // Prices are set on the labels, so they are observed on the main thread.
        Observable purchasesSource = billingManager.purchaseFlow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ObservableSubscribeProxy purchasesObservable =
                (ObservableSubscribeProxy) purchasesSource.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        IapCallback iapCallback = new IapCallback(this, 0);
        purchasesObservable.subscribe(new ScreenCallback(4, iapCallback));

        Observable paidFlow = getAppSettings().isUpgraded.observable;
        SettingsSelector checkUpgraded = SettingsSelector.UPGRADED_FLAG_CHECK;
        ScreenCallback paidPredicate = new ScreenCallback(1, checkUpgraded);

        // The filter runs before the thread switch. Only values accepted by the
        // UPGRADED_FLAG_CHECK selector reach IapCallback 1 on the main thread.
        Observable paidSource = paidFlow.filter(paidPredicate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        ObservableSubscribeProxy paidObservable =
                (ObservableSubscribeProxy) paidSource.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        paidObservable.subscribe(new ScreenCallback(2, new IapCallback(this, 1)));
        // The selected plan drives IapCallback 2. Because selectedProduct is seeded, this runs once
        // at setup.
        ((ObservableSubscribeProxy) selectedProduct.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
                .subscribe(new ScreenCallback(3, new IapCallback(this, 2)));

        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), getLifecycleOwner(), new IapCallback(this, 3));
        TextView textView = ((ActivityIapBinding) getBinding()).terms;
        Intrinsics.checkNotNullExpressionValue(textView, "terms");
        Closer.debounceClick(textView, (long) 0, false, new IapCallback(this, 4), 7);
        TextView textView2 = ((ActivityIapBinding) getBinding()).privacy;
        Intrinsics.checkNotNullExpressionValue(textView2, "privacy");
        Closer.debounceClick(textView2, (long) 0, false, new IapCallback(this, 5), 7);
        AppCompatImageView close = ((ActivityIapBinding) getBinding()).close;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        Closer.debounceClick(close, (long) 0, false, new IapCallback(this, 6), 7);
        MaterialCardView button = ((ActivityIapBinding) getBinding()).viewContinue;
        Intrinsics.checkNotNullExpressionValue(button, "viewContinue");
        Closer.debounceClick(button, (long) 0, false, new IapCallback(this, 7), 7);
        MaterialCardView year = ((ActivityIapBinding) getBinding()).viewYear;
        Intrinsics.checkNotNullExpressionValue(year, "viewYear");
        Closer.debounceClick(year, 0, false, new IapCallback(this, 8), 5);
        MaterialCardView week = ((ActivityIapBinding) getBinding()).viewWeek;
        Intrinsics.checkNotNullExpressionValue(week, "viewWeek");
        Closer.debounceClick(week, 0, false, new IapCallback(this, 9), 5);
        TextView textView3 = ((ActivityIapBinding) getBinding()).textContinueLimited;
        Intrinsics.checkNotNullExpressionValue(textView3, "textContinueLimited");
        Closer.debounceClick(textView3, (long) 0, false, new IapCallback(this, 10), 7);
    }

    @Override
    public final void onDestroy() {
        // OpenAdActivity clears this shared flag while it is shown. Here it is set back to true
        // before the base teardown runs.
        App app = App.instance;
        app.enabled = true;
        super.onDestroy();
    }

    public static final int DEFAULT_STATE = 0;
}
