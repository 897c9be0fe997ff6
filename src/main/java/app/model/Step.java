/*
 * Immutable value with three ints and a String; equals compares all four fields and hashCode folds
 * the same four, so equal steps hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Step {
    public final String ratio;
    public final int description;
    public final int preview;
    public final int title;

    public Step(int title, int description, int preview, String ratio) {
        this.title = title;
        this.description = description;
        this.preview = preview;
        this.ratio = ratio;
    }

    public final String toString() {
        return "Step(title=" + this.title + ", desc=" + this.description + ", preview=" + this.preview + ", ratio=" + this.ratio + ")";
    }

    public final int hashCode() {
        // Folds title, description, preview, then ratio with factor 31, since Integer.hashCode
        // returns the int: title 1, description 2, preview 3 give ((1*31+2)*31+3)*31 = 31806, plus
        // ratio's hash; a null ratio throws here.
        return this.ratio.hashCode() + (Integer.hashCode(this.preview) + (Integer.hashCode(this.description) + Integer.hashCode(this.title) * 31) * 31) * 31;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Step)) {
                return false;
            } else {
                Step step = (Step) other;
                if (this.title != step.title) {
                    return false;
                } else if (this.description != step.description) {
                    return false;
                } else if (this.preview != step.preview) {
                    return false;
                } else {
                    // areEqual treats two null ratios as equal.
                    return Intrinsics.areEqual(this.ratio, step.ratio);
                }
            }
        }
    }
}
