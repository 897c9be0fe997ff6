package authenticator.app.otp.authentication.fa.common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAdManager
import app.ads.InterstitialAdMode
import app.datastore.preferences.PreferenceStore
import app.dialog.BaseActivity
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity
import billing.BillingManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import core.ActivityTracker
import app.ads.config.AdConsentManager
import app.ads.config.DaggerBaseApplication
import core.ForegroundAdAction
import core.ForegroundContinuation
import app.coroutines.job.DebugUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.TokenListener
import network.Connectivity
import threading.MainThread
import timber.log.Timber
import timer.Ticker
import java.util.concurrent.TimeUnit

class App : DaggerBaseApplication(), LifecycleObserver {

    lateinit var prefs: PreferenceStore
    lateinit var configApp: AdConsentManager

    /**
     * Each manager is built on first access; ads() only ever returns inter.
     */
    private val billing: InterstitialAdManager by lazy { InterstitialAdManager(this, InterstitialAdMode.Square) }
    lateinit var billingManager: BillingManager
    private val appOpen: InterstitialAdManager by lazy { InterstitialAdManager(this, InterstitialAdMode.Reward) }
    private val inter: InterstitialAdManager by lazy { InterstitialAdManager(this, InterstitialAdMode.None) }
    private val conversationAds: InterstitialAdManager by lazy { InterstitialAdManager(this, InterstitialAdMode.Conversation) }

    var currentActivity: Activity? = null
    var enabled = true
    var adMode = InterstitialAdMode.None
    var activityState = 0
    var pendingText = ""
    var fallbackValue: () -> Unit = {}
    var timeoutMillis = 30000L
    val lock = DebugUtils()
    /**
     * Millisecond delays read by the iap continuations; here the short one defaults above the long
     * one.
     */
    var shortDelayMillis: Long = 1000
    var longDelayMillis: Long = 500
    var startTime: Long = 0
    var flagN = true
    var versionText = "0"
    var flagP = true
    var flagQ = true

    companion object {
        lateinit var instance: App
            private set
    }

    init {
        // Set when the Application object is constructed, so instance is readable before onCreate;
        // reading it earlier throws UninitializedPropertyAccessException.
        instance = this
    }

    fun ads(): InterstitialAdManager {
        return inter
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Ticks once per second for the app's lifetime.
        Ticker.executor.scheduleAtFixedRate({ Ticker.tick() }, 0L, 1L, TimeUnit.SECONDS)
        // FirebaseApp is initialized before the FirebaseMessaging calls that depend on it.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenListener())
        registerActivityLifecycleCallbacks(ActivityTracker(this))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // billingManager is lateinit; it must be assigned before this point or start() throws.
        billingManager.start()
    }

    /**
     * Fires when the whole process comes to the foreground, not per activity; with no current
     * BaseActivity nothing happens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val activity = currentActivity as? BaseActivity
        if (activity != null) {
            val isSplash = activity is SplashActivity
            // The passcode screen is skipped on splash, onboarding and IAP, and needs both a
            // stored passcode and the enabled flag.
            if (!isSplash && activity !is OnBoardActivity && activity !is IAPActivity) {
                if (prefs.passcode.get().isNotEmpty()) {
                    if (prefs.passcodeEnabled.get()) {
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            ForegroundContinuation(activity)(this)
                        }
                    }
                }
            }
            // Runs independently of the passcode check, so both can fire on one start; onboarding
            // is not excluded here.
            if (!prefs.isPremium.get() && Connectivity.isOnline(this) && flagP && enabled && !isSplash && activity !is IAPActivity) {
                val showAd = ForegroundAdAction(this, activity)
                MainThread.post(showAd)
            }
        }
    }
}
