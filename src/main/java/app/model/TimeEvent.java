/*
 * Immutable wrapper for one int, timeRemaining; two events are equal exactly when their ints
 * match, and hashCode is that int because Integer.hashCode returns its argument.
 */
package app.model;

public final class TimeEvent {
    public final int timeRemaining;

    public TimeEvent(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public final String toString() {
        return "TimeEvent(timeRemaining=" + this.timeRemaining + ")";
    }

    public final int hashCode() {
        return Integer.hashCode(this.timeRemaining);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TimeEvent)) {
                return false;
            } else {
                TimeEvent event = (TimeEvent) other;
                return this.timeRemaining == event.timeRemaining;
            }
        }
    }
}
