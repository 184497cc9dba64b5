package preload;

import android.content.Context;

import com.dorrolia.baseutil.log.FMLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.video.VideoProxyCache;

/**
 * Reads the start of the list's videos through the video cache proxy, so a video scrolled to
 * starts from the cache. Tasks are kept by URL with their list position and run one at a time.
 * While the pager moves no task starts, and those behind the direction of travel are cancelled;
 * once it settles the ones ahead start again.
 */
public final class PreloadManager {

    /** Bytes read of each video. */
    public static final int PRELOAD_LENGTH = 512 * 1024;

    private static PreloadManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final LinkedHashMap<String, PreloadTask> tasks = new LinkedHashMap<>();

    private boolean preloading = true;

    /** One manager for the process; the cache proxy holds its own application context. */
    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    /** Queues the video at position; a cached or already queued URL is skipped. */
    public synchronized void preload(String url, int position) {
        if (url == null || url.isEmpty() || tasks.containsKey(url) || VideoProxyCache.INSTANCE.getProxy().isCached(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        if (preloading) {
            task.start(executor);
        }
    }

    public synchronized void cancel(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    /** Scrolling towards lower positions when backward: tasks at or past position the other way stop. */
    public synchronized void pausePreload(int position, boolean backward) {
        preloading = false;
        for (PreloadTask task : tasks.values()) {
            if (backward ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /** Starts the tasks ahead of position in the direction of travel. */
    public synchronized void resumePreload(int position, boolean backward) {
        preloading = true;
        for (PreloadTask task : new ArrayList<>(tasks.values())) {
            if (backward ? task.position < position : task.position > position) {
                task.start(executor);
            }
        }
    }

    /**
     * The URL to play: the cache proxy's, which serves the preloaded start from disk. The video's
     * own task stops, as the player reads it now.
     */
    public synchronized String getPlayUrl(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
        return VideoProxyCache.INSTANCE.getProxyUrl(url);
    }

    private static final class PreloadTask implements Runnable {
        final String url;
        final int position;
        private Future<?> future;
        private volatile boolean cancelled;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start(ExecutorService executor) {
            if (future != null && !future.isDone()) {
                return;
            }
            cancelled = false;
            future = executor.submit(this);
        }

        void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            String proxyUrl = VideoProxyCache.INSTANCE.getProxyUrl(url);
            // Without a cache in between there is nothing to fill, and reading would only fetch
            // the video twice.
            if (cancelled || proxyUrl.equals(url)) {
                return;
            }
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(proxyUrl).openConnection();
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while (!cancelled && total < PRELOAD_LENGTH && (read = in.read(buffer)) != -1) {
                    total += read;
                }
                in.close();
            } catch (Exception e) {
                FMLog.INSTANCE.info("PreloadManager", "preload failed " + url + " " + e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
