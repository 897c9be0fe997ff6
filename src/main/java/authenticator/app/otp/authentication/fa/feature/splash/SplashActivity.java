/*
 * Splash screen that styles the system bars, then fires a ready event through a subject. The event
 * is delayed 100 ms on a computation thread and delivered on the main thread to a callback bound
 * to the activity lifecycle. The ad SDK setup in initializeAds is guarded by an atomic flag, so it
 * runs at most once per activity instance however often it is called.
 */
package authenticator.app.otp.authentication.fa.feature.splash;

import android.annotation.SuppressLint;
import android.view.Window;

import authenticator.app.otp.authentication.fa.R;

import androidx.core.content.ContextCompat;

import app.dialog.LambdaAdapter;
import app.lambda.CallbackLambda;
import app.splash.InitializationListener;
import app.splash.SplashAction;
import app.splash.SplashBindingInflater;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import base.BaseBindingActivity;

import c9.WindowUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseBindingActivity {
    public static final int DEFAULT_STATE = 0;
    /** How long the ready event waits before the consent request starts. */
    public static final long READY_DELAY_MILLIS = 100;

    /**
     * A PublishSubject keeps no past values, so only subscribers present at the time of onNext see
     * the event.
     */
    public final PublishSubject<Unit> readySubject = PublishSubject.create();
    public final Lazy adsInitializer = LazyKt.lazy(new SplashAction(this, 5));
    /**
     * Set by the first initializeAds call and never cleared here, so later calls on the same
     * activity skip the SDK setup.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public final AtomicBoolean adsInitDone = new AtomicBoolean(false);

    @Override
    public final void setupUi() {
        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.prepareWindow(this);
        WindowUtils.prepareSystemBars(this);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        PublishSubject<Unit> readySubject = this.readySubject;
        // The delay timer runs on the computation scheduler; observeOn then moves delivery to the
        // main thread, so the callback may touch views.
        Scheduler scheduler = Schedulers.computation();
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Observable<Unit> observable = readySubject.delay(READY_DELAY_MILLIS, unit, scheduler)
                .observeOn(AndroidSchedulers.mainThread());
        // This subscription must exist before onNext below: an event emitted earlier would be
        // dropped by the subject, and the callback would never run.
        ObservableSubscribeProxy<Unit> subscribable = observable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        CallbackLambda a = new CallbackLambda(10, this);
        subscribable.subscribe(new LambdaAdapter(6, a));
        // Signals that the splash screen is ready.
        readySubject.onNext(Unit.INSTANCE);
    }

    /**
     * getAndSet(true) tests and sets the flag in one atomic step, so among racing callers only the
     * one that reads false initializes; two calls from different threads run the body once.
     */
    public static final void initializeAds(SplashActivity activity) {
        if (!activity.adsInitStarted.getAndSet(true)) {
            String[] testDeviceIds = {"07AF552110A87397336E8BAA824062CA", "4C9AF4F4096ED3FDD773F711AA5F1C11", "2F0920CBACD5247884A76891670F9E7C", "06856637452C576538B4530566571AF0", "4A6B616BF4B973A2EDA46E5E4ED793AC"};
            List<String> list = Arrays.asList(testDeviceIds);
            // The test device list goes into a RequestConfiguration that the SDK applies to later
            // ad requests; initialize then starts the SDK and reports completion to
            // InitializationListener.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());
            MobileAds.initialize(activity, new InitializationListener());
        }
    }

    public SplashActivity() {
        super(27, SplashBindingInflater.INSTANCE);
    }
}
