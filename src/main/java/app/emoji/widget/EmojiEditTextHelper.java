/*
 * Adds emoji handling to an EditText. Construction attaches an EmojiTextWatcher and installs the
 * shared EmojiEditableFactory. The wrap methods let the host view substitute emoji-aware key
 * listeners and input connections. setEnabled changes the watcher's flag and, when switching on,
 * reprocesses the current text with EmojiCompat's load state.
 */
package app.emoji.widget;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.emoji.EmojiCompat;
import app.helper.EmojiHelper;
import app.util.ActivityExtensions;

public final class EmojiEditTextHelper extends EmojiHelper {

    public final EditText editText;
    public final EmojiTextWatcher textWatcher;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
        this.textWatcher = new EmojiTextWatcher(editText);
        editText.addTextChangedListener(textWatcher);
        // shared editable factory, created once under its lock
        if (EmojiEditableFactory.instance == null) {
            synchronized (EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory.instance = new EmojiEditableFactory();
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    @Override
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // An existing EmojiKeyListener is returned unchanged so it is not wrapped twice when the
        // view sets its listener again. Null and NumberKeyListener instances also pass through
        // unwrapped.
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        } else if (keyListener == null || keyListener instanceof NumberKeyListener) {
            return keyListener;
        } else {
            return new EmojiKeyListener(keyListener);
        }
    }

    @Override
    public final InputConnection wrapInputConnection(InputConnection ic, EditorInfo outAttrs) {
        if (ic instanceof EmojiInputConnection) {
            return ic;
        }
        return new EmojiInputConnection(editText, ic, outAttrs);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiTextWatcher watcher = textWatcher;
        // Nothing happens when the flag already matches. Otherwise, any pending init callback is
        // first removed from EmojiCompat's callback list under its write lock before the flag
        // changes.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiInitCallback callback = watcher.initCallback;
                ActivityExtensions.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emojiCompat.initLock;
                lock.writeLock().lock();
                try {
                    emojiCompat.initCallbacks.remove(callback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                int loadState = EmojiCompat.get().getLoadState();
                EmojiTextWatcher.processText(watcher.editText, loadState);
            }
        }
    }

}
