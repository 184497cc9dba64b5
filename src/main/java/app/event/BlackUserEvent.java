/*
 * Carries a block-state change for one user, keyed by uid and IM id, and as an AnalyticsEvent
 * reports it through EventPoster under the name BlackUserEvent.
 */
package app.event;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BlackUserEvent implements AnalyticsEvent {

    public final long uid;
    public final String imId;
    public final int blackState;

    public BlackUserEvent(long uid, String imId, int blackState) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        this.uid = uid;
        this.imId = imId;
        this.blackState = blackState;
    }

    @Override // app.event.AnalyticsEvent
    public void addFields(Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        map.put("uid", Long.valueOf(this.uid));
        map.put("im_id", this.imId);
        // Reports the flag from isBlack rather than the raw blackState, so states 0 and 2 both
        // become false.
        map.put("is_blacked", Boolean.valueOf(isBlack()));
    }

    public final long getUid() {
        return this.uid;
    }

    public final int getBlackState() {
        return this.blackState;
    }

    public final boolean isBlack() {
        // Only the exact value 1 counts as blocked; any other state, such as 0, -1 or 2, yields
        // false.
        return this.blackState == 1;
    }

    public String toString() {
        // Prints the raw state value under the label isBlack.
        return "uid=" + this.uid + ", imId=" + this.imId + ", isBlack=" + this.blackState;
    }

    @Override // app.event.AnalyticsEvent
    public String getEventName() {
        return "BlackUserEvent";
    }
}
