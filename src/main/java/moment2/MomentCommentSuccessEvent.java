/*
 * Carries a posted comment together with the id of the moment it belongs to, with value equality,
 * so two events with the same id and comment compare equal.
 */
package moment2;

import com.drarirel.funlove.moment.api.pojo.MomentComment;

import kotlin.jvm.internal.Intrinsics;

public final class MomentCommentSuccessEvent {

    public final MomentComment moment;
    public final long momentId;

    public MomentCommentSuccessEvent(long momentId, MomentComment moment) {
        this.momentId = momentId;
        this.moment = moment;
    }

    public final MomentComment getMoment() {
        return this.moment;
    }

    public final long getMomentId() {
        return this.momentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentCommentSuccessEvent)) {
            return false;
        }
        MomentCommentSuccessEvent otherEvent = (MomentCommentSuccessEvent) other;
        if (this.momentId != otherEvent.momentId) {
            return false;
        }
        // areEqual treats two null moments as equal.
        if (!Intrinsics.areEqual(this.moment, otherEvent.moment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.momentId);
        // moment may be null and then contributes 0, so for momentId 5 and a null moment the hash
        // is 5 * 31 = 155.
        return (result * 31) + (this.moment == null ? 0 : this.moment.hashCode());
    }

    @Override
    public String toString() {
        return "MomentCommentSuccessEvent(momentId=" + this.momentId + ", moment=" + this.moment + ')';
    }
}
