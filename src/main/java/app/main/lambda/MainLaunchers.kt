@file:JvmName("MainLaunchers")

package app.main.lambda

import androidx.lifecycle.lifecycleScope
import authenticator.app.otp.authentication.fa.feature.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs reloadAuthenticators (the purge of old deleted items) on IO in the screen's scope. */
fun launchReload(activity: MainActivity) {
    activity.lifecycleScope.launch(Dispatchers.IO) { reloadAuthenticators(activity) }
}

/** Runs requestNotificationPermission in the screen's scope. */
fun launchNotificationPermission(activity: MainActivity) {
    activity.lifecycleScope.launch { requestNotificationPermission(activity) }
}
