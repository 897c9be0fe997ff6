package authenticator.app.otp.authentication.fa.feature.iap;

import ads.AdsManager;

import ui.dialog.SwitchAnimatorListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import authenticator.app.otp.authentication.fa.common.App;

import base.BaseBindingActivity;

import billing.BillingManager;

import binding.IapBinding;

import clicks.Closer;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.material.card.MaterialCardView;

import extensions.ActivityExtensions;

import functions.ConsumerPredicate;

import iap.DelayedShowContinuation;
import iap.IapBindingInflater;
import iap.IapCallback;
import iap.IapFinishHandler;

import internal.Intrinsics;

import lazy.LazyValue;

import lifecyclescope.AndroidLifecycle;

import operators.MaybeMap;
import operators.ScheduledStream;
import operators.SourceWrapper;

import reactive.EventStream;

import schedulers.SchedulerProvider;

import scope.ScopedSource;
import scope.ScopedSourceProxy;

import c9.WindowUtils;

import app.datastore.SettingsSelector;

import settings.SettingToggle;

import subject.BehaviorSubjectValue;

import support.BottomSheetUtils;
import support.ScopeProviders;

/**
 * Paywall screen built from IapBinding. setupViews wires the billing purchase stream,
 * upgrade-setting changes, the selected plan and every clickable view to IapCallback handlers. All
 * subscriptions are bound to this activity's lifecycle.
 */
public final class IAPActivity extends BaseBindingActivity {
    public BillingManager billingManager;

    public final LazyValue storeViewModel;

    public final LazyValue continueViewModel;

    public final LazyValue periodViewModel;

    public final LazyValue limitViewModel;

    public final LazyValue closeViewModel;

    /**
     * Seeded with "buy_year", so the plan subscriber in setupViews receives a selection as soon as
     * it subscribes, before any tap.
     */
    public final BehaviorSubjectValue buyYear;

    public IAPActivity() {
        super(17, IapBindingInflater.INSTANCE);
        buyYear = BehaviorSubjectValue.withValue("buy_year");

        storeViewModel = new LazyValue(new IapFinishHandler(this, 0));
        continueViewModel = new LazyValue(new IapFinishHandler(this, 1));
        periodViewModel = new LazyValue(new IapFinishHandler(this, 2));

        limitViewModel = new LazyValue(new IapFinishHandler(this, 5));
        closeViewModel = new LazyValue(new IapFinishHandler(this, 6));
    }

    /**
     * Throws if billingManager was never assigned. It must be set before setupViews, which calls
     * connect() on it.
     */
    public final BillingManager getBillingManager() {
        BillingManager value = billingManager;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        throw null;
    }


    @Override
    public final void setupViews() {
        // Stable fullscreen layout with sticky immersive mode; draws the system bar backgrounds.
        getWindow().getDecorView().setSystemUiVisibility(5376);
        getWindow().addFlags(Integer.MIN_VALUE);
        // 0 is fully transparent, so content drawn edge to edge shows through the status bar. -1
        // (0xFFFFFFFF) makes the navigation bar opaque white.
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(-1);
        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.prepareSystemBars(this);
        MaterialCardView materialCardView = ((IapBinding) getBinding()).viewContinue;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "viewContinue");
        // Pulses the continue card between 97% and 103% size. Four segments over 1000 ms gives 250
        // ms per swing, ending at 0.97. scaleY must use the same values and duration, or the card
        // skews.
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(materialCardView, "scaleX", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f);
        scaleX.setDuration(1000);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(materialCardView, "scaleY", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f);
        scaleY.setDuration(1000);

        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.addListener(new SwitchAnimatorListener(1, animatorSet));
        animatorSet.start();
        v4_2.k(ActivityExtensions.getLifecycleScope(this), null, new DelayedShowContinuation(this, null), 3);
        // connect() runs before purchaseFlow is subscribed below.
        getBillingManager().connect();
        BillingManager billingManager = getBillingManager();
        ScheduledStream purchasesStream = billingManager.purchaseFlow.scheduleOn(SchedulerProvider.defaultScheduler());
        SourceWrapper purchasesSource = new SourceWrapper(purchasesStream, SchedulerProvider.defaultScheduler(), 1);
        // Purchase events reach IapCallback 0 only while this activity's lifecycle scope is alive.
        ScopedSource purchasesObservable =
                new ScopedSourceProxy(ScopeProviders.bind(AndroidLifecycle.from(this)), purchasesSource);
        IapCallback iapCallback = new IapCallback(this, 0);
        purchasesObservable.subscribe(new ConsumerPredicate(4, iapCallback));

