package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import inputcompat.CompatWrapper;

/**
 * Offers content committed by the IME to the handler first, and passes it to the wrapped
 * connection only if the handler declines.
 */
public final class ContentInputConnection extends InputConnectionWrapper {
    public final EventHandler handler;

    public ContentInputConnection(InputConnection base, EventHandler handler) {
        // false makes the wrapper immutable, so its base connection cannot be replaced later.
        super(base, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        CompatWrapper wrapper = null;
        // The wrapper stays null below API 25 or when the IME sends no content info.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            InputContentInfoWrapper content = new InputContentInfoWrapper(inputContentInfo);
            wrapper = new CompatWrapper(7, content);
        }
        boolean result = handler.onCommitContent(wrapper, flags, opts);
        if (result) {
            return true;
        }
        // Declined content still goes to the base connection.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
