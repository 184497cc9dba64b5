package app.event;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftLinkParams {

    public static final Companion Companion = new Companion(null);

    public final Map<String, String> params;

    /**
     * The map is stored as passed, so later changes to it show through the getters.
     */
    public GiftLinkParams(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "param");
        this.params = map;
    }

    // Malformed numbers are ignored and yield the default value.
    public final Long getGiftId() {
        // An absent key yields null rather than an exception.
        String str = this.params.get("giftId");
        Long giftId = null;
        if (str != null) {
            try {
                giftId = Long.parseLong(str);
            } catch (Exception ignored) {
            }
        }
        return giftId;
    }

    public final Integer getGiftType() {
        String str = this.params.get("giftType");
        Integer giftType = null;
        if (str != null) {
            try {
                // A value such as "3000000000" overflows int and leaves giftType null.
                giftType = Integer.parseInt(str);
            } catch (Exception ignored) {
            }
        }
        return giftType;
    }

    public final int getTabIndex() {
        String str = this.params.get("tabIndex");
        // Absent, unparsable and "0" all yield tab 0.
        int tabIndex = 0;
        if (str != null) {
            try {
                tabIndex = Integer.parseInt(str);
            } catch (Exception ignored) {
            }
        }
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
