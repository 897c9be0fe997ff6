/*
 * Application class that sets App.instance, then in onCreate starts logging, a one-second ticker,
 * Firebase messaging, activity tracking and the process lifecycle, and finally calls
 * billingManager.start(). It observes the process lifecycle, so each return to the foreground
 * calls onMoveToForeground, which may open the passcode flow and post an ad action for the current
 * activity. Other classes read its mutable fields through App.instance.
 */
package authenticator.app.otp.authentication.fa.common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdMode
import app.ads.AppOpenAdManager
import app.ads.BannerState
import app.ads.InterstitialAdManager
import app.ads.config.ActionRunnable
import app.ads.config.ActivityLifecycleTracker
import app.ads.config.AdUnitIdsLambda
import app.ads.config.LoadAdLambda
import app.config.AppConfig
import app.dialog.BaseActivity
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity
import app.sync.BillingHost
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import app.ads.config.AdConsentManager
import app.ads.config.DaggerBaseApplication
import core.ForegroundContinuation
import androidx.startup.AppInitializer
import androidx.lifecycle.ProcessLifecycleInitializer
import ui.dialog.LoadingAdsDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.TokenListener
import network.Connectivity
import threading.MainThread
import timber.log.Timber
import timer.Ticker
import java.util.concurrent.TimeUnit

class App : DaggerBaseApplication(), LifecycleObserver {

    /**
     * Read on every foreground event; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: AppConfig
    lateinit var configApp: AdConsentManager

    /**
     * Each ad slot is built on first access; ads() and getBilling() return the offer screen's back interstitial.
     */
    val billing: InterstitialAdManager by lazy(AdUnitIdsLambda(this, 1) as () -> InterstitialAdManager)
    /**
     * Must be assigned before onCreate runs, because onCreate calls start() on it.
     */
    lateinit var billingManager: BillingHost
    /**
     * Held as Lazy objects, so callers can check isInitialized(). Each value is built on first
     * access and reused after that, using the default synchronized lazy mode.
     */
    @JvmField val appOpenAdManager: Lazy<AppOpenAdManager> = lazy(AdUnitIdsLambda(this, 4) as () -> AppOpenAdManager)
    @JvmField val interstitialAdManager: Lazy<InterstitialAdManager> = lazy(AdUnitIdsLambda(this, 2) as () -> InterstitialAdManager)
    @JvmField val bannerState: Lazy<BannerState> = lazy(AdUnitIdsLambda(this, 0) as () -> BannerState)

    /**
     * When this is null or not a BaseActivity, onMoveToForeground does nothing.
     */
    @JvmField var currentActivity: Activity? = null
    /**
     * Both this and isOpenBackground must be true before the foreground ad is posted.
     */
    @JvmField var enabled = true
    @JvmField var adMode = AdMode.None
    @JvmField var index = 0
    @JvmField var displayText = ""
    @JvmField var pendingAction: () -> Unit = {}
    @JvmField val lock = LoadingAdsDialogFragment()
    /**
     * Millisecond delays read by the iap continuations and set from the remote config: the wait before an ad
     * loads behind the loading dialog, and the wait before that dialog is dismissed.
     */
    @JvmField var timeLoadingAds: Long = 1000
    @JvmField var timeDismissLoadingAds: Long = 500
    @JvmField var startTime: Long = 0
    @JvmField var isAllAds = true
    @JvmField var abFullSplashOrFullIap = "0"
    @JvmField var isOpenBackground = true
    @JvmField var isBannerHome = true

    companion object {
        @JvmStatic
        lateinit var instance: App
    }

    /**
     * Runs during construction, so App.instance is set before onCreate and before any continuation
     * reads it.
     */
    init {
        instance = this
    }

    fun ads(): InterstitialAdManager {
        return billing
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Ticks once per second for the app's lifetime.
        Ticker.executor.scheduleAtFixedRate({ Ticker.tick() }, 0L, 1L, TimeUnit.SECONDS)
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener())
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(0, this))
        // No manifest merging here, so the process lifecycle is started by hand.
        AppInitializer.getInstance(this).initializeComponent(ProcessLifecycleInitializer::class.java)
        // Added after the initializer has run. From here on, each process ON_START calls
        // onMoveToForeground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        billingManager.start()
    }

    /**
     * Process-wide ON_START fires when the first activity starts after all activities were
     * stopped, not on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val activity = currentActivity as? BaseActivity
        if (activity != null) {
            val isSplash = activity is SplashActivity
            // Skips splash, onboarding and IAP screens, and runs only when a passcode is stored
            // and enabled.
            if (!isSplash && activity !is OnBoardActivity && activity !is IAPActivity) {
                if (prefs.passcode.get().isNotEmpty()) {
                    if (prefs.passcodeEnabled.get()) {
                        // Tied to the activity's lifecycleScope, so the flow is cancelled if that
                        // activity is destroyed.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            ForegroundContinuation(activity)(this)
                        }
                    }
                }
            }
            // Checked separately from the passcode branch, so both can run, and onboarding is not
            // excluded here. For example, a non-premium user who is online and returns to a home
            // screen gets the ad, while a premium or offline user does not.
            if (!prefs.isPremium.get() && Connectivity.isOnline(this) && isOpenBackground && enabled && !isSplash && activity !is IAPActivity) {
                val showAd = ActionRunnable(LoadAdLambda(this, activity, 1), 0)
                MainThread.post(showAd)
            }
        }
    }
}
