/*
 * Describes a status entry: time, level, message, a throwable, and nested child entries.
 */
package app.logging;

import java.util.Iterator;

public interface StatusEvent {
    Long getTimestamp();

    int getLevel();

    String getMessage();

    Throwable getThrowable();

    boolean hasChildren();

    Iterator<StatusEvent> iterator();

    int getChildCount();
}
