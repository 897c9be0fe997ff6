package app.addfield

import kotlinx.coroutines.delay
import ui.binding.LoaderScreenBinding

/**
 * Suspends 250 ms, then sets progress to 12; cancellation skips the update.
 */
suspend fun ProgressDelayCoroutine(loader: LoaderScreenBinding) {
    delay(250L)
    loader.progressBar.setProgress(12)
}
