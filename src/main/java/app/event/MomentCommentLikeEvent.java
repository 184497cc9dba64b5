/*
 * Records a like value on a comment of a moment, keyed by momentId, with no getters beyond the
 * public fields.
 */
package app.event;

public final class MomentCommentLikeEvent {
    public final int like;
    public final long momentId;

    public MomentCommentLikeEvent(long momentId, int like) {
        this.momentId = momentId;
        this.like = like;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentCommentLikeEvent)) {
            return false;
        }
        MomentCommentLikeEvent momentCommentLikeEvent = (MomentCommentLikeEvent) obj;
        // Equal only when both the moment id and the like value match.
        return this.momentId == momentCommentLikeEvent.momentId && this.like == momentCommentLikeEvent.like;
    }

    public int hashCode() {
        // Example: momentId 1 and like 1 give 1 + 1 * 31 = 32.
        return Integer.hashCode(this.like) + (Long.hashCode(this.momentId) * 31);
    }

    public String toString() {
        return "MomentCommentLikeEvent(momentId=" + this.momentId + ", like=" + this.like + ")";
    }
}
