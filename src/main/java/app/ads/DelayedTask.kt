package app.ads

import kotlinx.coroutines.delay

class DelayedTask(private val action: () -> Unit) {

    suspend operator fun invoke() {
        // The action runs only after ten seconds, and not if cancelled first.
        delay(10_000)
        action.invoke()
    }
}
