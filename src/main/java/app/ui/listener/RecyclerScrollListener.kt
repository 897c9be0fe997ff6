package app.ui.listener

import ads.AdsManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.p_2
import q3.h_2
import ui.binding.PagerBinding

/**
 * One scroll listener serving several targets; [kind] selects how [target] is handled.
 */
class RecyclerScrollListener(val kind: Int, val target: Any) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val b: p_2 = target as p_2
                val offset = recyclerView.computeHorizontalScrollOffset()
                val offset2 = recyclerView.computeVerticalScrollOffset()
                val range = b.s.computeVerticalScrollRange()
                // A vertical bar is needed only when the content range exceeds the extent r and r
                // is at least a. The horizontal check uses q the same way.
                b.t = range - b.r > 0 && b.r >= b.a
                val range2 = b.s.computeHorizontalScrollRange()
                b.u = range2 - b.q > 0 && b.q >= b.a
                // With no bar needed, state v is reset to 0 unless it already is 0.
                if (!b.t && !b.u) {
                    if (b.v != 0) {
                        b.i(0)
                    }
                } else {
                    if (b.t) {
                        val f = b.r.toFloat()
                        // Example: r=1000, offset 500, range 4000 gives l=(500+500)*1000/4000=250
                        // and k=min(1000, 1000000/4000)=250.
                        b.l = ((f / 2.0f + offset2) * f / range).toInt()
                        b.k = Math.min(b.r, (b.r * b.r) / range)
                    }
                    if (b.u) {
                        val f2 = b.q.toFloat()
                        b.o = ((f2 / 2.0f + offset) * f2 / range2).toInt()
                        b.n = Math.min(b.q, (b.q * b.q) / range2)
                    }
                    val i = b.v
                    // State is set to 1 only from 0 or 1; any other state is left unchanged.
                    if (i == 0 || i == 1) {
                        b.i(1)
                    }
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                val h: h_2 = target as h_2
                // RecyclerView state 1 is dragging and 0 is idle, so A stays true while settling.
                h.v = newState == 1
                h.A = newState != 0
            }
            2 -> {
                // Only at drag start: if the position from P0 is below displayedCount, the pager
                // is moved to displayedCount.
                if (newState == 1) {
                    val rv_layout_manager = recyclerView.layoutManager as LinearLayoutManager
                    val pos_of_last_visible = rv_layout_manager.P0()
                    val displayed_count = AdsManager.getInstance().displayedCount
                    if (pos_of_last_visible < displayed_count) {
                        (target as PagerBinding).pager.b(
                            AdsManager
                                .getInstance()
                                .displayedCount, false
                        )
                    }
                }
            }
        }
    }
}
