/*
 * Reloading does the same as refreshing: only expired authenticators are deleted.
 */
package app.main.lambda

import authenticator.app.otp.authentication.fa.feature.main.MainActivity

internal suspend fun reloadAuthenticators(activity: MainActivity) {
    activity.authenticatorRepo.deleteExpiredAuthenticators()
}
