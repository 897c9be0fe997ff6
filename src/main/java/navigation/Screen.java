package navigation;

import android.app.Activity;

/**
 * The screens the language step routes to. complete() is the after-navigation step: the screen
 * that handed over closes, so it stays behind neither the next screen nor a later back.
 */
public enum Screen {
    ON_BOARD,
    NEXT;

    public void complete(Activity activity) {
        activity.finish();
    }
}
