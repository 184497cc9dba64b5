/*
 * Backs a paged video-show list screen and its per-user actions. Page loads go through HttpMaster
 * and post each outcome, tagged with its page number, to videoShowListLiveData. loadedPage and
 * requestedPage are written by both the loader and its callbacks, and they let a repeat request
 * for the same page be dropped. Like, greet, relationship and call-button requests go to services
 * looked up through Axis and are skipped when a service is absent; greet and call-button results
 * reach observers through LiveData. lastUpdateTime and refreshIfStale throttle refresh events
 * posted on the EventBus.
 */
package app.videoshow;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.event.VideoShowRefreshEvent;
import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.api.IUserApiService;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.drarirel.funlove.user.service.protocol.VideoShowListResp;
import com.drarirel.funlove.user.service.protocol.VideoShowUserInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import result.ApiResult;
import result.ApiResult2;
import callback.BiCallback;
import result.HttpResult;
import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import request.VideoShowListRequest;

import toast.ToastUtil;

public final class VideoShowViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();

    /**
     * Set at construction and changed only by updateLastUpdateTime; a successful page load does
     * not touch it, so callers must record refreshes themselves.
     */
    public long lastUpdateTime = System.currentTimeMillis();

    public final MutableLiveData<HttpResult<UserInfo, HttpErrorRsp>> userLiveData = new MutableLiveData<>();

    public final LiveData<HttpResult<UserInfo, HttpErrorRsp>> userData = userLiveData;

    public final MutableLiveData<VideoCallButtonInfo> videoCallButtonLiveData = new MutableLiveData<>();

    public final LiveData<VideoCallButtonInfo> videoCallButtonInfo = videoCallButtonLiveData;

    public final MutableLiveData<ApiResult<Integer, VideoShowListResp, HttpErrorRsp>> videoShowListLiveData =  new MutableLiveData<>();

    public final LiveData<ApiResult<Integer, VideoShowListResp, HttpErrorRsp>> videoShowList = videoShowListLiveData;

    /**
     * Page number of the last successful response; loadNextPage asks for the page after it.
     */
    public int loadedPage = 1;

    /**
     * Page most recently asked for, set before the request goes out; a failure resets it to 0 so
     * that the same page can be asked for again.
     */
    public int requestedPage = 1;

    public static final int SPAN_COUNT = 8;

    public VideoShowViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadNextPage() {
        loadVideoShowPage(loadedPage + 1);
    }

    public final void refresh() {
        loadVideoShowPage(1);
    }

    /**
     * Page 1 is never treated as a duplicate, so refresh always sends. Example: with page 3 in
     * flight and loadedPage still 2, a second loadNextPage asks for 3 again and is skipped. If
     * page 3 then fails, requestedPage becomes 0 and the retry goes through.
     */
    public final void loadVideoShowPage(int page) {
        if (requestedPage != 1 && requestedPage == page) {
            FMLog.INSTANCE.info("VideoShowViewModel", "remove duplicate load request data nextPage;" + page);
            return;
        }
        requestedPage = page;
        FMLog.INSTANCE.info("VideoShowViewModel", "getVideoShowList page==>" + page);
        HttpMaster.INSTANCE.request(new VideoShowListRequest(page, 0, 2, null), new ResponseCallback<VideoShowListResp>() {
            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.info("VideoShowViewModel", "getVideoShowList failed " + errorRsp);
                // Failures carry the page number too, so observers can tell a failed refresh from
                // a failed next page.
                videoShowListLiveData.postValue(ApiResult2.INSTANCE.failure(page, null, errorRsp));
                requestedPage = 0;
            }

            @Override
            public void onSuccess(DataFrom from, VideoShowListResp data) {
                FMLog.INSTANCE.info("VideoShowViewModel", "getVideoShowList success page=" + page + ", size=" + (data != null && data.getList() != null ?
                                Integer.valueOf(data.getList().size()) : null
                        )
                );
                // requestedPage is left as it is after success; the next loadNextPage asks for
                // page + 1 and so passes the duplicate check.
                loadedPage = page;
                videoShowListLiveData.postValue(ApiResult2.INSTANCE.success(page, data, null));
            }
        });
    }

    public final void likeVideoShow(@NonNull VideoShowUserInfo userInfo) {
        // Sends the opposite of the current state: an isLike of 1 sends 0, and any other value
        // sends 1. The userInfo object itself is not changed here.
        int like = userInfo.isLike() == 1 ? 0 : 1;
        IMixApiService iServiceMix = Axis.Companion.getService(IMixApiService.class);

        if (iServiceMix != null) {
            iServiceMix.likeVideoShow(userInfo.getUid(),like,userInfo.getVideoShowLikes(),null);
        }

    }

    public final void updateLastUpdateTime() {
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Returns the service's immediate answer, or false when the user service is missing. The
     * callback's outcome is posted later to userLiveData together with the user.
     */
    public final boolean checkCanGreet(Activity activity, final UserInfo user) {
        ResultCallback callback;
        callback = new ResultCallback() {
            @Override
            public void onResult(Object obj, HttpErrorRsp errorRsp) {
                // A null result counts as false.
                postResult(Boolean.TRUE.equals(obj),errorRsp);
            }

            public void postResult(boolean success, HttpErrorRsp errorRsp) {
                userLiveData.postValue(ApiResult2.INSTANCE.fromBoolean(success, errorRsp, user));
            }

            public void postSuccess(boolean success) {
                ResultCallback.Companion.onSuccess(this,success);
            }

            @Override
            public void onSuccess(Object obj) {this.postSuccess((Boolean)obj);}
        };
        IUserApiService iServiceUser = Axis.Companion.getService(IUserApiService.class);
        return iServiceUser != null ? iServiceUser.checkCanGreet(activity,user.getUid(),user.getImAccId(),user,"profile",true,callback) : false;

    }

    /**
     * The outcome is not posted to any LiveData; RelationshipCallback only logs it and shows a
     * toast on failure.
     */
    public final void requestRelationship(@NonNull VideoShowUserInfo userInfo) {
        RelationshipCallback callback =
                new RelationshipCallback();
        IUserApiService iServiceUser = Axis.Companion.getService(IUserApiService.class);
        if (iServiceUser != null) {
            IUserApiService.DefaultImpls.updateRelationship$default(iServiceUser,userInfo,false,
                    "video_show",callback,2,(Object)null);
        }

    }
    /**
     * Returns the same LiveData as the public userData field; the other two getters below follow
     * the same pattern.
     */
    public final LiveData<HttpResult<UserInfo, HttpErrorRsp>> getUserData() {
        return this.userData;
    }

    public final LiveData<VideoCallButtonInfo> getVideoCallButtonInfoData() {
        return this.videoCallButtonInfo;
    }

    public final LiveData<ApiResult<Integer, VideoShowListResp, HttpErrorRsp>> getVideoShowList() {
        return this.videoShowList;
    }

    /**
     * Reads the period in seconds from the app config and defaults to 600 when the service or the
     * config is missing. Example: 600 gives 600000 ms, so a call 300000 ms after the last update
     * returns early. This method only posts a VideoShowRefreshEvent and does not reset
     * lastUpdateTime.
     */
    public final void refreshIfStale() {
        IMixApiService iServiceMix = Axis.Companion.getService(IMixApiService.class);
        AppConfigureData appConfig = iServiceMix != null ? iServiceMix.getAppConfig() : null;
        int refreshPeriod = appConfig != null ? appConfig.getVideoShowListRefreshPeriod() : 600;
        int period = refreshPeriod * 1000;
        if (System.currentTimeMillis() - lastUpdateTime < period) {
            FMLog.INSTANCE.debug("VideoShowViewModel","距离上一次更新小于指定周期" + period + "，不更新");
            return;
        }
        FMLog.INSTANCE.debug("VideoShowViewModel","距离上一次更新大于指定周期" + period + "，执行更新");
        EventBus.getDefault().post(new VideoShowRefreshEvent());

    }

    /**
     * The callback keeps uid and position so that the reply can be logged and stamped with the
     * user it belongs to.
     */
    public final void loadVideoCallButtonInfo(long uid, int position) {

        VideoShowViewModel.VideoCallButtonCallback
        callback = new VideoShowViewModel.VideoCallButtonCallback(uid, position,this);
        IUserApiService iServiceUser = Axis.Companion.getService(IUserApiService.class);
        if (iServiceUser != null) {
            iServiceUser.getVideoCallButtonInfo(position,uid,callback);
        }

    }

    /**
     * Sets uid on the returned info before posting it, so observers of videoCallButtonLiveData can
     * match a button to a user; a null info posts nothing.
     */
    private static final class VideoCallButtonCallback implements ResultCallback<VideoCallButtonInfo> {

        final long uid;

        final int position;

        final VideoShowViewModel viewModel;

        public VideoCallButtonCallback(long uid, int position,VideoShowViewModel viewModel) {
            this.uid = uid;
            this.position = position;
            this.viewModel = viewModel;
        }

        @Override
        public void onResult(VideoCallButtonInfo vcButtonInfo ,HttpErrorRsp errorRsp) {
            FMLog.INSTANCE.info("VideoShowViewModel", "getVideoCallButtonInfo success uid=" + uid + ", position="
                    + position + " , data=" + vcButtonInfo + ", errorRsp=" + errorRsp);
            if (vcButtonInfo != null) {
                vcButtonInfo.setUid(uid);
                viewModel.videoCallButtonLiveData.postValue(vcButtonInfo);
            }
        }

        @Override
        public void onSuccess(VideoCallButtonInfo videoCallButtonInfo) {
            ResultCallback.Companion.onSuccess(this,videoCallButtonInfo);
        }
    }

    /**
     * Builds a success result when the relationship value is non-null and a failure otherwise,
     * then shows the operate-failed toast if that result reports no success; the result is not
     * kept.
     */
    private final static class RelationshipCallback implements BiCallback {
        @Override
        public void onResult(Object obj, Object obj2, HttpErrorRsp errorRsp) {
            handleRelationshipResult((Integer)obj,((Number)obj2).intValue(),errorRsp);
        }

        private  void handleRelationshipResult(Integer resultData, int type, HttpErrorRsp errorRsp) {
            FMLog.INSTANCE.info("VideoShowViewModel", "updateRelationship success relationship:" + resultData + " operate:" + type+" errorRsp;" + errorRsp);
            ApiResult<Integer, Integer, HttpErrorRsp> apiResult = resultData != null ?
                    ApiResult2.INSTANCE.success(resultData,Integer.valueOf(type),errorRsp) :
                    ApiResult2.INSTANCE.failure(null,Integer.valueOf(type),errorRsp);

            if (!apiResult.isSuccess()) {
                ToastUtil.INSTANCE.show(R.string.operate_failed_tips);
            }
        }
    }

    public final static class Companion {
    }
}
