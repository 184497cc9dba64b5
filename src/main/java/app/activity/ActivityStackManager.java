/*
 * Holds the app-wide list of activities, which ActivityStackCallbacks fills once register has been
 * called, plus a weak reference to the activity resumed most recently. Index 0 is the oldest
 * activity and the last index the newest, so lookups and finishing loops walk from the end toward
 * the start. These methods finish activities by condition or position but never edit the list
 * themselves. Entries leave only when the lifecycle callback sees the activity destroyed.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;

import com.dorrolia.baseutil.log.FMLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class ActivityStackManager {
    /**
     * getActivityStack returns this very list, so callers see live contents, not a snapshot.
     */
    public static final List<Activity> activityStack = new ArrayList<>();

    public static WeakReference<Activity> topActivityRef;

    public static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static final List getActivityStack() {
        return activityStack;
    }

    public static final void setTopActivityRef(WeakReference ref) {
        topActivityRef = ref;
    }

    public final void exitApp() {
        FMLog.INSTANCE.debug("ActivityStackManager", "exitApp");

        // finish only starts the teardown. The list is not changed during this loop, because
        // removal waits for onActivityDestroyed.
        for(Activity activity : activityStack) {
            FMLog.INSTANCE.debug("ActivityStackManager", "exitApp " + activity.getClass().getSimpleName());
            activity.finish();
        }

        // Ends the process with status 0. The throw after it is reached only if System.exit
        // returns.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    public final void exitToRoot() {
        int size = activityStack.size();
        FMLog.INSTANCE.debug("ActivityStackManager", "exitToRoot before size=" + size);

        // Walks from the newest entry down to index 0, so every listed activity is finished, the
        // root included. The list still holds them when the second size is logged, since removal
        // happens later in onActivityDestroyed.
        for(int i = size - 1; -1 < i; --i) {
            activityStack.get(i).finish();
        }

        FMLog.INSTANCE.debug("ActivityStackManager", "exitToRoot after size=" + activityStack.size());
    }

    public final Activity findActivity(Function1<? super Activity, Boolean> filter) {
        // Reversed so the newest matching activity is returned. Gives null when nothing matches or
        // the list is empty.
        for(Activity activity : CollectionsKt.reversed(activityStack)) {
            if(filter.invoke(activity)) {
                return activity;
            }
        }

        return null;
    }

    public final void finishActivitiesAbove(Activity activity) {
        FMLog.INSTANCE.debug("ActivityStackManager", "clearUtil " + activity);

        // Finishes entries newest first and stops at the first entry equal to the argument, which
        // is kept. Example: with A, B, C, D and argument B, it finishes D, then C. If the argument
        // is not in the list, every activity is finished.
        for(int i = activityStack.size() - 1; -1 < i; --i) {
            if(Objects.equals(activityStack.get(i), activity)) {
                return;
            }

            activityStack.get(i).finish();
        }

    }

    public final void finishMatching(Function1<? super Activity, Boolean> block) {
        FMLog.INSTANCE.debug("ActivityStackManager", "clear");

        // Tests every entry, newest first, and finishes each match. Unlike finishActivitiesAbove,
        // it has no stopping point.
        for(int i = activityStack.size() - 1; -1 < i; --i) {
            Activity activity = activityStack.get(i);
            if(block.invoke(activity)) {
                activity.finish();
            }
        }

    }

    public final Activity getTopActivity() {
        return CollectionsKt.lastOrNull(activityStack);
    }

    /**
     * Compares fully qualified class names from getName, not simple names, and returns true at the
     * first match.
     */
    public final boolean hasActivity(String actName) {
        Iterator<Activity> iterator = activityStack.iterator();

        Object found;
        while(true) {
            if(iterator.hasNext()) {
                Object next = iterator.next();
                if(!Objects.equals(((Activity)next).getClass().getName(), actName)) {
                    continue;
                }

                found = next;
                break;
            }

            found = null;
            break;
        }

        return found != null;
    }

    public final Activity getActivityAt(int index) {
        // Negative indexes count from the end: -1 gives the newest activity and -2 the one before
        // it. Out-of-range indexes on either side give null instead of throwing.
        return index < 0 ? CollectionsKt.getOrNull(activityStack, activityStack.size() + index) : CollectionsKt.getOrNull(activityStack, index);
    }

    public final Activity getCurrentActivity() {
        // Can differ from getTopActivity: this is the last resumed activity, and it becomes null
        // once that activity is collected.
        return topActivityRef != null ? topActivityRef.get() : null;
    }

    public final void register(Application application) {
        // Only activities created after this call get into the list, so it has to run before the
        // first activity is created.
        application.registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
    }

}
