/*
 * Takes the top activity, inflates the notice into a new FrameLayout and adds it over that
 * activity's content view. A tap on the notice or its button removes the notice and routes to
 * jumpUrl. A main-thread timer removes the notice after durationMillis, or after DEFAULT_DURATION
 * when that is null.
 */
package notification;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.LayoutNotificationLayoutBinding;

import app.activity.ActivityStackManager;
import avatar.AvatarLoader;
import router.Router;
import ui.ViewUtils;

/**
 * Shows an in-app notice at the top of the current screen for a while: the sender's icon, name
 * and text, and a button (hidden without text). Tapping it opens the notice's link. Without a
 * screen nothing is shown.
 */
public final class FloatNotificationHelper {
    public static final FloatNotificationHelper INSTANCE = new FloatNotificationHelper();
    /**
     * That is four seconds, used when no duration is given.
     */
    private static final long DEFAULT_DURATION = 4000L;

    private FloatNotificationHelper() {
    }

    public void showNotification(String imId, String icon, String name, String content, String jumpUrl, String button, Long durationMillis) {
        Activity activity = ActivityStackManager.INSTANCE.getTopActivity();
        // When the activity is missing or finishing, nothing is added and no removal is scheduled.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        FrameLayout notice = new FrameLayout(activity);
        LayoutNotificationLayoutBinding binding = LayoutNotificationLayoutBinding.inflate(LayoutInflater.from(activity), notice);
        AvatarLoader.load(binding.ivLogo, icon, R.drawable.message_icon_server_say_hi);
        binding.tvTitle.setText(name);
        binding.tvMessage.setText(content);
        binding.tvButton.setText(button);
        // A null or empty button text hides the button.
        ViewUtils.setVisible(binding.tvButton, button != null && !button.isEmpty());
        // The same handler serves the whole notice and its button; the notice is removed before
        // the link opens.
        View.OnClickListener open = v -> {
            parent.removeView(notice);
            Router.open(jumpUrl);
        };
        notice.setOnClickListener(open);
        binding.tvButton.setOnClickListener(open);
        // The notice is added as the content view's last child so that it draws above the screen,
        // with full width and its own height.
        parent.addView(notice, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The removal runs even if a tap already removed the notice; removing a view that is no
        // longer a child does nothing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(notice), durationMillis != null ? durationMillis : DEFAULT_DURATION);
    }

    /** Bit 64 of mask gives durationMillis its default. */
    public static void showNotification$default(FloatNotificationHelper helper, String imId, String icon, String name, String content, String jumpUrl, String button, Long durationMillis, int mask, Object marker) {
        // Example: a mask of 64 passes null, so the notice stays 4000 ms; a mask of 0 passes the
        // given duration.
        helper.showNotification(imId, icon, name, content, jumpUrl, button, (mask & 64) != 0 ? null : durationMillis);
    }
}
