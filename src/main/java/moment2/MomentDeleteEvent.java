/*
 * Signals that the moment with the given id was deleted; equality and hashing depend only on that
 * id, so two events for the same moment are interchangeable as keys.
 */
package moment2;

public final class MomentDeleteEvent {

    public final long momentId;

    public MomentDeleteEvent(long momentId) {
        this.momentId = momentId;
    }

    public final long getMomentId() {
        return this.momentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentDeleteEvent)) {
            return false;
        }
        return this.momentId == ((MomentDeleteEvent) other).momentId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.momentId);
    }

    @Override
    public String toString() {
        return "MomentDeleteEvent(momentId=" + this.momentId + ')';
    }
}
