/*
 * Waits a fixed 3000 ms and then shows the IAP screen's close button. The binding is cast to
 * ActivityIapBinding, so any other binding type throws ClassCastException.
 */
package iap

import android.view.View
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity
import databinding.ActivityIapBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedShowContinuation(
    private val iapActivity: IAPActivity
) {

    @Suppress("ClassName")
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000)
        val close = (iapActivity.binding as ActivityIapBinding).close
        close.visibility = View.VISIBLE
    }
}
