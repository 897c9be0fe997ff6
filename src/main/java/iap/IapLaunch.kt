@file:JvmName("IapLaunch")

package iap

import androidx.lifecycle.lifecycleScope
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Java entry points for the offer screen's coroutines, run in the screen's lifecycle scope. */
fun launchDelayedShow(activity: IAPActivity): Job =
    activity.lifecycleScope.launch { DelayedShowContinuation(activity)(this) }

/** The back-with-ad step; it shows or loads an ad, so it runs on the main thread. */
fun launchIapPurchase(activity: IAPActivity, owner: () -> Unit): Job =
    activity.lifecycleScope.launch(Dispatchers.Main) { IapPurchaseContinuation(activity, activity, owner)(this) }
