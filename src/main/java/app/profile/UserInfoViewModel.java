/*
 * Holds the state behind a user profile screen: each request method looks up a service through
 * Axis, sends the call only if that service is registered, and posts the reply into one of the
 * MutableLiveData fields, each also offered as a LiveData alias and a getter. The requests run
 * independently of one another, and postValue lets their callbacks publish from any thread. Moment
 * paging lives in pageIndex, which advances only when a page loads, so loadNextMomentList always
 * asks for the page after the last success. isRequesting stops loadUserInfo from starting again
 * until its user-info reply arrives. Static helpers hand the mutable fields and setters to
 * callbacks such as UserStatusCallback.
 */
package app.profile;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.fileloader.download.FileDownloadData;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.MyVideoShowBean;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.moment.api.IMomentApiService;
import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import com.drarirel.funlove.user.api.IUserApiService;
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import app.usercheck.UserCheckStatus;
import app.user.SincereCache;

import downloader.FileDownloader;

import download.DownloadListener;

import visit.UserVisitRequest;

import result.ApiResult;
import result.ApiResult2;
import result.BaseResponse;
import callback.BiCallback;
import result.HttpResult;
import callback.ResultCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

import upload.UploadCallback;

import toast.ToastUtil;

import session.UserSession;

public final class UserInfoViewModel extends AndroidViewModel {

    /**
     * Carries the profile user's info; a reply counts as success only when the UserInfo is
     * non-null.
     */
    public final MutableLiveData<HttpResult<UserInfo, HttpErrorRsp>> userInfoResult = new MutableLiveData<>();
    public final LiveData<HttpResult<UserInfo, HttpErrorRsp>> userInfoResultLive = userInfoResult;

    /**
     * deleteMoment posts its outcome here, a success flag with the deleted moment's id as the
     * data.
     */
    public final MutableLiveData<HttpResult<Long, HttpErrorRsp>> likeResult = new MutableLiveData<>();
    public final LiveData<HttpResult<Long, HttpErrorRsp>> likeState = likeResult;

    /**
     * Each moment page is keyed by the page index that was requested, so observers can tell page 1
     * from later pages and know which page failed.
     */
    public final MutableLiveData<ApiResult<Integer, MomentListResp, HttpErrorRsp>> momentListResult = new MutableLiveData<>();
    public final LiveData<ApiResult<Integer, MomentListResp, HttpErrorRsp>> momentListState = momentListResult;

    /**
     * Receives the success flag that uploadPictures gets from its upload callback.
     */
    public final MutableLiveData<Boolean> blackedResult = new MutableLiveData<>();
    public final LiveData<Boolean> blackedState = blackedResult;

    /**
     * Receives followUser's outcome: the result code, or null on failure, together with the follow
     * state.
     */
    public final MutableLiveData<ApiResult<Integer, Integer, HttpErrorRsp>> momentCountResult = new MutableLiveData<>();
    public final LiveData<ApiResult<Integer, Integer, HttpErrorRsp>> momentCountState = momentCountResult;

    /**
     * Receives the asynchronous outcome of checkCanGreet, with a null reply counted as false.
     */
    public final MutableLiveData<BaseResponse<HttpErrorRsp>> greetResult = new MutableLiveData<>();
    public final LiveData<BaseResponse<HttpErrorRsp>> greetState = greetResult;

    /**
     * Local path of the sincere audio, or null when its download failed.
     */
    public final MutableLiveData<String> sincereUrlResult = new MutableLiveData<>();
    public final LiveData<String> sincereUrl = sincereUrlResult;

    /**
     * Latest status of another user, posted by UserStatusCallback for non-null replies only.
     */
    public final MutableLiveData<UserCheckStatus> userStatusResult = new MutableLiveData<>();
    public final LiveData<UserCheckStatus> userStatusState = userStatusResult;

    /**
     * Only non-null tag lists reach this, so a failed request keeps the previous list.
     */
    public final MutableLiveData<GetUserSelectedTagListResp> tagListResult = new MutableLiveData<>();
    public final LiveData<GetUserSelectedTagListResp> tagListState = tagListResult;

    public final MutableLiveData<MyVideoShowBean> videoShowResult = new MutableLiveData<>();
    public final LiveData<MyVideoShowBean> videoShowState = videoShowResult;

    /**
     * Last page index that loaded; it starts at 0, so the first loadNextMomentList asks for page
     * 1.
     */
    public int pageIndex;
    /**
     * Set by loadUserInfo and cleared only by its user-info reply; the tag-list reply leaves it
     * alone.
     */
    public boolean isRequesting;

