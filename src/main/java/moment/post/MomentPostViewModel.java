/*
 * Drives publishing a moment from the post screen. publishMoment sends a lone video through
 * compression first, then starts a MomentPostTask; images start the task directly. The task
 * reports uploads and readiness through postCallback. That callback caches uploaded URLs by local
 * path, sends the finished data to the moment API, and pushes errors into errorData. Results reach
 * the UI through the read-only momentLiveData and errorLiveData.
 */
package moment.post;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.moment.api.IMomentApiService;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentPostData;
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem;
import com.dorrolia.core.axis.Axis;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.VideoProcessUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentPostViewModel extends AndroidViewModel {
    public static final Companion companion = new Companion(null);
    public final MutableLiveData<HttpErrorRsp> errorData;
    public final LiveData<HttpErrorRsp> errorLiveData;
    public final MutableLiveData<Moment> momentData;
    public final LiveData<Moment> momentLiveData;
    public MomentPostTask postTask;
    public final MomentPostTask.PostCallback postCallback = new MomentPostTask.PostCallback() {
        @Override
        public String getUploadedUrl(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            // Returns null for paths never uploaded in this view model's lifetime.
            return MomentPostViewModel.this.uploadedUrls.get(path);
        }

        @Override
        public void onPostFailed(MomentPostData postData, String reason, int code) {
            Intrinsics.checkNotNullParameter(postData, "postData");
            // Upload failures reach the UI as an HttpErrorRsp built from the upload code and
            // response text.
            MomentPostViewModel.this.errorData.setValue(new HttpErrorRsp(code, reason));
        }

        @Override
        public void onUploadSuccess(String path, String url) {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(url, "url");
            // The cache outlives each task, so a retry after a failed post reuses URLs that
            // already uploaded.
            MomentPostViewModel.this.uploadedUrls.put(path, url);
        }

        @Override
        public void onPostReady(MomentPostData postData) {
            Intrinsics.checkNotNullParameter(postData, "postData");
            MomentPostResultCallback momentPostResultCallback = new MomentPostResultCallback(MomentPostViewModel.this);
            // If the moment service is not registered, nothing is posted and no result or error is
            // emitted.
            IMomentApiService momentApiService = (IMomentApiService) Axis.Companion.getService(IMomentApiService.class);
            if (momentApiService != null) {
                momentApiService.postMoment(postData, momentPostResultCallback);
            }
        }
    };
    /**
     * Keyed by local file path; the value is the remote URL. Cleared in onCleared.
     */
    public Map<String, String> uploadedUrls = new LinkedHashMap<>();

    public MomentPostViewModel(Application application) {
        super(application);
        // Each MutableLiveData is exposed twice, as a writable field for callbacks and as a
        // read-only LiveData for observers.
        MutableLiveData<Moment> mutableLiveData = new MutableLiveData<>();

        this.momentData = mutableLiveData;
        this.momentLiveData = mutableLiveData;
        MutableLiveData<HttpErrorRsp> mutableLiveData2 = new MutableLiveData<>();

        this.errorData = mutableLiveData2;
        this.errorLiveData = mutableLiveData2;
    }

    public final void compressVideoThenPost(final String content, final MomentPostMediaItem item) {
        VideoCompressCallback compressVideoCallback = new VideoCompressCallback(item, this, content);
        VideoProcessUtil videoProcessUtil = VideoProcessUtil.INSTANCE;
        LocalMedia localMedia = item.getLocalMedia();
        String path = localMedia != null ? localMedia.getPath() : null;
        // A video item without local media is processed with an empty path.
        if (path == null) {
            path = "";
        }

        AppConfigureData appConfig;
        // Zero is passed as the compression minimum when no config is available.
        long minLimit = 0L;
        IMixApiService mixApiService = (IMixApiService) Axis.Companion.getService(IMixApiService.class);
        if (mixApiService != null && (appConfig = mixApiService.getAppConfig()) != null) {
            minLimit = appConfig.getVideoCompressionMinLimit();
        }
        videoProcessUtil.processFile(path, null, minLimit, compressVideoCallback);
    }

    public static void startPostDefault(
            MomentPostViewModel viewModel, String content, List list,
            MomentPostMediaItem videoItem, MomentPostMediaItem mediaItem,
            int mask, Object handler
    ) {
        // Bit 4 nulls the video item and bit 8 nulls the media item. For example, mask 12 nulls
        // both, and mask 8 keeps only the video.
        viewModel.startPost(content, list, (mask & 4) != 0 ? null : videoItem, (mask & 8) != 0 ? null : mediaItem);
    }

    public static final Map<String, String> getUploadedUrls(MomentPostViewModel viewModel) {
        return viewModel.uploadedUrls;
    }

    public static final MutableLiveData<HttpErrorRsp> getErrorData(MomentPostViewModel viewModel) {
        return viewModel.errorData;
    }

    public static final MutableLiveData<Moment> getMomentData(MomentPostViewModel viewModel) {
        return viewModel.momentData;
    }

    public final void startPost(String content, List<MomentPostMediaItem> list, MomentPostMediaItem videoItem, MomentPostMediaItem mediaItem) {
        // Destroying the previous task stops its pending uploads from dispatching or reporting
        // into this view model.
        MomentPostTask oldTask = this.postTask;
        if (oldTask != null) {
            oldTask.destroy();
        }
        MomentPostTask newTask = new MomentPostTask(this.postCallback);
        this.postTask = newTask;

        newTask.startPost(content, list, videoItem, mediaItem);
    }

    public final void publishMoment(String content, List<MomentPostMediaItem> resList) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(resList, "resList");
        // Only a single video item takes the compression path. Any other list is posted as images,
        // with mask 12 so no video or media item is attached.
        if (resList.size() == 1 && PictureMimeType.isHasVideo(CollectionsKt.first((List<MomentPostMediaItem>) resList).getLocalMedia() != null ? CollectionsKt.first(resList).getLocalMedia().getMimeType() : null)) {
            compressVideoThenPost(content, CollectionsKt.first(resList));
            return;
        }
        startPostDefault(this, content, resList, null, null, 12, null);
    }

    @Override
    public void onCleared() {
        // Stops the live task and empties the URL cache when the view model goes away.
        MomentPostTask momentPostTask = this.postTask;
        if (momentPostTask != null) {
            momentPostTask.destroy();
        }
        this.postTask = null;
        this.uploadedUrls.clear();
    }

    public final LiveData<HttpErrorRsp> getErrorLiveData() {
        return this.errorLiveData;
    }

    public final LiveData<Moment> getMomentLiveData() {
        return this.momentLiveData;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
