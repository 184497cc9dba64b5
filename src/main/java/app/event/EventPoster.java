/*
 * Single shared poster, INSTANCE, through which events reach the default EventBus; analytics
 * events are then described as a field map and handed to EventReporter.
 */
package app.event;

import app.report.EventReporter;
import org.greenrobot.eventbus.EventBus;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventPoster {

    public static final EventPoster INSTANCE = new EventPoster();

    /** Posts the event on the bus and, for analytics events, also reports their fields. */
    public final void post(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "event");
        EventBus.getDefault().post(obj);
        if (obj instanceof AnalyticsEvent) {
            // LinkedHashMap keeps insertion order, so "event" leads the report; an addFields that
            // puts its own "event" key replaces the name.
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
            linkedHashMap.put("event", analyticsEvent.getEventName());
            analyticsEvent.addFields(linkedHashMap);
            EventReporter.INSTANCE.report("event_bus_method", linkedHashMap);
        }
    }
}
