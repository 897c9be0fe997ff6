/*
 * After a one-second pause, hides the splash progress view and asks the interstitial ad manager to
 * show an ad if one is ready.
 */
package app.splash

import android.view.View
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity
import kotlinx.coroutines.delay
import ui.binding.CardSummaryBinding

internal suspend fun showSplashAd(activity: SplashActivity, onFinish: () -> Unit) {
    delay(1000)

    val binding = activity.getBinding() as CardSummaryBinding

    binding.viewProgressAds.visibility = View.GONE

    // onFinish is passed as the ad manager's callback rather than called directly here.
    App.instance.interstitialAdManager.value.showIfReady(activity) {
        onFinish()
    }
}
