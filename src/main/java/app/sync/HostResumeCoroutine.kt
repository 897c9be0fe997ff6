/*
 * Calls resume on the given BillingHost from within a suspend function.
 */
package app.sync

suspend fun HostResumeCoroutine(manager: BillingHost) {
    manager.resume()
}
