/*
 * Guards EmojiTextViewHelper against use before EmojiCompat.instance exists. While it is null,
 * filters pass through unchanged, enabled-change notices are dropped, and setEnabled only records
 * the flag on the helper. The transformation and filters are then applied by a later call once an
 * instance exists.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

import app.emoji.EmojiCompat;
import app.holder.SingletonHolder;

public final class EmojiTextViewHelperProxy extends SingletonHolder {

    public final EmojiTextViewHelper helper;

    public EmojiTextViewHelperProxy(TextView textView) {
        super(null);
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (EmojiCompat.instance == null) {
            return;
        }
        helper.onEnabledChanged(enabled);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (EmojiCompat.instance == null) {
            helper.enabled = enabled;
        } else {
            helper.setEnabled(enabled);
        }
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] filters) {
        if (EmojiCompat.instance == null) {
            return filters;
        } else {
            return helper.updateFilters(filters);
        }
    }

}
