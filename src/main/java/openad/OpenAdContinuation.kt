package openad

import app.async.DispatchCallback
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.open_ad.OpenAdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the app-open ad for the host screen on the main thread; the callback shows it when it loaded, and the host
 * closes when the ad is done or none came.
 */
suspend fun loadOpenAd(activity: OpenAdActivity) = withContext(Dispatchers.Main) {
    App.instance.appOpenAdManager.value.loadAd(activity, DispatchCallback(activity, 14, { activity.finish() }))
}
