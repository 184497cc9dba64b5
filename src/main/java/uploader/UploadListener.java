/*
 * Extends FileUploadListener with two reports whose defaults do nothing. It also restates
 * onProgress, so that default goes through this interface's DefaultImpls, which still hands on to
 * onUploadProgress(int) as the parent's default does.
 */
package uploader;

import cn.com.funmeet.fileloader.uploader.FileUploadData;

import java.util.Map;

import upload.FileUploadListener;

/**
 * A FileUploadListener that also hears the raw response and a cancel.
 */
public interface UploadListener extends FileUploadListener {

    default void onUploadResponse(FileUploadData uploadData, String respStr, Map<String, ? extends Object> rspData) {
        DefaultImpls.onUploadResponse(this, uploadData, respStr, rspData);
    }

    default void onCanceled(FileUploadData uploadData) {
        DefaultImpls.onCanceled(this, uploadData);
    }

    /**
     * Redeclared default that behaves like FileUploadListener's, so overriding
     * onUploadProgress(int) still catches progress.
     */
    default void onProgress(int progress) {
        DefaultImpls.onProgress(this, progress);
    }

    /**
     * What each method does when a listener does not override it.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onUploadResponse(UploadListener listener, FileUploadData uploadData, String respStr, Map<String, ? extends Object> rspData) {
        }

        public static void onCanceled(UploadListener listener, FileUploadData uploadData) {
        }

        public static void onProgress(UploadListener listener, int progress) {
            listener.onUploadProgress(progress);
        }
    }
}
