/*
 * Holds a list of topics and compares lists as sets of equal size, so order does not matter.
 * hashCode hashes the same set view, which keeps it consistent with equals.
 */
package topics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    public final List topics;

    public Topics(List topics) {
        // A null list is rejected here, so later size and set calls can rely on it being present.
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topics)) {
            return false;
        }
        List list = this.topics;
        if (list.size() != ((Topics) obj).topics.size()) {
            return false;
        }
        // Sizes must match first. [a, a, b] and [a, b, b] have the same size and the same set {a,
        // b}, so they count as equal.
        return Intrinsics.areEqual(new HashSet((Collection) list), new HashSet((Collection) ((Topics) obj).topics));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new HashSet((Collection) this.topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