    /**
     * Only non-null button info is posted, so a failed request keeps the previous value.
     */
    public final MutableLiveData<VideoCallButtonInfo> videoCallButtonResult =
            new MutableLiveData<>();
    public final LiveData<VideoCallButtonInfo> videoCallButtonState =
            videoCallButtonResult;

    public static final Companion Companion = new Companion();


    /**
     * Deletes moment id and posts a boolean outcome to likeResult; a null reply counts as failure
     * because only Boolean.TRUE passes the check.
     */
    public final void deleteMoment( final long id) {
        FMLog fMLog = FMLog.INSTANCE;
        fMLog.debug("UserInfoViewModel", "deleteComment id=" + id);
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {


            @Override
            public void onResult(Boolean aBoolean, HttpErrorRsp httpErrorRsp) {
                onDeleteResult(Boolean.TRUE.equals(aBoolean), httpErrorRsp);
            }

            public void onDeleteResult(boolean success, HttpErrorRsp errorRsp) {
                likeResult.postValue(ApiResult2.Factory.ofBooleanData(success, id, errorRsp));
            }

            public void onDeleteSuccess(boolean value) {
                ResultCallback.Companion.onSuccess(this, value);
            }

            @Override
            public void onSuccess(Boolean value) {
                onDeleteSuccess(value);
            }

        };

        // When no IMomentApiService is registered, the call is dropped and no result is posted.
        IMomentApiService service = Axis.Companion.getService(IMomentApiService.class);
        if (service != null) {
            service.deleteMoment(id, callback);
        }

    }

    public UserInfoViewModel(Application application) {
        super(application);

    }


    /**
     * Reloads from page 1; pageIndex becomes 1 only when that page arrives, so a failed refresh
     * keeps the old index.
     */
    public final void refreshMomentList(long uid) {
        loadMomentList(uid, 1);
    }



    /**
     * The getters return the LiveData aliases of the fields, which is the form meant for
     * observers.
     */
    public final LiveData<HttpResult<Long, HttpErrorRsp>> getLikeResult() {
        return likeState;
    }

    public final LiveData<ApiResult<Integer, MomentListResp, HttpErrorRsp>> getMomentListResult() {
        return momentListState;
    }

    public final LiveData<Boolean> getBlackedState() {
        return blackedState;
    }

    public final LiveData<ApiResult<Integer, Integer, HttpErrorRsp>> getMomentCountState() {
        return momentCountState;
    }

    public final LiveData<BaseResponse<HttpErrorRsp>> getGreetResult() {
        return greetState;
    }

    public final LiveData<String> getSincereUrl() {
        return sincereUrl;
    }

    public final LiveData<UserCheckStatus> getUserStatusState() {
        return userStatusState;
    }

    public final LiveData<HttpResult<UserInfo, HttpErrorRsp>> getUserInfoResult() {
        return userInfoResultLive;
    }

    public final LiveData<GetUserSelectedTagListResp> getTagListState() {
        return tagListState;
    }

    public final LiveData<MyVideoShowBean> getVideoShowState() {
        return videoShowState;
    }

    public final LiveData<VideoCallButtonInfo> getVideoCallButtonState() {
        return videoCallButtonState;
    }


    /**
     * Requests page requestIndex of uid's moments; a success carries requestIndex with the page,
     * and a failure carries requestIndex with the error.
     */
    public final void loadMomentList( long uid, final int requestIndex) {
        FMLog fMLog = FMLog.INSTANCE;
        fMLog.debug("UserInfoViewModel", "getMomentList " + requestIndex);
        ResultCallback<MomentListResp> callback = new ResultCallback<MomentListResp>() {


            public void onSuccess(MomentListResp value) {
                ResultCallback.Companion.onSuccess(this, value);
            }

            @Override
            public void onResult(MomentListResp value, HttpErrorRsp errorRsp) {
                MutableLiveData microphoneResult = momentListResult;
                ApiResult result;
                // A null page is a failure whatever the error says, and pageIndex stays put, so a
                // retried loadNextMomentList asks for the same page again.
                if (value == null) {
                    result = ApiResult2.Factory.ofFailure(requestIndex, null, errorRsp);
                } else {
                    // Page index only advances once a page has actually loaded
                    pageIndex = requestIndex;
                    result = ApiResult2.Factory.ofSuccess(requestIndex, value, null);
                }
                // postValue hands the result to the main thread; if two pages arrive before it is
                // dispatched, observers see only the later one.
                microphoneResult.postValue(result);
            }


        };


        IMomentApiService service = Axis.Companion.getService(IMomentApiService.class);
        if (service != null) {
            service.getMomentList(3, uid, null, requestIndex, callback);
        }
    }

