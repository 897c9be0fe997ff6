/*
 * Input connection wrapper produced by EmojiEditTextHelper.wrapInputConnection. When EmojiCompat
 * is configured and loaded, the constructor also writes EmojiCompat's data into the editor info.
 */
package app.emoji.widget;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps the IME connection so deletions first go through
 * EmojiCompat.handleDeleteSurroundingText.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {

    public final TextView textView;

    public EmojiInputConnection(EditText textView, InputConnection inputConnection, EditorInfo outAttrs) {
        // The false flag makes the wrapped connection immutable, so setTarget cannot replace it.
        super(inputConnection, false);
        this.textView = textView;
        if (EmojiCompat.isConfigured()) {
            final EmojiCompat emojiCompat = EmojiCompat.get();
            // updateEditorInfo runs only for load state 1 and a non-null outAttrs. extras is
            // created first because updateEditorInfo writes its keys into that bundle.
            if (emojiCompat.getLoadState() == 1 && outAttrs != null) {
                if (outAttrs.extras == null) {
                    outAttrs.extras = new Bundle();
                }
                emojiCompat.updateEditorInfo(outAttrs);
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        Editable editable = textView.getEditableText();
        // The last argument tells handleDeleteSurroundingText whether the lengths count chars
        // (false here) or code points (true in the method below), matching each override.
        final boolean overridden = EmojiCompat.handleDeleteSurroundingText(this,
                editable, beforeLength, afterLength, false);
        if (!overridden) {
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
        return true;
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
        Editable editable = textView.getEditableText();
        final boolean overridden = EmojiCompat.handleDeleteSurroundingText(this,
                editable, beforeLength, afterLength, true);
        if (!overridden) {
            return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
        }
        return true;
    }

}
