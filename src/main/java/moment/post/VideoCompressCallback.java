/*
 * Receives the result of processing the chosen video. On success it writes the output file path,
 * duration and size onto the item, then starts a post with no images. On failure it shows a local
 * error through the view model.
 */
package moment.post;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem;

import app.util.VideoProcessUtil;

import kotlin.collections.CollectionsKt;

import errors.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCompressCallback implements VideoProcessUtil.VideoProcessListener {
    public final MomentPostMediaItem item;
    public final MomentPostViewModel viewModel;
    public final String content;

    public VideoCompressCallback(MomentPostMediaItem momentPostVideoItem, MomentPostViewModel momentPostViewModel, String content) {
        this.item = momentPostVideoItem;
        this.viewModel = momentPostViewModel;
        this.content = content;
    }

    @Override
    public void onFailed() {
        MomentPostViewModel.getErrorData(viewModel).setValue(new HttpErrorRsp(ErrorCode.LOCAL_ERROR, "视频文件处理异常，请重试"));
    }

    @Override
    public void onSuccess(String out, long duration, int width, int height, String firstFrame) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(firstFrame, "firstFrame");
        this.item.setVideoFilePath(out);
        this.item.setVideoDuration(duration);
        this.item.setVideoWidth(width);
        this.item.setVideoHeight(height);
        // Mask 8 leaves the video item in place and nulls only the media item; the image list is
        // empty.
        MomentPostViewModel.startPostDefault(viewModel, content, CollectionsKt.emptyList(), item, null, 8, null);
    }
}
