/*
 * Wraps an editor's InputConnection so that content committed by an input method goes first to a
 * commit-content listener. The wrapped connection sees the commit only when that listener declines
 * it.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener handler;

    public ContentInputConnection(InputConnection base, InputConnectionCompat.OnCommitContentListener handler) {
        // Passing false fixes this wrapper to the given base connection, so setTarget is refused.
        super(base, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat wrapper = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            // wrap() holds the platform object, as InputContentInfoWrapper does.
            wrapper = InputContentInfoCompat.wrap(inputContentInfo);
        }
        // Below API 25, or when the content is null, the listener receives null. A true result
        // consumes the commit, and the base connection is never called.
        boolean result = handler.onCommitContent(wrapper, flags, opts);
        if (result) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
