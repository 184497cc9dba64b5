/*
 * Lazily builds one shared HttpProxyCacheServer, which turns video URLs into local proxy URLs so
 * playback goes through a disk cache. getProxyUrl creates the server on first use. If creation or
 * URL mapping throws, it logs the error and returns the original URL, so callers always get a
 * playable address. The cache directory comes from CacheDirs, falling back to the application
 * cache dir when that returns null.
 */
package app.video;

import com.danikula.videocache.HttpProxyCacheServer;

import com.dorrolia.baseutil.log.FMLog;

import app.appinfo.AppInfo;

import app.context.AppContext;

import storage.CacheDirs;

import java.io.File;


/**
 * des: 视频缓存代理类
 */
public final class VideoProxyCache {
    public static final VideoProxyCache INSTANCE = new VideoProxyCache();
    /**
     * Stays null until the first getProxy call; later calls reuse the stored server.
     */
    public static HttpProxyCacheServer proxyServer;

    public final HttpProxyCacheServer getProxy() {
        HttpProxyCacheServer result = proxyServer;
        if (result == null) {
            result = createProxy();
            proxyServer = result;
        }
        return result;
    }

    public final String getProxyUrl(String videoUrl) {
        String result;
        try {
            result = getProxy().getProxyUrl(videoUrl);
        } catch (Throwable throwable) {
            result = videoUrl;
            FMLog.INSTANCE.debug("VideoProxyCache", "get proxy url = " + throwable.getMessage());
        }
        return result;
    }

    public final HttpProxyCacheServer createProxy() {
        File cacheDirectory = CacheDirs.INSTANCE.getDiskCacheDir(AppContext.INSTANCE.getContext());
        if (cacheDirectory == null) {
            cacheDirectory = AppInfo.INSTANCE.getApplicationContext().getCacheDir();
        }
        FMLog.INSTANCE.debug("VideoProxyCache", "Using cacheDir = " + cacheDirectory.getAbsolutePath());
        // The cache is capped at 512*1024*1024 = 536,870,912 bytes and at 100 files.
        return new HttpProxyCacheServer.Builder(AppInfo.INSTANCE.getApplicationContext()).cacheDirectory(cacheDirectory).maxCacheSize(512 * 1024 * 1024).maxCacheFilesCount(100).build();
    }
}
