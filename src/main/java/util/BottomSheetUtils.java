package util;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Shows a sheet unless it is already shown; registers a back-press callback. */
public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    public static void show(DialogFragment sheet, FragmentActivity activity) {
        if (!sheet.isAdded()) {
            sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
        }
    }

    public static OnBackPressedCallback show(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBack) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        };
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
