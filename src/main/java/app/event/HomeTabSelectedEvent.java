/*
 * Carries the position of a selected home tab; two events are equal exactly when their positions
 * match.
 */
package app.event;

public final class HomeTabSelectedEvent {

    public final int position;

    public HomeTabSelectedEvent(int position) {
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTabSelectedEvent)) {
            return false;
        }
        return this.position == ((HomeTabSelectedEvent) obj).position;
    }

    public final int getPosition() {
        return this.position;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so position 3 hashes to 3.
        return Integer.hashCode(this.position);
    }

    public String toString() {
        return "HomeTabSelectedEvent(position=" + this.position + ")";
    }
}
