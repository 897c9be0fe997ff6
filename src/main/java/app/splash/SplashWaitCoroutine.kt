/*
 * The splash path without an ad: after a one-second pause, it hides the progress view and calls
 * onFinish directly.
 */
package app.splash

import android.view.View
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity
import kotlinx.coroutines.delay
import ui.binding.CardSummaryBinding

internal suspend fun waitSplash(activity: SplashActivity, onFinish: () -> Unit) {
    delay(1000)

    val binding = activity.getBinding() as CardSummaryBinding

    binding.viewProgressAds.visibility = View.GONE

    onFinish()
}
