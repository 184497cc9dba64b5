/*
 * Turns a message into text and shows it as a toast. The message may be text, a string resource
 * id, an HttpErrorRsp or any other object, and textOf does the conversion. Null or empty text is
 * dropped. Every public entry point funnels into show(message, duration), which allows only short
 * or long. Calls made off the main thread are posted to a main-looper handler. The eight-argument
 * forms follow Kotlin's default-argument shape and use only message and duration, with bit 2 of
 * mask forcing the short length.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.AppContextHolder;

/**
 * Shows short toasts on the main thread. A message may be text, a string resource id or an
 * HttpErrorRsp (its message is shown); null or empty text shows nothing.
 */
public final class ToastUtil {

    /**
     * All three fields hold the same single instance; every method is static, so the instance
     * carries no state.
     */
    public static final ToastUtil INSTANCE = new ToastUtil();
    public static final ToastUtil instance = INSTANCE;
    public static final ToastUtil Companion = INSTANCE;

    /**
     * Bound to the main looper when the class loads, so toasts asked for from background threads
     * are shown on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * Returns null for null input or resource id 0, so show() drops them. Any other Integer is
     * always looked up as a string resource, so a count such as 5 is not shown as "5", while a
     * Long 5L becomes "5" through String.valueOf.
     */
    static CharSequence textOf(Object message) {
        if (message == null) {
            return null;
        }
        if (message instanceof Integer) {
            int resId = (Integer) message;
            return resId == 0 ? null : AppContextHolder.INSTANCE.getContext().getString(resId);
        }
        if (message instanceof HttpErrorRsp) {
            // A null or empty server message leaves nothing to show, which showErrorToast(error,
            // fallbackRes) turns into its fallback.
            return ((HttpErrorRsp) message).message;
        }
        return message instanceof CharSequence ? (CharSequence) message : String.valueOf(message);
    }

    public static void show(Object message, int duration) {
        CharSequence text = textOf(message);
        // TextUtils.isEmpty covers both null and "", so neither raises a toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The context comes from AppContextHolder rather than the caller, so no screen has to be
        // passed in.
        Context context = AppContextHolder.INSTANCE.getContext();
        // Anything other than LENGTH_LONG, for example 3000, falls back to LENGTH_SHORT.
        int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        // On the main thread the toast shows at once; elsewhere it is posted, since a Toast must
        // be created on a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, length).show();
        } else {
            // text, context and length are captured now, and the toast appears when the main
            // thread runs the posted task.
            MAIN.post(() -> Toast.makeText(context, text, length).show());
        }
    }

    public static void show(Object message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Object message) {
        show(message);
    }

    public static void showText(Object message) {
        show(message);
    }

    public static void showMessage(Object message) {
        show(message);
    }

    public static void showTip(Object message) {
        show(message);
    }

    /**
     * showError and showSuccess show the same plain short toast as show(); no separate styling is
     * applied.
     */
    public static void showError(Object message) {
        show(message);
    }

    public static void showErrorToast(Object message) {
        show(message);
    }

    /** Shows the error's text, or the fallback resource when the error has none. */
    public static void showErrorToast(Object error, int fallbackRes) {
        // If the error yields no text, the fallback id is boxed and resolved by textOf as a
        // resource. With error null and fallbackRes R.string.x, the toast shows that string; with
        // fallbackRes 0, nothing is shown.
        CharSequence text = textOf(error);
        show(TextUtils.isEmpty(text) ? (Object) fallbackRes : text);
    }

    public static void showSuccess(Object message) {
        show(message);
    }

    public static void showSuccessText(Object message) {
        show(message);
    }

    public static void showSuccessToast(Object message, int duration) {
        show(message, duration);
    }

    public static void showToastWithOptions(Object message) {
        show(message);
    }

    /**
     * The id is boxed to Integer and resolved through textOf, so 0 shows nothing.
     */
    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResId(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    // Forms with Kotlin's default-argument shape: (receiver, message, duration, delay, gravity,
    // yOffset, mask, marker). Only message and duration matter here.

    public static void showToast(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        // Bit 2 of mask forces the short length: mask 2 with duration 0 gives short, while mask 0
        // with LENGTH_LONG gives long. delay, gravity, yOffset and marker are ignored.
        show(message, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    /**
     * Each $default-shaped form forwards to showToast and so follows the same mask rule.
     */
    public static void showToast$default(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    public static void show$default(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    public static void showDefault(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    public static void showWithDefaults(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    public static void showText$default(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    public static void showRes$default(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    public static void showErrorToast$default(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    public static void showSuccessToast$default(ToastUtil util, Object message, int duration, long delay, int gravity, int yOffset, int mask, Object marker) {
        showToast(util, message, duration, delay, gravity, yOffset, mask, marker);
    }

    /**
     * A shorter shape (receiver, error, duration, mask, marker) with the same bit-2 rule for the
     * length.
     */
    public static void showError$default(ToastUtil util, Object error, int duration, int mask, Object marker) {
        show(error, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }
}
