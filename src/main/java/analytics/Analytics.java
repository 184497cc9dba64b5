package analytics;

import com.dorrolia.baseutil.log.FMLog;

/**
 * Records the app's analytics events (an event name and an optional value). With no analytics
 * service in this build, each event goes to the log under the tag "Analytics".
 */
public final class Analytics {

    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;

    private Analytics() {
    }

    public static void trackEvent(String event) {
        trackEvent(event, null);
    }

    public static void trackEvent(String event, Object value) {
        if (event == null || event.isEmpty()) {
            return;
        }
        FMLog.INSTANCE.info("Analytics", value == null ? event : event + " " + value);
    }

    public static void trackEventWithParam(String event, Object value) {
        trackEvent(event, value);
    }

    public static void reportEventWithValue(String event, Object value) {
        trackEvent(event, value);
    }

    public static void track(String event) {
        trackEvent(event);
    }

    public static void onEvent(String event) {
        trackEvent(event);
    }

    public static void reportEvent(String event) {
        trackEvent(event);
    }

    public static void report(String event) {
        trackEvent(event);
    }

    public static void report(String event, Object value) {
        trackEvent(event, value);
    }

    public static void logEvent(String event) {
        trackEvent(event);
    }

    public static void logEvent(String event, Object value) {
        trackEvent(event, value);
    }

    public static void log(String event, Object value) {
        trackEvent(event, value);
    }
}
