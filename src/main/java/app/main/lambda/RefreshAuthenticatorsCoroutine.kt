/*
 * Refreshing only deletes expired authenticators through the activity's authenticator repository.
 */
package app.main.lambda

import authenticator.app.otp.authentication.fa.feature.main.MainActivity

internal suspend fun refreshAuthenticators(activity: MainActivity) {
    activity.authenticatorRepo.deleteExpiredAuthenticators()
}
