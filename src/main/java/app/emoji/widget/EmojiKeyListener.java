/*
 * Key listener wrapper that EmojiEditTextHelper.wrapKeyListener puts around the view's own
 * listener.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Delegates every call to the wrapped listener except DEL and FORWARD_DEL, which
 * EmojiCompat.handleOnKeyDown may consume first.
 */
public final class EmojiKeyListener implements KeyListener {

    public final KeyListener listener;

    public EmojiKeyListener(KeyListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        listener.clearMetaKeyState(view, content, states);
    }

    @Override
    public int getInputType() {
        return listener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean handled;
        // handleOnKeyDown is tried only for the two delete keys. For example, a DEL press with the
        // cursor just after an emoji span can be consumed as one deletion of the whole span.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            handled = EmojiCompat.handleOnKeyDown(text, keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = EmojiCompat.handleOnKeyDown(text, keyCode, event);
        } else {
            handled = false;
        }
        if (handled) {
            // When EmojiCompat has consumed the key, meta state such as shift is advanced as after
            // a normal key press, and the wrapped listener is not called. Otherwise the wrapped
            // listener handles the event.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
        }
        if (!handled) {
            handled = listener.onKeyDown(view, text, keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return listener.onKeyOther(view, text, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return listener.onKeyUp(view, text, keyCode, event);
    }

}
