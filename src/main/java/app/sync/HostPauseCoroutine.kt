/*
 * Calls pause on the given BillingHost from within a suspend function.
 */
package app.sync

suspend fun HostPauseCoroutine(manager: BillingHost) {
    manager.pause()
}
