package iap

import authenticator.app.otp.authentication.fa.common.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import threading.MainThread
import ui.UiActions

internal class AdsInitContinuation(private val owner: () -> Unit) {

    @Suppress("ClassName")
    suspend fun invoke(scope: CoroutineScope) {
        val app = App.instance
        val delayMessage = app.timeDismissLoadingAds
        // Waits timeDismissLoadingAds (500 ms by default); AFTER_DELAY is posted ahead of owner.
        delay(delayMessage)
        MainThread.post(UiActions.AFTER_DELAY)
        MainThread.post(owner)
    }
}
