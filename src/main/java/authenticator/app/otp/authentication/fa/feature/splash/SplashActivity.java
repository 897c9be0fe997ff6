package authenticator.app.otp.authentication.fa.feature.splash;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.view.Window;

import authenticator.app.otp.authentication.fa.R;

import ads.client.AdsInitTask;
import ads.client.AdsSettings;
import ads.client.IMobileAdsService;
import ads.client.ListCallback;
import ads.client.MobileAdsManager;
import ads.client.RequestConfigurationParcel;

import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.ads.rh_2;
import com.google.android.gms.internal.ads.ti;

import c9.WindowUtils;

import df.DisposalScope;
import df.ScopedSubscribable;
import df.Subscribable;

import f8.AdsLog;

import ff.ActivityLifecycle;

import app.lambda.CallbackLambda;

import g4.BaseBindingActivity;

import hg.DelayedObservable;
import hg.ObservedStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.otp.ui.ForwardingConsumer;

import l9.ActivityUtils;

import mg.AppSchedulers;

import app.splash.InitializationListener;
import app.splash.SplashAction;
import app.splash.SplashBindingInflater;

import ng.EventSubject;

import p.CommonUtils;

import pg.SynchronizedLazyImpl;
import pg.Unit;

import qg.ArrayAsCollection;

import v7.RequestConfiguration;
import v7.RequestConfigurationBuilder;
import v7.RequestExtras;

import xf.Scheduler;

import yf.AndroidSchedulers;

/**
 * Splash screen. It waits for a ready event, then hands control to CallbackLambda on the main
 * thread. Ads setup runs at most once per instance.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseBindingActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Ready signal. It is emitted once from setupUi, after the observer is attached.
     */
    public final EventSubject readySubject = new EventSubject();
    public final SynchronizedLazyImpl adsInitializer = new SynchronizedLazyImpl(new SplashAction(this, 5));
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public final AtomicBoolean adsInitDone = new AtomicBoolean(false);

    @Override
    public final void setupUi() {
        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.prepareWindow(this);
        WindowUtils.prepareSystemBars(this);
        Window window = getWindow();
        window.setStatusBarColor(ActivityUtils.getColor(this, R.color.white));
        window.setNavigationBarColor(ActivityUtils.getColor(this, R.color.white));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        EventSubject readySubject = this.readySubject;
        Scheduler scheduler = AppSchedulers.COMPUTATION;
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The ready event is delayed on the computation scheduler, then moved to the main thread
        // for UI work.
        ObservedStream observable = new DelayedObservable(readySubject, unit, scheduler)
                .observeOn(AndroidSchedulers.mainThread());
        // The subscription is tied to the activity lifecycle, so a ready event arriving after
        // destruction is dropped.
        DisposalScope scope = CommonUtils.autoDisposable(ActivityLifecycle.from(this));
        Subscribable subscribable = new ScopedSubscribable(scope, observable);
        CallbackLambda a = new CallbackLambda(10, this);
        subscribable.subscribe(new ForwardingConsumer(6, a));
        // Signals that the splash screen is ready.
        readySubject.emit(Unit.INSTANCE);
    }

    public static final void initializeAds(SplashActivity activity) {
        // getAndSet makes a second or concurrent call a no-op for this activity instance.
        if (!activity.adsInitStarted.getAndSet(true)) {
            String[] testDeviceIds = {"07B2D40BDB53B3FE535D2A3B7E7C3366", "4C82D191600619BE690E53D2A208D2D1", "2FDD5C5E4F7EE25781BDBD1FB823DA00", "06856637452C576538B4530566571AF0", "4AEA25B9EC8F753C55E30F8DA0D31C04"};
            ArrayList list = new ArrayList<>(new ArrayAsCollection(testDeviceIds, true));
            RequestConfigurationBuilder builder = new RequestConfigurationBuilder();
            List deviceIds = (List) builder.testDeviceIds;
            deviceIds.clear();
            deviceIds.addAll(list);
            RequestConfiguration requestConfig = new RequestConfiguration(
                    builder.tagForChildDirectedTreatment,
                    builder.tagForUnderAgeOfConsent,
                    builder.maxAdContentRating,
                    (List) builder.testDeviceIds,
                    (RequestExtras) builder.extras
            );
            // The configuration is swapped under the manager lock. It is pushed to the service
            // only when a service exists and either tag value changed, and a RemoteException is
            // logged without aborting.
            MobileAdsManager manager = MobileAdsManager.getInstance();
            synchronized (manager.lock) {
                RequestConfiguration oldConfig = (RequestConfiguration) manager.requestConfig;
                manager.requestConfig = requestConfig;
                Object service = manager.service;
                if ((IMobileAdsService) service != null && (oldConfig.tagForChildDirectedTreatment != requestConfig.tagForChildDirectedTreatment || oldConfig.tagForUnderAgeOfConsent != requestConfig.tagForUnderAgeOfConsent)) {
                    try {
                        ((IMobileAdsService) service).setRequestConfiguration(new RequestConfigurationParcel(requestConfig));
                    } catch (RemoteException e) {
                        AdsLog.warn("Unable to set request configuration parcel.", e);
                    }
                }
            }
            InitializationListener listener = new InitializationListener();
            MobileAdsManager settingsManager = MobileAdsManager.getInstance();
            // Listener bookkeeping. If init is in progress, the listener is queued. If init has
            // finished, the status is dispatched at once and the method returns. Otherwise this
            // call claims initialization and queues the listener.
            synchronized (settingsManager.stateLock) {
                if (settingsManager.initializing) {
                    ((ArrayList) settingsManager.pendingListeners).add(listener);
                    return;
                } else if (settingsManager.initialized) {
                    InitializationListener.dispatch(settingsManager.getInitializationStatus());
                    return;
                } else {
                    settingsManager.initializing = true;
                    ((ArrayList) settingsManager.pendingListeners).add(listener);
                }
            }
            synchronized (settingsManager.lock) {
                try {
                    settingsManager.setContext(activity);
                    ((IMobileAdsService) settingsManager.service).setInitializationListener(new ListCallback(settingsManager));
                    ((IMobileAdsService) settingsManager.service).setOnDeviceInfo(new oo());
                    RequestConfiguration currentConfig = (RequestConfiguration) settingsManager.requestConfig;
                    // A stored configuration is forwarded only when either tag differs from -1.
                    if (currentConfig.tagForChildDirectedTreatment != -1 || currentConfig.tagForUnderAgeOfConsent != -1) {
                        try {
                            ((IMobileAdsService) settingsManager.service).setRequestConfiguration(new RequestConfigurationParcel(currentConfig));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                rh_2.a(activity);
                // The same flag gates both background paths, and the first matching executor wins.
                // With neither path enabled, init runs synchronously on the calling thread.
                if (((Boolean) ti.a.k()).booleanValue() && ((Boolean) AdsSettings.instance.flags.getFlag(rh_2.J9)).booleanValue()) {
                    AdsLog.debug("Initializing on bg thread");
                    fv.a.execute(new AdsInitTask(settingsManager, activity, 0));
                } else if (((Boolean) ti.b.k()).booleanValue() && ((Boolean) AdsSettings.instance.flags.getFlag(rh_2.J9)).booleanValue()) {
                    fv.b.execute(new AdsInitTask(settingsManager, activity, 1));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    settingsManager.startInit(activity);
                }
            }
        }
    }

    public SplashActivity() {
        super(27, SplashBindingInflater.INSTANCE);
    }
}
