/*
 * Waits 250 milliseconds, then calls ActivityExtensions.applyVisibility on the activity with true
 * and Visibility.Other.
 */
package app.ads.config

import app.base.BaseActivity
import app.common.Visibility
import app.utils.ActivityExtensions
import kotlinx.coroutines.delay

internal suspend fun hideAfterDelayCoroutine(activity: BaseActivity) {
    delay(250L)
    ActivityExtensions.applyVisibility(activity, true, Visibility.Other)
}
