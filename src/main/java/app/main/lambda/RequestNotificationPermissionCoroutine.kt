/*
 * After a 250 ms pause, asks for the notification-posting permission with request code 1001. It
 * asks only on API 33 or later and only when the activity's permission manager reports the
 * permission as missing.
 */
package app.main.lambda

import android.os.Build
import androidx.core.app.ActivityCompat
import authenticator.app.otp.authentication.fa.feature.main.MainActivity
import kotlinx.coroutines.delay

internal suspend fun requestNotificationPermission(activity: MainActivity) {
    delay(250L)
    val permissionManager = activity.permissionManager
    if (Build.VERSION.SDK_INT >= 33 && !permissionManager.hasPermission("android.permission.POST_NOTIFICATIONS") && Build.VERSION.SDK_INT >= 33) {
        ActivityCompat
            .requestPermissions(
                activity,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                1001
            )
    }
}
