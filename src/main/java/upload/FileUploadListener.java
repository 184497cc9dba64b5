/*
 * Each default method passes the listener itself to the static method of the same name in
 * DefaultImpls, and those statics call back through the listener. An override anywhere in a chain
 * is therefore reached by the calls above it and replaces everything below it. For example, a
 * failure reported by onFail goes to onUploadFailed and then to onFailure. A listener that
 * overrides onUploadFailed without calling the default keeps onFailure from being reached.
 */
package upload;

import cn.com.funmeet.fileloader.uploader.FileUploadData;

import java.util.Map;

/**
 * Follows one file upload. The uploader reports its outcome through onSuccess and onFail; each
 * listener overrides the names it knows the events by: onSuccess hands on to onUploadSuccess,
 * onFail to onUploadFailed and on to onFailure, onStart to onUploadStart, onProgress to
 * onUploadProgress. The other reports (cancel, error, events) do nothing unless overridden.
 */
public interface FileUploadListener {

    default void onSuccess(FileUploadData uploadData, String respStr) {
        DefaultImpls.onSuccess(this, uploadData, respStr);
    }

    default void onUploadSuccess(FileUploadData uploadData, String respStr) {
        DefaultImpls.onUploadSuccess(this, uploadData, respStr);
    }

    /**
     * First link of the failure chain. code is handed unchanged to each link, so a listener that
     * only overrides onFailure still sees the HTTP status the uploader reported (-1 when the
     * server was not reached).
     */
    default void onFail(FileUploadData uploadData, int code) {
        DefaultImpls.onFail(this, uploadData, code);
    }

    default void onUploadFailed(FileUploadData uploadData, int code) {
        DefaultImpls.onUploadFailed(this, uploadData, code);
    }

    default void onFailure(FileUploadData uploadData, int code) {
        DefaultImpls.onFailure(this, uploadData, code);
    }

    default void onStart(FileUploadData uploadData) {
        DefaultImpls.onStart(this, uploadData);
    }

    default void onUploadStart(FileUploadData uploadData) {
        DefaultImpls.onUploadStart(this, uploadData);
    }

    /**
     * Overload taking a count. No default here calls it, unlike onUploadStart(FileUploadData),
     * which onStart reaches, so it runs only when called directly.
     */
    default void onUploadStart(int count) {
        DefaultImpls.onUploadStart(this, count);
    }

    default void onProgress(int progress) {
        DefaultImpls.onProgress(this, progress);
    }

    default void onUploadProgress(int progress) {
        DefaultImpls.onUploadProgress(this, progress);
    }

    /**
     * Overload with a URL and a map. onProgress leads only to the int overload, so this one runs
     * only when called directly.
     */
    default void onUploadProgress(FileUploadData uploadData, String uploadUrl, Map<String, ? extends Object> progress) {
        DefaultImpls.onUploadProgress(this, uploadData, uploadUrl, progress);
    }

    default void onUploadCancel(FileUploadData uploadData) {
        DefaultImpls.onUploadCancel(this, uploadData);
    }

    default void onUploadError(FileUploadData uploadData, String errMsg, Map<String, ? extends Object> taskParams) {
        DefaultImpls.onUploadError(this, uploadData, errMsg, taskParams);
    }

    default void onUploadEvent(FileUploadData uploadData, String text, Map<String, ? extends Object> extras) {
        DefaultImpls.onUploadEvent(this, uploadData, text, extras);
    }

    /**
     * What each method does when a listener does not override it.
     */
    final class DefaultImpls {
        /**
         * DefaultImpls holds only static methods, and the private constructor keeps it from being
         * created.
         */
        private DefaultImpls() {
        }

        /**
         * Calls through listener rather than the static onUploadSuccess, so an override on the
         * listener runs. Calling DefaultImpls.onUploadSuccess directly would skip that override.
         */
        public static void onSuccess(FileUploadListener listener, FileUploadData uploadData, String respStr) {
            listener.onUploadSuccess(uploadData, respStr);
        }

        public static void onUploadSuccess(FileUploadListener listener, FileUploadData uploadData, String respStr) {
        }

        public static void onFail(FileUploadListener listener, FileUploadData uploadData, int code) {
            listener.onUploadFailed(uploadData, code);
        }

        /**
         * Middle link of the failure chain. A listener that overrides only onFailure is reached
         * here from onFail.
         */
        public static void onUploadFailed(FileUploadListener listener, FileUploadData uploadData, int code) {
            listener.onFailure(uploadData, code);
        }

        public static void onFailure(FileUploadListener listener, FileUploadData uploadData, int code) {
        }

        public static void onStart(FileUploadListener listener, FileUploadData uploadData) {
            listener.onUploadStart(uploadData);
        }

        public static void onUploadStart(FileUploadListener listener, FileUploadData uploadData) {
        }

        public static void onUploadStart(FileUploadListener listener, int count) {
        }

        public static void onProgress(FileUploadListener listener, int progress) {
            listener.onUploadProgress(progress);
        }

        public static void onUploadProgress(FileUploadListener listener, int progress) {
        }

        public static void onUploadProgress(FileUploadListener listener, FileUploadData uploadData, String uploadUrl, Map<String, ? extends Object> progress) {
        }

        public static void onUploadCancel(FileUploadListener listener, FileUploadData uploadData) {
        }

        public static void onUploadError(FileUploadListener listener, FileUploadData uploadData, String errMsg, Map<String, ? extends Object> taskParams) {
        }

        public static void onUploadEvent(FileUploadListener listener, FileUploadData uploadData, String text, Map<String, ? extends Object> extras) {
        }
    }
}
