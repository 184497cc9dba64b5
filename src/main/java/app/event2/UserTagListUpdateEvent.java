/*
 * Event carrying a tag list together with an int type and an int max, with value equality over all
 * three. The constructor takes type, then max, then the list, which is the order equals and
 * hashCode use.
 */
package app.event2;

import com.drarirel.funlove.appbase.biz.user.UserTagItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserTagListUpdateEvent {

    public final int max;
    public final List<UserTagItem> tagList;
    public final int type;

    /**
     * Arguments are type, max, tagList, not the field declaration order, so callers must not swap
     * the two ints.
     */
    public UserTagListUpdateEvent(int type, int max, List<UserTagItem> tagList) {
        this.type = type;
        this.max = max;
        this.tagList = tagList;
    }

    public final int getMax() {
        return this.max;
    }

    public final List<UserTagItem> getTagList() {
        return this.tagList;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTagListUpdateEvent)) {
            return false;
        }
        UserTagListUpdateEvent userTagListUpdateEvent = (UserTagListUpdateEvent) obj;
        // Compares the two ints first and the possibly null list last through the null-safe
        // Intrinsics.areEqual.
        if (this.type != userTagListUpdateEvent.type) {
            return false;
        }
        if (this.max != userTagListUpdateEvent.max) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagList, userTagListUpdateEvent.tagList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses 31-based mixing; for type 1, max 5 and a null list: (1*31+5)*31+0 = 1116.
        return (((this.type * 31) + this.max) * 31) + (this.tagList == null ? 0 : this.tagList.hashCode());
    }

    public String toString() {
        return "UserTagListUpdateEvent(type=" + this.type + ", max=" + this.max + ", tagList=" + this.tagList + ')';
    }
}
