package app.ui.listener

import authenticator.app.otp.authentication.fa.common.App
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.OnboardingBinding

/**
 * One scroll listener serving several targets; [kind] selects how [target] is handled.
 */
class RecyclerScrollListener(val kind: Int, val target: Any) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            2 -> {
                // Only at drag start: if the last visible position is below the page reached, the
                // pager is moved back to that page.
                if (newState == 1) {
                    val rv_layout_manager = recyclerView.layoutManager as LinearLayoutManager
                    val pos_of_last_visible = rv_layout_manager.findLastVisibleItemPosition()
                    val displayed_count = App.instance.index
                    if (pos_of_last_visible < displayed_count) {
                        (target as OnboardingBinding).viewPager.setCurrentItem(
                            App.instance.index, false
                        )
                    }
                }
            }
        }
    }
}
