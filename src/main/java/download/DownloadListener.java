/*
 * Each default method is a one-line forward to the static method of the same name in DefaultImpls,
 * which holds the actual behaviour, so changing a default means changing DefaultImpls. A listener
 * may override at any link of a chain; overriding an earlier link without calling on cuts off the
 * later ones for that listener. Every remaining method ends in an empty body.
 * DownloadListenerDefaults gives static access to part of the same defaults and adds no behaviour
 * of its own.
 */
package download;

import cn.com.funmeet.fileloader.download.FileDownloadData;

import java.util.Map;

/**
 * Follows one download; every callback runs on the main thread. The download manager reports
 * onStart, onProgress, onFailure and onSuccess; each listener overrides the names it knows the
 * events by: onStart hands on to onDownloadStart, onProgress to onDownloadProgress, onFailure to
 * onDownloadFailed and on to onFail, onSuccess to onDownloadSuccess and on to onComplete. The
 * other reports (cache, cancel, pause, retry, errors, logs) do nothing unless overridden.
 */
public interface DownloadListener {

    /**
     * A listener that overrides onStart and does not call onDownloadStart itself loses that hook;
     * a listener that overrides only onDownloadStart still gets the start.
     */
    default void onStart(FileDownloadData data) {
        DefaultImpls.onStart(this, data);
    }

    default void onDownloadStart(FileDownloadData data) {
        DefaultImpls.onDownloadStart(this, data);
    }

    /**
     * percent is passed on unchanged as onDownloadProgress's progress, so 37 reaches
     * onDownloadProgress(data, 37).
     */
    default void onProgress(FileDownloadData data, int percent) {
        DefaultImpls.onProgress(this, data, percent);
    }

    default void onDownloadProgress(FileDownloadData data, int progress) {
        DefaultImpls.onDownloadProgress(this, data, progress);
    }

    /**
     * The int is handed on unchanged, so what the manager reports as updatePercent arrives at
     * onDownloadFailed and onFail as code: onFailure(data, 5) ends as onFail(data, 5).
     */
    default void onFailure(FileDownloadData data, int updatePercent) {
        DefaultImpls.onFailure(this, data, updatePercent);
    }

    /**
     * This int overload is the middle of the failure chain and forwards to onFail; the overload
     * that takes url, message and extras is separate and does nothing by default.
     */
    default void onDownloadFailed(FileDownloadData data, int code) {
        DefaultImpls.onDownloadFailed(this, data, code);
    }

    /**
     * End of the failure chain: empty unless overridden.
     */
    default void onFail(FileDownloadData data, int code) {
        DefaultImpls.onFail(this, data, code);
    }

    /**
     * url and savePath go through onDownloadSuccess to onComplete as they are.
     */
    default void onSuccess(FileDownloadData data, String url, String savePath) {
        DefaultImpls.onSuccess(this, data, url, savePath);
    }

    default void onDownloadSuccess(FileDownloadData data, String url, String savePath) {
        DefaultImpls.onDownloadSuccess(this, data, url, savePath);
    }

    /**
     * End of the success chain: empty unless overridden.
     */
    default void onComplete(FileDownloadData data, String url, String savePath) {
        DefaultImpls.onComplete(this, data, url, savePath);
    }

    /**
     * No default here calls onDownloadComplete; the success chain ends at onComplete instead.
     */
    default void onDownloadComplete(FileDownloadData data, String url, String path, Map<String, ? extends Object> extras) {
        DefaultImpls.onDownloadComplete(this, data, url, path, extras);
    }

    /**
     * Empty by default, like onDownloadComplete, whose parameters it shares.
     */
    default void onDownloadCached(FileDownloadData data, String url, String path, Map<String, ? extends Object> extras) {
        DefaultImpls.onDownloadCached(this, data, url, path, extras);
    }

    default void onDownloadCanceled(FileDownloadData data, String url, String path) {
        DefaultImpls.onDownloadCanceled(this, data, url, path);
    }

    default void onDownloadPaused(FileDownloadData data, int progress) {
        DefaultImpls.onDownloadPaused(this, data, progress);
    }

    default void onDownloadRetry(FileDownloadData data, String url, String message, Map<String, ? extends Object> extras) {
        DefaultImpls.onDownloadRetry(this, data, url, message, extras);
    }

    /**
     * Shares its name with the int onDownloadFailed but not its behaviour: this one does not lead
     * to onFail.
     */
    default void onDownloadFailed(FileDownloadData data, String url, String message, Map<String, ? extends Object> extras) {
        DefaultImpls.onDownloadFailed(this, data, url, message, extras);
    }

    default void onDownloadError(FileDownloadData data, int code, Map<String, ? extends Object> extras) {
        DefaultImpls.onDownloadError(this, data, code, extras);
    }

    default void onErrorDetail(FileDownloadData data, int code, Map<String, ? extends Object> map) {
        DefaultImpls.onErrorDetail(this, data, code, map);
    }

    default void onReport(FileDownloadData data, String str, String str2, Map<String, ? extends Object> map) {
        DefaultImpls.onReport(this, data, str, str2, map);
    }

    default void onInfo(FileDownloadData data, String str, String str2) {
        DefaultImpls.onInfo(this, data, str, str2);
    }

    default void onLog(FileDownloadData data, String str, String str2, Map<String, ? extends Object> map) {
        DefaultImpls.onLog(this, data, str, str2, map);
    }

    /**
     * What each method does when a listener does not override it.
     */
    final class DefaultImpls {
        /**
         * Private constructor: the class only holds static methods.
         */
        private DefaultImpls() {
        }