    /**
     * For example, after page 2 loaded pageIndex is 2 and this asks for page 3; two calls made
     * before that reply both ask for page 3.
     */
    public final void loadNextMomentList(long uid) {
        loadMomentList(uid, pageIndex + 1);
    }

    /**
     * Resolves the sincere audio to a local file path. An existing file at the derived path is
     * reused without a download. Otherwise the audio is downloaded (to the downloader's own cache
     * path), and then the local path, or null on failure, is delivered through sincereUrlResult.
     */
    public final void cacheSincereAudio( String audioSincereUrl) {
        // A null path from SincereCache ends the call without posting, so observers keep their
        // previous value.
        String savePath = SincereCache.INSTANCE.buildAudioPath(audioSincereUrl);

        if (savePath == null) {
            return;
        }


        File localFile = new File(savePath);
        if (localFile.exists()) {
            FMLog.INSTANCE.debug("UserInfoViewModel", "sincere file exit and return");
            sincereUrlResult.postValue(localFile.getAbsolutePath());
            return;
        }

        // When a file already exists at savePath the method has returned above, so a download
        // starts only when no local copy exists.
        FileDownloader.download$default(
                FileDownloader.INSTANCE,
                audioSincereUrl,
                savePath,
                false,
                false,
                new DownloadListener() {

                    // Except for success and failure, the listener callbacks defer to the
                    // interface defaults and do not post to sincereUrlResult.
                    @Override
                    public void onDownloadComplete(FileDownloadData data, String url, String path, Map<String, ? extends Object> extras) {
                        DownloadListener.DefaultImpls.onDownloadComplete(this, data, url, path, extras);
                    }

                    @Override
                    public void onDownloadCanceled(FileDownloadData data, String url, String path) {
                        DownloadListener.DefaultImpls.onDownloadCanceled(this, data, url, path);
                    }

                    @Override
                    public void onDownloadStart(FileDownloadData data) {
                        DownloadListener.DefaultImpls.onDownloadStart(this, data);
                    }

                    @Override
                    public void onDownloadProgress(FileDownloadData data, int progress) {
                        DownloadListener.DefaultImpls.onDownloadProgress(this, data, progress);
                    }

                    @Override
                    public void onDownloadCached(FileDownloadData data, String url, String path, Map<String, ? extends Object> extras) {
                        DownloadListener.DefaultImpls.onDownloadCached(this, data, url, path, extras);
                    }

                    @Override
                    public void onDownloadSuccess(FileDownloadData data, String url, String path) {
                        FMLog fMLog = FMLog.INSTANCE;
                        fMLog.debug("UserInfoViewModel", "sincere download success");
                        // Posts the path that the downloader reports, not savePath.
                        sincereUrlResultOf(UserInfoViewModel.this).postValue(path);
                    }

                    @Override
                    public void onDownloadFailed(FileDownloadData data, int code) {
                        FMLog fMLog = FMLog.INSTANCE;
                        fMLog.debug("UserInfoViewModel", "sincere download failed");
                        // A null value tells observers the download failed.
                        sincereUrlResultOf(UserInfoViewModel.this).postValue(null);
                    }

                    @Override
                    public void onDownloadError(FileDownloadData data, int code, Map<String, ? extends Object> extras) {
                        DownloadListener.DefaultImpls.onDownloadError(this, data, code, extras);
                    }
                },
                12,
                null
        );
    }

    /**
     * Static entry point for callers that leave auth out. mask is the mask of omitted arguments and
     * marker is unused.
     */
    public static void loadUserInfoDefaults( UserInfoViewModel userInfoViewModel, long uid, String auth, int mask, Object marker) {
        // Bit 2 of the mask marks the auth argument as omitted
        if ((mask & 2) != 0) {
            auth = null;
        }
        userInfoViewModel.loadUserInfo(uid, auth);
    }

    /**
     * Sends two requests, user info and tag list; while isRequesting is set, further calls return
     * at once without sending either.
     */
    public final void loadUserInfo( final long uid,  String auth) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;

