package popup;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.activity.ActivityStackManager;
import v8.DialogHost;

/**
 * Shows a DialogHost's view over an activity's content (the given one, or the top activity when
 * null) and takes it away again.
 */
public final class PopupManager {
    public static final PopupManager INSTANCE = new PopupManager();

    private PopupManager() {
    }

    /** Nothing is shown without a live activity. */
    public void show(Activity activity, DialogHost host, ViewGroup.LayoutParams params) {
        Activity target = activity != null ? activity : ActivityStackManager.INSTANCE.getTopActivity();
        if (!DialogGuard.canShowDialog(target)) {
            return;
        }
        ViewGroup content = target.findViewById(android.R.id.content);
        content.addView(host.getView(), params);
        host.onShow();
    }

    public void dismiss(DialogHost host) {
        ViewParent parent = host.getView().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(host.getView());
            host.onHide();
        }
    }
}
