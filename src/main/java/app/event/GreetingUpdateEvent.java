/*
 * Reports a change to greetings as an AnalyticsEvent named GreetingUpdateEvent, carrying a type
 * code and a diff.
 */
package app.event;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GreetingUpdateEvent implements AnalyticsEvent {

    public final int type;

    public final int diff;

    public GreetingUpdateEvent(int type, int diff) {
        this.type = type;
        this.diff = diff;
    }

    @Override // app.event.AnalyticsEvent
    public String getEventName() {
        return "GreetingUpdateEvent";
    }

    @Override // app.event.AnalyticsEvent
    public void addFields(Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        map.put("type", Integer.valueOf(this.type));
        // Both values go in as boxed Integers under "type" and "diff", after the "event" entry
        // EventPoster puts first.
        map.put("diff", Integer.valueOf(this.diff));
    }
}
