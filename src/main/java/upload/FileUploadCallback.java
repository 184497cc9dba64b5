package upload;

import cn.com.funmeet.fileloader.uploader.FileUploadData;

import java.util.Map;

/**
 * Progress and outcome of one file upload; extParam carries what the upload adds to the file's
 * URL. Only success and failure must be handled.
 */
public interface FileUploadCallback {

    default void onStart(FileUploadData uploadData, String message) {
    }

    default void onProgress(int progress) {
    }

    void onSuccess(FileUploadData uploadData, String respStr, Map<String, ? extends Object> extParam);

    default void onCancel(FileUploadData uploadData) {
    }

    void onFailed(FileUploadData uploadData, int code);

    /** The default behaviour, for implementations that state the optional methods explicitly. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStart(FileUploadCallback callback, FileUploadData uploadData, String message) {
        }

        public static void onProgress(FileUploadCallback callback, int progress) {
        }

        public static void onCancel(FileUploadCallback callback, FileUploadData uploadData) {
        }
    }
}
