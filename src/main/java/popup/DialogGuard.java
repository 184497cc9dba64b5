package popup;

import android.app.Activity;

/**
 * Tells whether a dialog may be shown on an activity: only while it is neither finishing nor
 * destroyed, since a dialog on a dead window fails.
 */
public final class DialogGuard {
    private DialogGuard() {
    }

    public static boolean canShowDialog(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
