/*
 * Keeps ActivityStackManager's shared list in step with the activity lifecycle. An activity is
 * appended when it is created and removed when it is destroyed, so the list runs in creation order
 * with the newest last. On resume, the activity becomes the weakly held current activity. The
 * created, destroyed, resumed and stopped events each log the event name, the activity's class and
 * task id, and the whole list.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dorrolia.baseutil.log.FMLog;

import java.lang.ref.WeakReference;

public final class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityStackManager.getActivityStack().add(activity);
        // Logged after the add, so the new activity shows at the end of the printed list.
        this.logStack(activity, "onCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStackManager.getActivityStack().remove(activity);
        this.logStack(activity, "onDestroyed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.logStack(activity, "onResumed");
        // The weak reference lets a resumed activity be collected once it is gone. The reference
        // is replaced only on the next resume and is not cleared on destroy.
        ActivityStackManager.setTopActivityRef(new WeakReference<>(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.logStack(activity, "onStopped");
    }

    public final void logStack(Activity activity, String methodName) {
        String simpleName = activity.getClass().getSimpleName();
        StringBuilder builder = new StringBuilder();
        builder.append(methodName).append(": ").append(simpleName).append("; taskId=").append(activity.getTaskId()).append("; currList=");


        int index = 0;
        for(Object item : ActivityStackManager.getActivityStack()) {
            int position = index++;

            Activity stackActivity = (Activity) item;
            // Every name but the last is followed by the U+3001 separator, so a list of A, B, C
            // prints the separator twice.
            if(position < ActivityStackManager.getActivityStack().size() - 1) {
                builder.append(stackActivity.getClass().getSimpleName()).append("\u3001");
            } else {
                builder.append(stackActivity.getClass().getSimpleName());
            }
        }

        FMLog.INSTANCE.info("ActivityStackManager", String.valueOf(builder));
    }
}
