/*
 * Reports a user's check status, with deletion and ban flags read from it, together with the uid
 * and an int from value. The status object is required, so hashCode, equals and hasActiveStatus
 * call into it with no null guard.
 */
package app.event;

import app.usercheck.UserCheckStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserStatusEvent {
    public static final Companion Companion = new Companion(null);

    public final int from;

    public final UserCheckStatus status;

    public final long uid;

    public UserStatusEvent(long uid, UserCheckStatus userCheckStatus, int from) {
        Intrinsics.checkNotNullParameter(userCheckStatus, "status");
        this.uid = uid;
        this.status = userCheckStatus;
        this.from = from;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStatusEvent)) {
            return false;
        }
        UserStatusEvent userStatusEvent = (UserStatusEvent) obj;
        // status is compared with its own equals through Intrinsics.areEqual; uid and from are
        // compared as values.
        return this.uid == userStatusEvent.uid && Intrinsics.areEqual(this.status, userStatusEvent.status) && this.from == userStatusEvent.from;
    }

    public final int getFrom() {
        return this.from;
    }

    public final UserCheckStatus getStatus() {
        return this.status;
    }

    public final long getUid() {
        return this.uid;
    }

    public final boolean hasActiveStatus() {
        // True when the status reports either deletion or a ban; both calls go to UserCheckStatus.
        return this.status.isDelete() || this.status.isBanned();
    }

    public int hashCode() {
        return (Long.hashCode(this.uid) * 31 + this.status.hashCode()) * 31 + this.from;
    }

    public String toString() {
        return "UserStatusEvent(uid=" + this.uid + ", status=" + this.status + ", from=" + this.from + ")";
    }

    /**
     * Empty companion with no members.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
