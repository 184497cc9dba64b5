/*
 * Runs one moment-post attempt. startPost builds a MomentPostData and uploads each local image or
 * the video that has no known remote URL, all sharing one upload callback. Each successful upload
 * records its URL and retries dispatchPostData. That method hands the data to onPostReady once the
 * data reports every resource uploaded. destroy sets a flag and drops the callback, so late upload
 * results no longer change the data or reach the owner.
 */
package moment.post;

import cn.com.funmeet.fileloader.uploader.FileUploadData;

import com.drarirel.funlove.moment.api.pojo.MomentPostData;
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem;
import com.dorrolia.baseutil.log.FMLog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import upload.DownloadPathHelper;

import upload.FileUploadCallback;

import video.VideoUploader;

public final class MomentPostTask {
    public static final Companion companion = new Companion(null);
    /**
     * Cleared by destroy; every use checks it for null.
     */
    public PostCallback callback;
    /**
     * Once true, upload results are ignored and dispatchPostData does nothing.
     */
    public boolean destroyed;

    public interface PostCallback {
        void onPostFailed(MomentPostData momentPostData, String reason, int code);
        void onPostReady(MomentPostData momentPostData);
        String getUploadedUrl(String originPath);
        void onUploadSuccess(String originPath, String url);
    }

    public MomentPostTask(PostCallback callback) {
        this.callback = callback;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Can be called many times, once per finished upload and once at the end of startPost. It
     * forwards only when uploads are complete and the task is alive.
     */
    public final void dispatchPostData(MomentPostData momentPostData) {
        if (momentPostData.isResourceUploadComplete() && !this.destroyed) {
            PostCallback postCallback = this.callback;
            if (postCallback == null) {
                return;
            }
            postCallback.onPostReady(momentPostData);
        }
    }

    public final void destroy() {
        this.destroyed = true;
        this.callback = null;
    }

    public final PostCallback getCallback() {
        return this.callback;
    }

    public final void startPost(String content, List<MomentPostMediaItem> imageList, MomentPostMediaItem momentPostVideoItem, MomentPostMediaItem momentPostMediaItem) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        // The current time is passed as the first argument to the post data.
        MomentPostData momentPostData = new MomentPostData(System.currentTimeMillis(), content, imageList, momentPostVideoItem, momentPostMediaItem, (Integer) null);
        momentPostData.updateStatus(1);
        FileUploadCallback uploadSuccessExt = new FileUploadCallback() {
            @Override
            public void onProgress(int progress) {
                FileUploadCallback.DefaultImpls.onProgress(this, progress);
            }

            @Override
            public void onStart(FileUploadData fileUploadData, String message) {
                FileUploadCallback.DefaultImpls.onStart(this, fileUploadData, message);
            }

            @Override
            public void onSuccess(FileUploadData uploadData, String respStr, Map<String, ? extends Object> extParam) {
                Intrinsics.checkNotNullParameter(uploadData, "uploadData");
                Intrinsics.checkNotNullParameter(respStr, "respStr");
                Intrinsics.checkNotNullParameter(extParam, "extParam");
                FMLog log = FMLog.INSTANCE;
                // Success is reported to the owner before the destroyed check, so a URL can still
                // be cached while the callback is set.
                log.debug("MomentPostTask", "uploadSuccessExt destroy=" + MomentPostTask.this.destroyed);
                PostCallback postCallback = MomentPostTask.this.getCallback();
                if (postCallback != null) {
                    postCallback.onUploadSuccess(uploadData.getLocalPath(), uploadData.getRspUrl());
                }
                if (MomentPostTask.this.destroyed) {
                    return;
                }
                Integer hasFace = momentPostData.getHasFace();
                // Once face detection has yielded 1 it is kept, and later uploads cannot overwrite
                // it.
                if (hasFace == null || hasFace.intValue() != 1) {
                    momentPostData.setHasFace(DownloadPathHelper.INSTANCE.parseHasFace(uploadData.getResponse()));
                }
                // Maps the uploaded local path to its URL inside the post data, then checks
                // whether everything is now uploaded.
                momentPostData.updateUrl(uploadData.getLocalPath(), uploadData.getRspUrl());
                MomentPostTask.this.dispatchPostData(momentPostData);
            }

            @Override
            public void onCancel(FileUploadData fileUploadData) {
                FileUploadCallback.DefaultImpls.onCancel(this, fileUploadData);
            }

            @Override
            public void onFailed(FileUploadData uploadData, int code) {
                Intrinsics.checkNotNullParameter(uploadData, "uploadData");
                FMLog log = FMLog.INSTANCE;
                log.info("MomentPostTask", "uploadFailed " + uploadData + ", destroy=" + MomentPostTask.this.destroyed);
                // A failed upload after destroy is only logged.
                if (MomentPostTask.this.destroyed) {
                    return;
                }
                momentPostData.updateStatus(2);
                PostCallback postCallback = MomentPostTask.this.getCallback();
                if (postCallback != null) {
                    // The upload response text is passed as the failure reason together with the
                    // upload code.
                    postCallback.onPostFailed(momentPostData, uploadData.getResponse(), code);
                }
            }
        };
        Iterator<MomentPostMediaItem> iterator = imageList.iterator();
        while (iterator.hasNext()) {
            MomentPostMediaItem next = iterator.next();
            boolean hasUploadedUrl = true;

            // 未上传过的本地压缩图片才需要上传，已上传过的直接复用地址
            if (next.getLocalMedia() != null && (next.getImgUrl() == null || next.getImgUrl().length()==0) && next.getLocalMedia().getCompressPath() != null) {
                String uploadedUrl = null;
                PostCallback postCallback = this.callback;
                if (postCallback != null) {
                    String compressPath = next.getLocalMedia().getCompressPath();
                    Intrinsics.checkNotNullExpressionValue(compressPath, "localMedia.compressPath");
                    // The owner is asked for a URL cached by path from an earlier attempt, so a
                    // retry does not upload the same file again.
                    uploadedUrl = postCallback.getUploadedUrl(compressPath);
                }
                if (uploadedUrl == null || uploadedUrl.length() == 0) {
                    hasUploadedUrl = false;
                }
                if (!hasUploadedUrl) {
                    DownloadPathHelper downloadPathHelper = DownloadPathHelper.INSTANCE;
                    String compressPath2 = next.getLocalMedia().getCompressPath();
                    Intrinsics.checkNotNullExpressionValue(compressPath2, "localMedia.compressPath");
                    downloadPathHelper.uploadFile(compressPath2, "moment",uploadSuccessExt);
                } else {
                    // Cached URL found: it is written straight onto the item and no upload starts.
                    next.setImgUrl(uploadedUrl);
                }
            }
        }
        // A video is handled only when it has a non-empty file path. It uses the same callback and
        // cache check as the images, keyed by the video file path.
        if (momentPostVideoItem != null && momentPostVideoItem.getVideoFilePath() != null && momentPostVideoItem.getVideoFilePath().length()>0) {
            String videoFilePath = momentPostVideoItem.getVideoFilePath();
            String uploadedVideoUrl = null;
            PostCallback postCallback2 = this.callback;
            if (postCallback2 != null) {
                uploadedVideoUrl = postCallback2.getUploadedUrl(videoFilePath);
            }
            boolean needUpload = !(uploadedVideoUrl != null && uploadedVideoUrl.length() != 0);
            if (needUpload) {
                VideoUploader.INSTANCE.uploadVideo(videoFilePath, uploadSuccessExt);
            } else {
                momentPostData.setVideoUrl(uploadedVideoUrl);
            }
        }
        // Covers the case where nothing needed uploading, such as when every URL came from the
        // cache, so the post can go out without waiting for callbacks.
        dispatchPostData(momentPostData);

    }
}
