package p;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Registers a back-press callback on the dispatcher for the owner's lifecycle; each back press
 * calls the function with the callback itself (the androidx activity-ktx addCallback form).
 */
public final class BackPressedUtils {
    private BackPressedUtils() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            Function1 onBackPressed) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
