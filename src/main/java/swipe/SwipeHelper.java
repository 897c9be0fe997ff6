package swipe;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemDeleteListener;

/**
 * Swipe-to-reveal for list rows: dragging a row's foreground view (actionId) to the left uncovers the option
 * view (deleteId) under it; a tap on the uncovered option calls the listener with the option id and the row position.
 */
public final class SwipeHelper implements RecyclerView.OnItemTouchListener {
    /** Tap on a row outside the options. */
    public interface RowClick {
        void onRowClicked(int position);
    }

    private final RecyclerView recyclerView;
    private final int touchSlop;
    private RowClick rowClick;
    private int deleteId;
    private int actionId;
    private ItemDeleteListener listener;
    private View touchedRow;
    private View openRow;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeHelper(Activity activity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void setSwipeCallback(RowClick rowClick) {
        this.rowClick = rowClick;
    }

    public void setDeleteId(int deleteId) {
        this.deleteId = deleteId;
    }

    public void setActionListener(int actionId, ItemDeleteListener listener) {
        this.actionId = actionId;
        this.listener = listener;
    }

    private float optionWidth(View row) {
        View option = row.findViewById(deleteId);
        return option == null ? 0f : option.getWidth();
    }

    private void close() {
        if (openRow != null) {
            View front = openRow.findViewById(actionId);
            if (front != null) front.animate().translationX(0f).setDuration(150).start();
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                touchedRow = rv.findChildViewUnder(e.getX(), e.getY());
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                if (touchedRow != null && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    if (openRow != touchedRow) close();
                    dragging = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (touchedRow == null) {
                    close();
                    return false;
                }
                int position = rv.getChildAdapterPosition(touchedRow);
                if (touchedRow == openRow && hit(touchedRow.findViewById(deleteId), e)) {
                    close();
                    if (listener != null && position != RecyclerView.NO_POSITION) listener.onItemAction(deleteId, position);
                    return true;
                }
                if (openRow != null) {
                    close();
                    return true;
                }
                if (rowClick != null && position != RecyclerView.NO_POSITION) rowClick.onRowClicked(position);
                return false;
            default:
                return false;
        }
    }

    private boolean hit(View view, MotionEvent e) {
        if (view == null || touchedRow == null) return false;
        Rect rect = new Rect();
        view.getHitRect(rect);
        View parent = (View) view.getParent();
        while (parent != null && parent != touchedRow) {
            rect.offset(parent.getLeft(), parent.getTop());
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return rect.contains((int) (e.getX() - touchedRow.getLeft()), (int) (e.getY() - touchedRow.getTop()));
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (touchedRow == null) return;
        View front = touchedRow.findViewById(actionId);
        if (front == null) return;
        float width = optionWidth(touchedRow);
        float base = touchedRow == openRow ? -width : 0f;
        float x = Math.max(-width, Math.min(0f, base + e.getX() - downX));
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                front.setTranslationX(x);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (x < -width / 2) {
                    front.animate().translationX(-width).setDuration(150).start();
                    openRow = touchedRow;
                } else {
                    front.animate().translationX(0f).setDuration(150).start();
                    if (openRow == touchedRow) openRow = null;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
