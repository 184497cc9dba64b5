/*
 * Holds a request to start a call with a user, built either directly or from link parameters by
 * the companion's fromParams. The constructor rejects a null imId, source doubles as the scene
 * through getScene, and callType is kept as given.
 */
package app.event;

import app.util.ParamParser;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallRequestEvent {

    public static final Companion Companion = new Companion(null);

    public final long uid;

    public final String imId;

    public final int source;
    public final int callType;

    public CallRequestEvent(long uid, String imId, int source, int callType) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        this.uid = uid;
        this.imId = imId;
        this.source = source;
        this.callType = callType;
    }

    public final int getCallType() {
        return this.callType;
    }

    public final int getSource() {
        return this.source;
    }

    /** The scene the call starts from: the same as getSource. */
    public final int getScene() {
        return this.source;
    }

    public final long getUid() {
        return this.uid;
    }

    public static final class Companion {

        public Companion() {
        }

        /** Builds an event from link parameters; returns null when uid, imid or call_type is missing. */
        public final CallRequestEvent fromParams(Map<String, String> map) {
            Intrinsics.checkNotNullParameter(map, "param");
            ParamParser parser = ParamParser.INSTANCE;
            // Checks run in the order uid, imid, source, call_type, and the first null from
            // ParamParser for a required key ends the method with null.
            Long uid = parser.getLong(map, "uid");
            if (uid != null) {
                long uidValue = uid;
                String imId = parser.getString(map, "imid");
                if (imId == null) {
                    return null;
                }
                Integer source = parser.getInt(map, "source");
                // source is optional: a null from the parser becomes 0.
                int sourceValue = source != null ? source.intValue() : 0;
                Integer callType = parser.getInt(map, "call_type");
                if (callType != null) {
                    int callTypeValue = callType;
                    // Example: if the parser yields uid 7, imid "a", no source and call_type 2,
                    // the result is CallRequestEvent(7, "a", 0, 2).
                    return new CallRequestEvent(uidValue, imId, sourceValue, callTypeValue);
                }
            }
            return null;
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
