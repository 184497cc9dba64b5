/*
 * Queries the status events held by the status manager, which is read once in the constructor.
 * Each query reads the current event list and keeps events stamped at or after a given time. It
 * checks for listeners, for a matching event at a given level, for the highest level and for XML
 * parsing errors.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import d5.d_2;

import app.logging.h_2;

public class StatusChecker {
    public h_2 statusManager;

    public StatusChecker(d_2 context) {
        statusManager = context.getStatusManager();
    }

    public static boolean hasStatusListeners(d_2 context) {
        h_2 manager = context.getStatusManager();
        if (manager == null) {
            return false;
        }
        final List<EventListener> eventListenerList = manager.c();
        // A null list and an empty list both count as no listeners.
        return eventListenerList != null && eventListenerList.size() != 0;
    }

    public static List<StatusEvent> filterSince(List<StatusEvent> eventList, long since) {
        List<StatusEvent> filtered = new ArrayList<StatusEvent>();
        for (StatusEvent e : eventList) {
            // Inclusive, so an event stamped exactly at since is kept.
            if (e.getTimestamp() >= since) {
                filtered.add(e);
            }
        }
        return filtered;
    }

    public boolean containsEvent(long since, int level, String regex) {
        List<StatusEvent> eventList = statusManager.e();
        eventList = filterSince(eventList, since);

        Pattern p = Pattern.compile(regex);
        for (StatusEvent e : eventList) {
            if (level == e.getLevel()) {
                Matcher m = p.matcher(e.getMessage());
                // lookingAt anchors at the start but not the end: "XML_PARSING" matches
                // "XML_PARSING failed" but not "Error XML_PARSING".
                if (m.lookingAt()) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getMaxLevel(long since) {
        // Starts at 0, so an empty list, or one whose levels are all 0 or below, returns 0.
        int maxLevel = 0;
        final List<StatusEvent> eventList = statusManager.e();
        List<StatusEvent> filteredList = filterSince(eventList, since);
        for (StatusEvent e : filteredList) {
            if (e.getLevel() > maxLevel) {
                maxLevel = e.getLevel();
            }
        }
        return maxLevel;
    }

    public boolean hasXmlParsingError(long since) {
        // Only events at exactly level 2 count.
        return containsEvent(since, 2, "XML_PARSING");
    }

    public boolean noXmlParsingError(long since) {
        return !hasXmlParsingError(since);
    }

}
