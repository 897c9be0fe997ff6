/*
 * Runs when the onboarding pager lands on a page. It first stores the position in
 * App.instance.index. On page 1 it also fades out the back card and sets the next card's width to
 * a dimension that depends on whether the device is a tablet. After a 100 ms pause it marks the
 * card at this position active and the following card inactive. The function suspends, so it must
 * be called from a coroutine.
 */
package onboard

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity
import authenticator.app.otp.authentication.fa.common.App
import utils.ActivityUtils
import ui.binding.OnboardingBinding
import anim.CardWidthListener
import anim.AnimatorStateListener

internal suspend fun animateCard(
    position: Int,
    binding: OnboardingBinding,
    activity: OnBoardActivity,
    recycler: RecyclerView
) {
    App.instance.index = position
    // On the second page, fade out the back card and resize the next card
    if (position == 1) {
        // The next card is enabled only when the 250 ms fade of the back card finishes.
        binding.cardBack.animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction {
                binding.cardNext.isEnabled = true
            }
        val card = binding.cardNext
        val initialWidth = card.width
        val isTablet = activity.resources.getBoolean(R.bool.isTablet)
        // Tablets use the smaller _30sdp width and phones use _44sdp. The chosen id is converted
        // to pixels before it is passed to the animator.
        val dimenId = if (isTablet) R.dimen._30sdp else R.dimen._44sdp
        val targetWidth = ActivityUtils.toPx(activity, dimenId).toInt()

        // A duration of 0 makes the width jump straight from its current value to targetWidth.
        // CardWidthListener receives each animated value.
        val widthAnimator = ValueAnimator.ofInt(initialWidth, targetWidth).apply {
            duration = 0
            addUpdateListener(CardWidthListener(card))
        }
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(widthAnimator)
            start()
            addListener(AnimatorStateListener(0))
            addListener(AnimatorStateListener(1))
        }
    }
    delay(100)
    // findViewHolderForAdapterPosition returns null when no holder is bound at that position. The
    // safe cast also gives null for a holder that is not a CardHolder, so either setActive call
    // may be skipped.
    val vh1 = recycler.findViewHolderForAdapterPosition(position) as? CardHolder
    val vh2 = recycler.findViewHolderForAdapterPosition(position + 1) as? CardHolder
    vh1?.apply {
        setActive(true)
    }
    vh2?.apply {
        setActive(false)
    }
}
