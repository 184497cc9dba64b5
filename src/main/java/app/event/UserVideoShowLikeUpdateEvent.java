/*
 * Reports a like update on a user's video show: the uid, an operation code, the new status and the
 * like count, all four compared and hashed.
 */
package app.event;

public final class UserVideoShowLikeUpdateEvent {
    public final long likesNum;
    public final int newStatus;
    public final int operate;
    public final long uid;

    /**
     * Arguments run uid, operate, newStatus, likesNum, while the fields are declared in a
     * different order.
     */
    public UserVideoShowLikeUpdateEvent(long uid, int operate, int newStatus, long likesNum) {
        this.uid = uid;
        this.operate = operate;
        this.newStatus = newStatus;
        this.likesNum = likesNum;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserVideoShowLikeUpdateEvent)) {
            return false;
        }
        UserVideoShowLikeUpdateEvent userVideoShowLikeUpdateEvent = (UserVideoShowLikeUpdateEvent) obj;
        // Equal only when all four fields match, including the like count.
        return this.uid == userVideoShowLikeUpdateEvent.uid && this.operate == userVideoShowLikeUpdateEvent.operate && this.newStatus == userVideoShowLikeUpdateEvent.newStatus && this.likesNum == userVideoShowLikeUpdateEvent.likesNum;
    }

    public final long getLikesNum() {
        return this.likesNum;
    }

    public final int getNewStatus() {
        return this.newStatus;
    }

    public final int getOperate() {
        return this.operate;
    }

    public final long getUid() {
        return this.uid;
    }

    public int hashCode() {
        // Example: uid 0, operate 1, newStatus 1, likesNum 5 give ((0 * 31 + 1) * 31 + 1) * 31 + 5
        // = 997.
        return ((Long.hashCode(this.uid) * 31 + this.operate) * 31 + this.newStatus) * 31 + Long.hashCode(this.likesNum);
    }

    public String toString() {
        return "UserVideoShowLikeUpdateEvent(uid=" + this.uid + ", operate=" + this.operate + ", newStatus=" + this.newStatus + ", likesNum=" + this.likesNum + ")";
    }
}
