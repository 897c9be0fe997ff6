package core

import android.app.Activity
import android.content.Intent
import authenticator.app.otp.authentication.fa.feature.unlock_password.UnlockPasswordActivity
import kotlinx.coroutines.CoroutineScope
import p5.UnlockAction

/**
 * App.onMoveToForeground's passcode step: opens the unlock screen over the activity the app came
 * back to, flagged as a lock so that unlocking returns to it. The unlock screen is not stacked on itself.
 */
class ForegroundContinuation(private val activity: Activity) {
    operator fun invoke(scope: CoroutineScope) {
        if (activity is UnlockPasswordActivity) return
        activity.startActivity(
            Intent(activity, UnlockPasswordActivity::class.java).putExtra(UnlockAction.EXTRA_LOCK_SCREEN, true)
        )
    }
}