        /**
         * Calls back through the listener, so an override of onDownloadStart is the one that runs.
         */
        public static void onStart(DownloadListener listener, FileDownloadData data) {
            listener.onDownloadStart(data);
        }

        public static void onDownloadStart(DownloadListener listener, FileDownloadData data) {
        }

        public static void onProgress(DownloadListener listener, FileDownloadData data, int percent) {
            listener.onDownloadProgress(data, percent);
        }

        public static void onDownloadProgress(DownloadListener listener, FileDownloadData data, int progress) {
        }

        /**
         * The int argument selects the int overload of onDownloadFailed, so the chain goes on to
         * onFail and not to the url and message overload, which does nothing.
         */
        public static void onFailure(DownloadListener listener, FileDownloadData data, int updatePercent) {
            listener.onDownloadFailed(data, updatePercent);
        }

        /**
         * Calls back through the listener rather than DefaultImpls.onFail, so an overridden onFail
         * receives the code.
         */
        public static void onDownloadFailed(DownloadListener listener, FileDownloadData data, int code) {
            listener.onFail(data, code);
        }

        public static void onFail(DownloadListener listener, FileDownloadData data, int code) {
        }

        public static void onSuccess(DownloadListener listener, FileDownloadData data, String url, String savePath) {
            listener.onDownloadSuccess(data, url, savePath);
        }

        /**
         * Same pattern: the listener's own onComplete runs, whether overridden or not.
         */
        public static void onDownloadSuccess(DownloadListener listener, FileDownloadData data, String url, String savePath) {
            listener.onComplete(data, url, savePath);
        }

        public static void onComplete(DownloadListener listener, FileDownloadData data, String url, String savePath) {
        }

        /**
         * From here down, every method has an empty body; these events are seen only by listeners
         * that override them.
         */
        public static void onDownloadComplete(DownloadListener listener, FileDownloadData data, String url, String path, Map<String, ? extends Object> extras) {
        }

        public static void onDownloadCached(DownloadListener listener, FileDownloadData data, String url, String path, Map<String, ? extends Object> extras) {
        }

        public static void onDownloadCanceled(DownloadListener listener, FileDownloadData data, String url, String path) {
        }

        public static void onDownloadPaused(DownloadListener listener, FileDownloadData data, int progress) {
        }

        public static void onDownloadRetry(DownloadListener listener, FileDownloadData data, String url, String message, Map<String, ? extends Object> extras) {
        }

        public static void onDownloadFailed(DownloadListener listener, FileDownloadData data, String url, String message, Map<String, ? extends Object> extras) {
        }

        public static void onDownloadError(DownloadListener listener, FileDownloadData data, int code, Map<String, ? extends Object> extras) {
        }

        public static void onErrorDetail(DownloadListener listener, FileDownloadData data, int code, Map<String, ? extends Object> map) {
        }

        public static void onReport(DownloadListener listener, FileDownloadData data, String str, String str2, Map<String, ? extends Object> map) {
        }

        public static void onInfo(DownloadListener listener, FileDownloadData data, String str, String str2) {
        }

        public static void onLog(DownloadListener listener, FileDownloadData data, String str, String str2, Map<String, ? extends Object> map) {
        }
    }

    /**
     * The same defaults, as some listeners call them.
     */
    final class DownloadListenerDefaults {
        /**
         * Private constructor, as in DefaultImpls.
         */
        private DownloadListenerDefaults() {
        }

        /**
         * Every method here forwards to an empty DefaultImpls body, so calling one from an
         * override does nothing. None of the methods that pass an event down a chain is included.
         */
        public static void onDownloadStart(DownloadListener listener, FileDownloadData data) {
            DefaultImpls.onDownloadStart(listener, data);
        }

        public static void onDownloadProgress(DownloadListener listener, FileDownloadData data, int progress) {
            DefaultImpls.onDownloadProgress(listener, data, progress);
        }

        public static void onDownloadCanceled(DownloadListener listener, FileDownloadData data, String url, String path) {
            DefaultImpls.onDownloadCanceled(listener, data, url, path);
        }

        public static void onDownloadPaused(DownloadListener listener, FileDownloadData data, int progress) {
            DefaultImpls.onDownloadPaused(listener, data, progress);
        }

        public static void onDownloadRetry(DownloadListener listener, FileDownloadData data, String url, String message, Map<String, ? extends Object> extras) {
            DefaultImpls.onDownloadRetry(listener, data, url, message, extras);
        }

        /**
         * This is the overload with url, message and extras; there is no entry for the int
         * overload that leads to onFail.
         */
        public static void onDownloadFailed(DownloadListener listener, FileDownloadData data, String url, String message, Map<String, ? extends Object> extras) {
            DefaultImpls.onDownloadFailed(listener, data, url, message, extras);
        }

        public static void onDownloadError(DownloadListener listener, FileDownloadData data, int code, Map<String, ? extends Object> extras) {
            DefaultImpls.onDownloadError(listener, data, code, extras);
        }

        public static void onErrorDetail(DownloadListener listener, FileDownloadData data, int code, Map<String, ? extends Object> map) {
            DefaultImpls.onErrorDetail(listener, data, code, map);
        }

        public static void onReport(DownloadListener listener, FileDownloadData data, String str, String str2, Map<String, ? extends Object> map) {
            DefaultImpls.onReport(listener, data, str, str2, map);
        }

        public static void onInfo(DownloadListener listener, FileDownloadData data, String str, String str2) {
            DefaultImpls.onInfo(listener, data, str, str2);
        }

        public static void onLog(DownloadListener listener, FileDownloadData data, String str, String str2, Map<String, ? extends Object> map) {
            DefaultImpls.onLog(listener, data, str, str2, map);
        }
    }
}
