/*
 * Signals a successful check-in with no data; addFields uses the interface default, so the report
 * carries only the event name.
 */
package app.event;

import java.util.Map;

public final class CheckInSuccessEvent implements AnalyticsEvent {

    @Override // app.event.AnalyticsEvent
    public String getEventName() {
        return "CheckInSuccessEvent";
    }

    @Override // app.event.AnalyticsEvent
    public void addFields(Map<String, Object> map) {
        AnalyticsEvent.Defaults.addFields(this, map);
    }
}
