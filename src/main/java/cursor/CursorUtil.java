package cursor;

import androidx.fragment.app.FragmentActivity;

import ui.dialog.LoadingDialogFragment;

/** Shows the loading dialog over the activity unless it is already shown. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static void show(LoadingDialogFragment dialog, FragmentActivity activity) {
        if (!dialog.isAdded() && !activity.getSupportFragmentManager().isStateSaved()) {
            dialog.show(activity.getSupportFragmentManager(), "LoadingDialogFragment");
        }
    }
}
