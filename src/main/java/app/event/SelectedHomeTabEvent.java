/*
 * Carries a selected home tab position, compared and hashed on that position alone.
 */
package app.event;

public final class SelectedHomeTabEvent {
    public final int position;

    public SelectedHomeTabEvent(int position) {
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedHomeTabEvent)) {
            return false;
        }
        // Any other class, including HomeTabSelectedEvent with the same position, is not equal.
        return this.position == ((SelectedHomeTabEvent) obj).position;
    }

    public final int getPosition() {
        return this.position;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so position 2 hashes to 2.
        return Integer.hashCode(this.position);
    }

    public String toString() {
        return "SelectedHomeTabEvent(position=" + this.position + ")";
    }
}
