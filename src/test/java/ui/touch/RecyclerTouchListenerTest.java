/*
 * Checks under Robolectric that RecyclerTouchListener reacts to a left swipe and then to a tap on
 * the uncovered option with a single callback. rows builds identical rows: a full-width foreground
 * lies on top of a right-hand panel that holds the delete view. touch sends single-pointer events
 * straight to the RecyclerView, so its item touch listeners see them first. The test lays the list
 * out by hand, swipes the middle row and idles the main looper. It then taps the delete view and
 * checks the recorded (id, position) pair and the cleared swipe state.
 */
package ui.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Swipe a row open, tap its delete option: the listener gets (delete id, row position) and the row closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerTouchListenerTest {
    /**
     * Each row is 600 by 100 px, so three rows fill the 300 px list exactly and row n spans y from
     * 100n to 100n + 100.
     */
    private static final int ROW_HEIGHT = 100;
    private static final int WIDTH = 600;
    /**
     * Width of the option panel; the swipe in the test travels 300 px, further than this.
     */
    private static final int PANEL = 200;

    /**
     * Builds an adapter of count identical rows; onBindViewHolder binds nothing, because every row
     * already carries the ids the test passes to the listener.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(WIDTH, ROW_HEIGHT));
                FrameLayout panel = new FrameLayout(parent.getContext());
                panel.setId(R.id.viewActionAuthenticator);
                FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(PANEL, ROW_HEIGHT);
                // The left margin is 600 - 200 = 400, so the panel and its delete view cover x 400
                // to 600 at the row's right end.
                panelParams.leftMargin = WIDTH - PANEL;
                row.addView(panel, panelParams);
                View delete = new View(parent.getContext());
                delete.setId(R.id.delete);
                panel.addView(delete, new FrameLayout.LayoutParams(PANEL, ROW_HEIGHT));
                // The foreground is added after the panel, so it is drawn above it and covers the
                // whole row, panel included.
                View foreground = new View(parent.getContext());
                foreground.setId(R.id.viewClicks);
                row.addView(foreground, new FrameLayout.LayoutParams(WIDTH, ROW_HEIGHT));
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    /**
     * Sends one single-pointer event with down time and event time both set to now and no meta
     * state; dispatchTouchEvent offers it to the list's item touch listeners before its children.
     */
    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        // Returns the event to the MotionEvent pool once dispatch is finished; nothing reads it
        // afterwards.
        event.recycle();
    }

    @Test
    public void swipeOpensTheRowAndAnOptionTapReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(rows(3));
        activity.setContentView(list, new ViewGroup.LayoutParams(WIDTH, 3 * ROW_HEIGHT));
        // Measured and laid out by hand, so the three rows exist as children at y 0, 100 and 200
        // before any event arrives; without this, getChildAt(1) and hit-testing would find no
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3 * ROW_HEIGHT, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, WIDTH, 3 * ROW_HEIGHT);

        List<int[]> actions = new ArrayList<>();
        RecyclerTouchListener helper = new RecyclerTouchListener(activity, list);
        helper.setOptionViews(R.id.delete);
        // Each callback is stored as {viewId, position}, so the test can check that exactly one
        // call came and what it carried.
        helper.setSwipeListener(R.id.viewActionAuthenticator, (viewId, position) -> actions.add(new int[]{viewId, position}));
        list.addOnItemTouchListener(helper);

        // Swipe the second row to the left.
        float y = ROW_HEIGHT + ROW_HEIGHT / 2f;
        // y = 100 + 50 = 150, the middle of the second row, adapter position 1; the finger moves
        // 500 to 400 to 200, 300 px leftwards in two moves, and then lifts.
        touch(list, MotionEvent.ACTION_DOWN, 500, y);
        touch(list, MotionEvent.ACTION_MOVE, 400, y);
        touch(list, MotionEvent.ACTION_MOVE, 200, y);
        touch(list, MotionEvent.ACTION_UP, 200, y);
        // Runs anything posted to the main looper, so work the listener queued is done before its
        // fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        // swipedView and swipedPosition are read straight from the listener; position 1 is the row
        // under y = 150.
        assertNotNull(helper.swipedView);
        assertEquals(1, helper.swipedPosition);

        // Tap the revealed delete option.
        View delete = list.getChildAt(1).findViewById(R.id.delete);
        // The tap lands PANEL / 2 = 100 px right of the delete view's on-screen left edge, at the
        // same y, as a down and an up with no move between them.
        int[] at = new int[2];
        delete.getLocationOnScreen(at);
        touch(list, MotionEvent.ACTION_DOWN, at[0] + PANEL / 2f, y);
        touch(list, MotionEvent.ACTION_UP, at[0] + PANEL / 2f, y);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback must carry the delete id and row 1, and the open row must be
        // cleared once the tap is handled.
        assertEquals(1, actions.size());
        assertEquals(R.id.delete, actions.get(0)[0]);
        assertEquals(1, actions.get(0)[1]);
        assertNull(helper.swipedView);
    }
}
