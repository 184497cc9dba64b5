/*
 * Records a like value for a moment: the moment id and the like value, compared and hashed on
 * both.
 */
package app.event;

public final class MomentLikeEvent {
    public final int like;
    public final long momentId;

    public MomentLikeEvent(long momentId, int like) {
        this.momentId = momentId;
        this.like = like;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentLikeEvent)) {
            return false;
        }
        MomentLikeEvent momentLikeEvent = (MomentLikeEvent) obj;
        return this.momentId == momentLikeEvent.momentId && this.like == momentLikeEvent.like;
    }

    public final int getLike() {
        return this.like;
    }

    public final long getMomentId() {
        return this.momentId;
    }

    public int hashCode() {
        // Long.hashCode folds the id's high and low halves; for momentId 1 and like 0 the result
        // is 0 + 1 * 31 = 31.
        return Integer.hashCode(this.like) + (Long.hashCode(this.momentId) * 31);
    }

    public String toString() {
        return "MomentLikeEvent(momentId=" + this.momentId + ", like=" + this.like + ")";
    }
}
