/*
 * Event that carries a list of picture strings and compares by that list. The list is stored as
 * passed and may be null.
 */
package app.event2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserPhotoChangeEvent {

    public final List<String> pictureList;

    public final List<String> getPictureList() {
        return pictureList;
    }

    public UserPhotoChangeEvent(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPhotoChangeEvent)) {
            return false;
        }
        UserPhotoChangeEvent userPhotoChangeEvent = (UserPhotoChangeEvent) obj;
        // Intrinsics.areEqual is null-safe, so two events that both hold a null list are equal.
        if (!Intrinsics.areEqual(this.pictureList, userPhotoChangeEvent.pictureList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<String> list = this.pictureList;
        // A null list hashes to 0, matching equals treating two nulls as equal.
        return list == null ? 0 : list.hashCode();
    }

    public String toString() {
        return "UserPhotoChangeEvent(pictureList=" + this.pictureList + ')';
    }
}
