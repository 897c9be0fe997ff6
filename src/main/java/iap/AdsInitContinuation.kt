package iap

import authenticator.app.otp.authentication.fa.common.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import threading.MainThread
import actions.Actions

internal class AdsInitContinuation(private val owner: () -> Unit) {

    @Suppress("ClassName")
    suspend fun invoke(scope: CoroutineScope) {
        val app = App.instance
        val delayMessage = app.timeDismissLoadingAds
        // Waits timeDismissLoadingAds (500 ms by default); the loading dialog is closed ahead of owner.
        delay(delayMessage)
        MainThread.post(Actions.INSTANCE)
        MainThread.post(owner)
    }
}
