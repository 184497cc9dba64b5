package image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures (a URL or a local file path) into image views with Glide. The placeholder shows
 * while loading and stays when the load fails or the address is empty. Views whose activity is
 * finishing or gone are left alone.
 */
public final class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static void load(ImageView view, String url, int placeholder) {
        if (!isAlive(view.getContext())) {
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        load(view, url, placeholder);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url, 0);
    }

    // Forms with Kotlin's default-argument shape: (view, url, placeholder, unused, mask, marker);
    // mask bit 2 means the placeholder was left out.

    public static void load(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void load$default(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, placeholder, unused, mask, marker);
    }

    public static void loadImage(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, placeholder, unused, mask, marker);
    }

    public static void loadImage$default(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, placeholder, unused, mask, marker);
    }

    public static void loadUrl$default(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, placeholder, unused, mask, marker);
    }

    public static void loadWithDefaults(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, placeholder, unused, mask, marker);
    }

    /** A local picture file, with the (view, file, placeholder, mask, marker) shape; mask bit 2 leaves the placeholder out. */
    public static void loadImage$default(ImageView view, java.io.File file, int placeholder, int mask, Object marker) {
        if (!isAlive(view.getContext())) {
            return;
        }
        int holder = (mask & 2) != 0 ? 0 : placeholder;
        Glide.with(view).load(file).placeholder(holder).error(holder).into(view);
    }

    /** A drawable resource, with the (view, resId, placeholder, mask, marker) shape; it shows at once. */
    public static void loadResource$default(ImageView view, int resId, int placeholder, int mask, Object marker) {
        if (!isAlive(view.getContext())) {
            return;
        }
        view.setImageResource(resId);
    }

    /** An item's icon, in colour. */
    public static void loadIcon(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        view.clearColorFilter();
        load(view, url, placeholder, unused, mask, marker);
    }

    /** The icon of an item that is used up or expired, drawn in grey. */
    public static void loadInactiveIcon(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        android.graphics.ColorMatrix grey = new android.graphics.ColorMatrix();
        grey.setSaturation(0f);
        view.setColorFilter(new android.graphics.ColorMatrixColorFilter(grey));
        load(view, url, placeholder, unused, mask, marker);
    }

    /** False when context belongs to an activity that is finishing or destroyed. */
    public static boolean isAlive(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                Activity activity = (Activity) c;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return true;
    }
}
