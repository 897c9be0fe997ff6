package base

import androidx.lifecycle.lifecycleScope
import app.splash.SplashNavigator
import authenticator.app.otp.authentication.fa.feature.Try3DayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The trial screen's step after its title animation: after a short pause it marks the screen shown and hands
 * over to the start route's next step, the premium offer, where the trial plan is bought (or not); this screen
 * never grants premium itself.
 */
class Try3DayCoroutine(private val activity: Try3DayActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000)
        activity.prefs.isConfig3Days.set(true)
        activity.startActivity(SplashNavigator.next(activity))
        activity.finish()
    }
}

/** Java entry point: runs the step in the screen's lifecycle scope. */
fun launchTry3Day(activity: Try3DayActivity): Job =
    activity.lifecycleScope.launch { Try3DayCoroutine(activity)(this) }
