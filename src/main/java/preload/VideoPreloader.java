package preload;

import android.content.Context;

/** The list's video preloading, as the adapter asks for it; PreloadManager keeps the tasks. */
public final class VideoPreloader {

    private final PreloadManager manager;

    private VideoPreloader(PreloadManager manager) {
        this.manager = manager;
    }

    public static VideoPreloader getPreloader(Context context) {
        return new VideoPreloader(PreloadManager.getInstance(context));
    }

    public void preload(String url, int position) {
        manager.preload(url, position);
    }

    public void cancel(String url) {
        manager.cancel(url);
    }
}
