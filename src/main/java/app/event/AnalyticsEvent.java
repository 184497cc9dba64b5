package app.event;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * EventPoster reports only events of this type, and puts getEventName under the "event" key.
 */
public interface AnalyticsEvent {
    void addFields(Map<String, Object> map);

    String getEventName();

    final class Defaults {
        /** Default field filling: only validates the map and adds nothing. */
        public static void addFields(AnalyticsEvent event, Map<String, Object> map) {
            Intrinsics.checkNotNullParameter(map, "map");
        }
    }
}
