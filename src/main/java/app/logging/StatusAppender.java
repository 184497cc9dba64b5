/*
 * Prints StatusEvents to a stream that each subclass chooses, optionally prefixed. start turns
 * printing on and, when threshold is positive, replays events from the context's status manager
 * that are younger than threshold milliseconds. Later onEvent calls print only while started, and
 * stop turns printing off again.
 */
package app.logging;

import java.io.PrintStream;
import java.util.List;

import z5.p_2;

public abstract class StatusAppender extends x5.e_2 implements EventListener, x5.i_2 {
    public boolean started = false;
    public String prefix;
    /**
     * In milliseconds; a value of 0 or less skips the replay in start.
     */
    public long threshold = 300L;

    public final void printEvent(final StatusEvent statusEvent) {
        final StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }

        p_2.b(builder, "", statusEvent);
        getStream().print(builder);
    }

    public final boolean isRecent(final long currentTime, final long eventTime) {
        final long delay = currentTime - eventTime;
        // The comparison is strict: with threshold 300, an event 299 ms old counts as recent, one
        // 300 ms old does not.
        return (delay < threshold);
    }

    public final void printRecentEvents() {
        // With no context set, no events are replayed.
        if (context == null) {
            return;
        }

        // print out events that occurred 'recently'
        final long now = System.currentTimeMillis();
        final List<StatusEvent> eventList = context.getStatusManager().e();
        for (StatusEvent statusEvent : eventList) {
            final long timestamp = statusEvent.getTimestamp();
            if (isRecent(now, timestamp)) {
                printEvent(statusEvent);
            }
        }
    }

    public abstract PrintStream getStream();

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void onEvent(final StatusEvent statusEvent) {
        if (!started) {
            return;
        }
        printEvent(statusEvent);
    }

    @Override
    public void start() {
        started = true;
        if (threshold > 0) {
            printRecentEvents();
        }

    }

    @Override
    public void stop() {
        started = false;
    }
}
