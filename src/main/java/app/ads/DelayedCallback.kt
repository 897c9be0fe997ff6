/*
 * Suspends for ten seconds, then runs the wrapped action, once per invocation.
 */
package app.ads

import kotlinx.coroutines.delay

class DelayedCallback(private val action: () -> Unit) {
    suspend operator fun invoke() {
        delay(10_000)
        action.invoke()
    }
}
