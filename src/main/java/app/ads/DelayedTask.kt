package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedTask(private val action: () -> Unit) {

    suspend operator fun invoke() {
        // The action runs only after ten seconds, and not if cancelled first.
        delay(10_000)
        action.invoke()
    }
}

/**
 * Starts DelayedTask on the main thread in [scope] and returns its job; the ad managers keep it as
 * the load timeout and cancel it when the ad arrives.
 */
fun launchDelayed(scope: CoroutineScope, action: () -> Unit): Job =
    scope.launch(Dispatchers.Main) { DelayedTask(action)() }
