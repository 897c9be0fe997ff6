package app.emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import app.emoji.EmojiDeleteHandler;
import app.helper.EmojiHelper;

/**
 * Delegates every call to the wrapped listener except DEL and FORWARD_DEL, which
 * EmojiDeleteHandler may consume first.
 */
public final class EmojiKeyListener implements KeyListener {

    public final KeyListener listener;
    public final EmojiHelper helper;

    public EmojiKeyListener(KeyListener listener) {
        EmojiHelper emojiHelper = new EmojiHelper();
        this.listener = listener;
        this.helper = emojiHelper;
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
        // The last argument picks the direction: false deletes backward, true forward.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            handled = EmojiDeleteHandler.handleDelete(text, event, false);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = EmojiDeleteHandler.handleDelete(text, event, true);
        } else {
            handled = false;
        }
        if (handled) {
            // The wrapped listener never sees a consumed key, so meta key state is adjusted here.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
        }
        // Keys the handler did not consume, including unconsumed deletes, fall through to the
        // wrapped listener.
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