        EventStream paidFlow = (EventStream) ((SettingToggle) getAppSettings().toggle).flow;
        SettingsSelector checkUpgraded = SettingsSelector.CHECK_UPGRADED;
        ConsumerPredicate paidPredicate = new ConsumerPredicate(1, checkUpgraded);

        // Paid-state changes from the settings toggle are filtered through CHECK_UPGRADED before
        // IapCallback 1 sees them.
        ScheduledStream paidStream = new MaybeMap(paidFlow, paidPredicate, 0).scheduleOn(SchedulerProvider.defaultScheduler());
        SourceWrapper paidSource = new SourceWrapper(paidStream, SchedulerProvider.defaultScheduler(), 1);

        ScopedSource paidObservable =
                new ScopedSourceProxy(ScopeProviders.bind(AndroidLifecycle.from(this)), paidSource);
        paidObservable.subscribe(new ConsumerPredicate(2, new IapCallback(this, 1)));
        // The selected plan drives IapCallback 2. Because buyYear is seeded, this runs once at
        // setup.
        new ScopedSourceProxy(ScopeProviders.bind(AndroidLifecycle.from(this)), buyYear)
                .subscribe(new ConsumerPredicate(3, new IapCallback(this, 2)));

        BottomSheetUtils.observe(getLifecycleOwner(), this, new IapCallback(this, 3));
        TextView textView = ((IapBinding) getBinding()).terms;
        Intrinsics.checkNotNullExpressionValue(textView, "terms");
        // The second IapCallback argument selects the action, and each view uses its own index.
        // Reusing an index would route a click to another view's handler.
        Closer.debounceClick(textView, (long) 0, false, new IapCallback(this, 4), 7);
        TextView textView2 = ((IapBinding) getBinding()).privacy;
        Intrinsics.checkNotNullExpressionValue(textView2, "privacy");
        Closer.debounceClick(textView2, (long) 0, false, new IapCallback(this, 5), 7);
        AppCompatImageView close = ((IapBinding) getBinding()).close;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        Closer.debounceClick(close, (long) 0, false, new IapCallback(this, 6), 7);
        MaterialCardView button = ((IapBinding) getBinding()).viewContinue;
        Intrinsics.checkNotNullExpressionValue(button, "viewContinue");
        Closer.debounceClick(button, (long) 0, false, new IapCallback(this, 7), 7);
        MaterialCardView year = ((IapBinding) getBinding()).viewYear;
        Intrinsics.checkNotNullExpressionValue(year, "viewYear");
        Closer.debounceClick(year, 0, false, new IapCallback(this, 8), 5);
        MaterialCardView week = ((IapBinding) getBinding()).viewWeek;
        Intrinsics.checkNotNullExpressionValue(week, "viewWeek");
        Closer.debounceClick(week, 0, false, new IapCallback(this, 9), 5);
        TextView textView3 = ((IapBinding) getBinding()).textContinueLimited;
        Intrinsics.checkNotNullExpressionValue(textView3, "textContinueLimited");
        Closer.debounceClick(textView3, (long) 0, false, new IapCallback(this, 10), 7);
    }

    @Override
    public final void onDestroy() {
        // Ads are re-enabled whenever this screen is destroyed, however it was closed.
        App app = App.instance;
        AdsManager.getInstance().enabled = true;
        super.onDestroy();
    }

    public static final int DEFAULT_STATE = 0;
}
