/*
 * Joins items into one string with a separator; mode is used only by toString.
 */
package billing;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final int mode;
    public String separator;

    public Joiner() {
        mode = 2;
    }

    /**
     * Appends each item as is if it is a CharSequence, or through toString otherwise, with the
     * separator between neighbours but not after the last. For example, [a, b] with "," gives
     * "a,b", and an empty iterable gives "". A null item throws NullPointerException.
     */
    public final String join(Iterable<?> parts) {
        Iterator<?> iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        try {
            if (iterator.hasNext()) {
                while (true) {
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    Appendable appendable = builder;
                    appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    appendable.append(this.separator);
                }
            }
        } catch (IOException e) {
            // StringBuilder does not throw IOException, so this handler only satisfies the checked
            // exception declared by Appendable.
            throw new AssertionError(e);
        }
        return builder.toString();
    }

    @Override
    public final String toString() {
        // Mode 3 shows the separator in angle brackets, so "," prints as "<,>"; any other mode
        // uses Object's toString.
        switch (mode) {
            case 3:
                return "<" + separator + ">";
            default:
                return super.toString();
        }
    }

    public Joiner(int i) {
        mode = 0;
    }

    /**
     * For any mode except 3, a null separator throws NullPointerException through getClass.
     */
    public Joiner(String separator, int mode) {
        this.mode = mode;
        // Only mode 3 accepts a null value
        if (mode != 3) {
            separator.getClass();
            this.separator = separator;
            return;
        }
        this.separator = separator;
    }
}