        // User info
        ResultCallback<UserInfo> userInfoCallback = new ResultCallback<UserInfo>() {

            public void onSuccess(UserInfo value) {
                ResultCallback.Companion.onSuccess(this, value);
            }

            // The error reply is forwarded whether or not a UserInfo arrived, and isRequesting is
            // cleared before posting.
            public void onResult(UserInfo value, HttpErrorRsp errorRsp) {
                isRequesting = false;
                MutableLiveData userInfoResult = UserInfoViewModel.this.userInfoResult;
                userInfoResult.postValue(ApiResult2.Factory.ofBooleanData(value != null, value, errorRsp));
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            service.getUserInfoById(uid, "user_info", auth, userInfoCallback);
        }


        ResultCallback<GetUserSelectedTagListResp> tagListCallback = new ResultCallback<GetUserSelectedTagListResp>() {

            public void onSuccess(GetUserSelectedTagListResp value) {
                ResultCallback.Companion.onSuccess(this, value);
            }

            public void onResult(GetUserSelectedTagListResp value, HttpErrorRsp errorRsp) {
                // A null tag list is dropped and nothing is posted for it.
                if ( value != null) {
                    tagListResult.postValue(value);
                }

            }
        };
        IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
        if (userService != null) {
            userService.getUserSelectedTagList(uid, 0, tagListCallback);
        }

    }

