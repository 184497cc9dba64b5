/*
 * Reports a relationship change with a user: the uid, the operation code and the resulting
 * relationship code, all compared and hashed.
 */
package app.event;

public final class UserRelationshipUpdateEvent {
    public final int newRelationship;
    public final int operate;
    public final long uid;

    /**
     * Arguments run uid, operate, newRelationship, the reverse of the field declaration order.
     */
    public UserRelationshipUpdateEvent(long uid, int operate, int newRelationship) {
        this.uid = uid;
        this.operate = operate;
        this.newRelationship = newRelationship;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRelationshipUpdateEvent)) {
            return false;
        }
        UserRelationshipUpdateEvent userRelationshipUpdateEvent = (UserRelationshipUpdateEvent) obj;
        // All three fields must match; the codes are compared as raw ints.
        return this.uid == userRelationshipUpdateEvent.uid && this.operate == userRelationshipUpdateEvent.operate && this.newRelationship == userRelationshipUpdateEvent.newRelationship;
    }

    public final int getNewRelationship() {
        return this.newRelationship;
    }

    public final int getOperate() {
        return this.operate;
    }

    public final long getUid() {
        return this.uid;
    }

    public int hashCode() {
        // Example: uid 1, operate 2, newRelationship 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (Long.hashCode(this.uid) * 31 + this.operate) * 31 + this.newRelationship;
    }

    public String toString() {
        return "UserRelationshipUpdateEvent(uid=" + this.uid + ", operate=" + this.operate + ", newRelationship=" + this.newRelationship + ")";
    }
}
