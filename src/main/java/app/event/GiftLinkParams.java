/*
 * Wraps link parameters for gifting and reads three of them on demand: giftId and giftType as
 * nullable numbers, tabIndex as an int. Nothing is parsed at construction; each getter looks up
 * and parses its key on every call.
 */
package app.event;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftLinkParams {

    public static final Companion Companion = new Companion(null);

    public final Map<String, String> params;

    public GiftLinkParams(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "param");
        // Keeps the caller's map itself, so later changes to that map show in the getters.
        this.params = map;
    }

    // Malformed numbers are ignored and yield the default value.
    public final Long getGiftId() {
        String value = this.params.get("giftId");
        Long giftId = null;
        if (value != null) {
            try {
                giftId = Long.parseLong(value);
            } catch (Exception ignored) {
            }
        }
        // Null when the key is absent or its text is not a valid long.
        return giftId;
    }

    public final Integer getGiftType() {
        String value = this.params.get("giftType");
        Integer giftType = null;
        if (value != null) {
            try {
                giftType = Integer.parseInt(value);
            } catch (Exception ignored) {
            }
        }
        return giftType;
    }

    public final int getTabIndex() {
        String value = this.params.get("tabIndex");
        int tabIndex = 0;
        if (value != null) {
            try {
                tabIndex = Integer.parseInt(value);
            } catch (Exception ignored) {
            }
        }
        // Falls back to 0 rather than null; for example "3" gives 3, while "x" or a missing key
        // gives 0.
        return tabIndex;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