    /**
     * Skipped for the signed-in user's own uid; for anyone else, UserStatusCallback posts the
     * status and may also broadcast an event.
     */
    public final void loadUserStatus(long uid) {
        if (uid == UserSession.INSTANCE.getUid()) {
            return;
        }

        UserStatusCallback callback = new UserStatusCallback(uid, this);

        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            service.getUserStatus(uid, callback);
        }
    }

    /**
     * Callers that omit type get 0; marker is unused.
     */
    public static void loadVideoCallButtonDefaults(UserInfoViewModel userInfoViewModel, long uid, int type, int mask, Object marker) {
        // Bit 2 of the mask marks the type argument as omitted
        if ((mask & 2) != 0) {
            type = 0;
        }
        userInfoViewModel.loadVideoCallButton(uid, type);
    }

    /**
     * The same type is used by loadMomentCount and loadVideoCallButtonDefaults, both of which pass
     * 0.
     */
    public final void loadVideoCallButton( final long uid, int type) {
        ResultCallback<VideoCallButtonInfo> callback = new ResultCallback<VideoCallButtonInfo>(){

            public void onSuccess(VideoCallButtonInfo value) {
                ResultCallback.Companion.onSuccess(this, value);
            }

            public void onResult(VideoCallButtonInfo value, HttpErrorRsp errorRsp) {
                if (value != null) {
                    MutableLiveData videoCallButtonResult = UserInfoViewModel.this.videoCallButtonResult;
                    videoCallButtonResult.postValue(value);
                }
            }
        };
        IUserApiService userService = Axis.Companion.getService(IUserApiService.class);
        if (userService != null) {
            userService.getVideoCallButtonInfo(type, uid, callback);
        }

    }


    /**
     * Local like state is not changed here; LikeMomentCallback rolls data back only when the
     * server returns a negative code, and data must be non-null because its id is read.
     */
    public final void likeMoment( Moment data, final int type) {
        FMLog fMLog = FMLog.INSTANCE;
        fMLog.debug("UserInfoViewModel", "likeMoment " + data);


        LikeMomentCallback stateCallback = new LikeMomentCallback(type, data);

        IMomentApiService service = Axis.Companion.getService(IMomentApiService.class);
        if (service != null) {
            IMomentApiService.DefaultImpls.likeMoment$default(service, data.getId(), type, false, stateCallback, 4, null);
        }
    }

    /**
     * Toggles the like: an isLike of 1 sends 0 and any other value sends 1. No callback is passed,
     * so no LiveData and none of data's fields change here.
     */
    public final void likeVideoShow( UserInfo data) {
        int likeState = data.isLike() == 1 ? 0 : 1;


        IMixApiService service = Axis.Companion.getService(IMixApiService.class);
        if (service!=null){
            service.likeVideoShow(
                    data.getUid(),
                    likeState,
                    data.getVideoShowLikes(),
                    null
            );
        }
    }

    /**
     * Returns the service's immediate answer, or false when no IUserApiService is registered; the
     * asynchronous outcome goes to greetResult.
     */
    public final boolean checkCanGreet( Activity activity,  UserInfo data) {
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {

            public void onSuccess(Boolean value) {
                // booleanValue throws if the service reports success with a null value.
                onBoolSuccess(value.booleanValue());
            }

            final void onBoolSuccess(boolean value) {
                ResultCallback.Companion.onSuccess(this, value);
            }

            @Override
            public void onResult(Boolean value, HttpErrorRsp errorRsp) {
                onBoolResult(Boolean.TRUE.equals(value), errorRsp);
            }


            public void onBoolResult(boolean success, HttpErrorRsp errorRsp) {
                MutableLiveData greetResult = UserInfoViewModel.this.greetResult;

                greetResult.postValue(ApiResult2.Factory.ofBoolean(success, errorRsp));
            }

        };

        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        return service != null ? service.checkCanGreet(activity, data.getUid(), data.getImAccId(), data, "profile", true, callback) : false;
    }


    /**
     * marker is unused; an omitted auth becomes null.
     */
    public static void followUserDefaults(UserInfoViewModel userInfoViewModel, UserInfo userInfo, String auth, int mask, Object marker) {
        // Bit 2 of the mask marks the auth argument as omitted
        if ((mask & 2) != 0) {
            auth = null;
        }
        userInfoViewModel.followUser(userInfo, auth);
    }

    /**
     * Posts to momentCountResult: a non-null result code gives a success carrying the follow
     * state, and a null one gives a failure that still carries the follow state.
     */
    public final void followUser( UserInfo data, String auth) {
        BiCallback stateCallback = new BiCallback() {

            @Override
            public void onResult(Object obj, Object obj2, HttpErrorRsp httpErrorRsp) {
                // obj2 is cast to Number, so a null follow state throws before anything is posted.
                onFollowResult((Integer) obj, ((Number) obj2).intValue(), httpErrorRsp);
            }

            public void onFollowResult(Integer result, int followState, HttpErrorRsp errorRsp) {
                if (result != null) {
                    momentCountResult.postValue(ApiResult2.Factory.ofSuccess(result, followState, errorRsp));
                    return;
                }
                momentCountResult.postValue(ApiResult2.Factory.ofFailure(null, followState, errorRsp));
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            IUserApiService.DefaultImpls.updateRelationship$default(service, data, false, auth, stateCallback, 2, null);
        }
    }


    /**
     * Shows the service's message as a toast whatever the outcome, then posts the success flag to
     * blackedResult.
     */
    public final void uploadPictures( List<String> data) {
        UploadCallback callback = new UploadCallback() {

            @Override
            public void onResult(boolean success, int errorCode, String errorMsg) {
                ToastUtil.show$default(ToastUtil.INSTANCE, errorMsg, 0, 0L, 0, 0, 30, null);
                blackedResult.postValue(success);
            }
        };

        IUserApiService middleware = Axis.Companion.getService(IUserApiService.class);
        if (middleware != null)
            middleware.addPictures(data, callback);
    }

    /**
     * Does nothing for the signed-in user's own uid; the request's outcome is only logged by
     * VisitRecordCallback.
     */
    public final void recordUserVisit(long uid) {
        if (uid == UserSession.INSTANCE.getUid()) {
            return;
        }

        UserVisitRequest request = new UserVisitRequest(uid, null, 2, null);
        HttpMaster.INSTANCE.request(request, new VisitRecordCallback());
    }

    /**
     * What the profile page reloads for another user when it opens and after a call: the call
     * button (price and free calls, which a call changes) that videoCallButtonResult carries; the
     * request of loadVideoCallButton with its default type.
     */
    public final void loadMomentCount(long uid) {
        loadVideoCallButton(uid, 0);
    }

    /**
     * The profile header's follow tap: the relationship with data's user changes through
     * followUser, without an auth.
     */
    public final void refreshUserInfo(UserInfo data) {
        followUser(data, null);
    }

    /**
     * These static accessors return the MutableLiveData fields themselves, so callbacks outside
     * the class, such as UserStatusCallback and the download listener, can post to them.
     */
    public static final MutableLiveData userInfoResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.userInfoResult;
    }

    public static final MutableLiveData tagListResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.tagListResult;
    }

    public static final MutableLiveData videoCallButtonResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.videoCallButtonResult;
    }

    /**
     * These setters write pageIndex and isRequesting directly, outside the rules that
     * loadMomentList and loadUserInfo follow when they update them.
     */
    public static final void setPageIndex(UserInfoViewModel userInfoViewModel, int pageIndex) {
        userInfoViewModel.pageIndex = pageIndex;
    }

    public static final void setRequesting(UserInfoViewModel userInfoViewModel, boolean requesting) {
        userInfoViewModel.isRequesting = requesting;
    }


    public static final MutableLiveData likeResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.likeResult;
    }

    public static final MutableLiveData momentListResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.momentListResult;
    }

    public static final MutableLiveData blackedResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.blackedResult;
    }

    public static final MutableLiveData momentCountResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.momentCountResult;
    }

    public static final MutableLiveData greetResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.greetResult;
    }

    public static final MutableLiveData sincereUrlResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.sincereUrlResult;
    }

    public static final MutableLiveData userStatusResultOf(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.userStatusResult;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
