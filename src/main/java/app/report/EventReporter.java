package app.report;

import analytics.Analytics;

import java.util.Map;

/**
 * Reports an event with its fields to the app's analytics.
 */
public final class EventReporter {

    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public final void report(String name, Map<String, Object> fields) {
        Analytics.report(name, fields);
    }
}
