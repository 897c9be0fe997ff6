/*
 * Keeps a TextView's emoji support in step with an enabled flag through two mechanisms. One is the
 * transformation method, wrapped in an EmojiTransformationMethod. The other is the input filter
 * list, which holds this helper's own EmojiInputFilter. setEnabled stores the flag and rebuilds
 * both. updateFilters returns a new array only when a filter must be added or removed, and
 * otherwise returns the array it was given.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import app.holder.SingletonHolder;

public final class EmojiTextViewHelper extends SingletonHolder {

    public final TextView textView;

    /**
     * Starts true; EmojiTextViewHelperProxy may set it directly without rebuilding anything.
     */
    public boolean enabled;

    public final EmojiInputFilter inputFilter;

    public EmojiTextViewHelper(TextView textView) {
        super(null);
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (enabled) {
            updateTransformation();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformation();
        textView.setFilters(updateFilters(textView.getFilters()));
    }

    public final void updateTransformation() {
        final TransformationMethod currentTransform = textView.getTransformationMethod();
        final TransformationMethod newTransformationMethod;
        if (enabled) {
            // Password transformations are left alone, so masked text is never wrapped, and an
            // existing EmojiTransformationMethod is kept rather than nested.
            if (!(currentTransform instanceof EmojiTransformationMethod)
                    && !(currentTransform instanceof PasswordTransformationMethod)) {
                newTransformationMethod = new EmojiTransformationMethod(currentTransform);
            } else {
                newTransformationMethod = currentTransform;
            }
        } else {
            if (currentTransform instanceof EmojiTransformationMethod) {
                // Disabling unwraps one level, back to the delegate that was wrapped.
                newTransformationMethod = ((EmojiTransformationMethod) currentTransform).delegate;
            } else {
                newTransformationMethod = currentTransform;
            }
        }
        textView.setTransformationMethod(newTransformationMethod);
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] filters) {
        if (!enabled) {
            // Records the index of every EmojiInputFilter, whichever helper owns it, then copies
            // the rest in order. For example, [A, E, B] with E an EmojiInputFilter gives [A, B].
            SparseArray<InputFilter> emojiInputFilters = new SparseArray<>(1);
            InputFilter filter;
            for (int i = 0; i < filters.length; i++) {
                filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    emojiInputFilters.put(i, filter);
                }
            }
            if (emojiInputFilters.size() != 0) {
                final int length = filters.length;
                final InputFilter[] newFilters = new InputFilter[filters.length - emojiInputFilters
                        .size()];
                int newFiltersIndex = 0;
                for (int i = 0; i < length; i++) {
                    if (emojiInputFilters.indexOfKey(i) < 0) {
                        newFilters[newFiltersIndex] = filters[i];
                        newFiltersIndex++;
                    }
                }
                return newFilters;
            }
            return filters;
        }
        // When enabled, the check is by identity with this helper's own filter, so an
        // EmojiInputFilter from another instance does not count. If the filter is absent, it is
        // appended last, so [A] becomes [A, inputFilter].
        for (int i = 0, length = filters.length; i < length; i++) {
            if (filters[i] == inputFilter) {
                return filters;
            }
        }
        final InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = inputFilter;
        return newFilters;
    }

}
