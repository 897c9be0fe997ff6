package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_sync_info (a Drive backup row): item count, last-sync date and the
 * syncing progress. The layout also carries the swipe views viewClicks (foreground), viewAction
 * (panel) and delete.
 */
public final class SyncInfoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView items;
    public final TextView date;
    public final ProgressBar progress;

    public SyncInfoItemBinding(ConstraintLayout root, TextView items, TextView date, ProgressBar progress) {
        this.root = root;
        this.items = items;
        this.date = date;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
