/*
 * Waits 250 ms without blocking, then sets seekNumberCharacter's progress on the loader to 12.
 */
package app.addfield

import kotlinx.coroutines.delay
import ui.binding.SheetGeneratePassBinding

suspend fun ProgressDelayCoroutine(loader: SheetGeneratePassBinding) {
    delay(250L)
    loader.seekNumberCharacter.setProgress(12)
}
