package avatar;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import image.ImageLoader;

/**
 * Loads user avatars and covers. Avatars go through ImageLoader (the rounded views round them);
 * a background cover fills its view, cropped to the centre.
 */
public final class AvatarLoader {

    private AvatarLoader() {
    }

    public static void load(ImageView view, String url, int placeholder) {
        ImageLoader.load(view, url, placeholder);
    }

    public static void loadBackground(ImageView view, String url) {
        if (!ImageLoader.isAlive(view.getContext())) {
            return;
        }
        Glide.with(view).load(url).centerCrop().into(view);
    }

    /** The cover blurred: loaded at a tenth of the view's size, which the view scales up smoothly. */
    public static void loadBlur(ImageView view, String url) {
        if (!ImageLoader.isAlive(view.getContext())) {
            return;
        }
        Glide.with(view).load(url).centerCrop().sizeMultiplier(0.1f).into(view);
    }

    // Forms with Kotlin's default-argument shape: the arguments after url, then the mask (bit 2:
    // placeholder left out) and a marker. Arguments other than the placeholder are unused.

    public static void load$default(ImageView view, String url, int placeholder, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void load$default(ImageView view, String url, int placeholder, int width, int height, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void load$default(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void load(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void loadAvatar$default(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void loadAvatar(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void loadImage(ImageView view, String url, int placeholder, Object unused, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void loadImage(ImageView view, String url, int placeholder, int width, int height, int mask, Object marker) {
        load(view, url, (mask & 2) != 0 ? 0 : placeholder);
    }

    public static void loadBackground$default(ImageView view, String url, int a, int b, int c, int mask, Object marker) {
        loadBackground(view, url);
    }

    public static void loadBlur(ImageView view, String url, int a, int b, int c, int mask, Object marker) {
        loadBlur(view, url);
    }
}
