package iap

import android.app.Activity
import app.dialog.BaseActivity
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity
import app.async.DispatchCallback
import app.lambda.DeferredProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import threading.MainThread

internal class IapPurchaseContinuation(
    private val activity: Activity,
    private val iapActivity: IAPActivity,
    private val owner: () -> Unit,
) {

    @Suppress("ClassName")
    suspend operator fun invoke(scope: CoroutineScope) {
        val app = App.instance
        // A ready ad is shown at once with owner handed to showIfReady; otherwise a preload is
        // posted and loading starts after timeLoadingAds (1000 ms default).
        if (app.ads().canShow()) {
            app.ads().showIfReady(iapActivity, owner)
        } else {
            MainThread.post(DeferredProvider(8, activity))
            val delayMessage = app.timeLoadingAds
            delay(delayMessage)
            // activity must be a BaseActivity or this cast throws ClassCastException.
            App.instance.ads().load(activity as BaseActivity, DispatchCallback(activity, 10, owner))
        }
    }
}
