package base

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import authenticator.app.otp.authentication.fa.feature.Try3DayActivity
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The trial screen's step after its title animation: after a short pause it hands over to the
 * premium offer, where the trial plan is bought (or not); this screen never grants premium itself.
 */
class Try3DayCoroutine(private val activity: Try3DayActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000)
        activity.startActivity(Intent(activity, IAPActivity::class.java))
        activity.finish()
    }
}

/** Java entry point: runs the step in the screen's lifecycle scope. */
fun launchTry3Day(activity: Try3DayActivity): Job =
    activity.lifecycleScope.launch { Try3DayCoroutine(activity)(this) }
