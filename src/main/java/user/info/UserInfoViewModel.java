/*
 * Backs a user profile and photo preview screen by loading profile and video-call button data,
 * checking whether a greeting may be sent, uploading and setting a new avatar, and deleting a
 * picture. Each server call looks up IUserApiService through Axis and is skipped when the lookup
 * returns null. Results arrive through callbacks that post into private MutableLiveData fields,
 * and each field is exposed read-only. An avatar change runs in two steps, uploadAvatar then
 * updateAvatar, and NameUpdateCallback writes the final outcome into updateResultData.
 */
package user.info;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.fileloader.uploader.FileUploadData;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.api.IUserApiService;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import result.HttpResult;
import httpresult.HttpResultFactory;
import callback.ResultCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import resource.ResourceUtils;

import textutil.StringUtils;

import toast.ToastUtil;

import upload.DownloadPathHelper;
import upload.UploadResult;

import upload.FileUploadListener;

import usercallback.DeletePicturesCallback;

import userlist.UserUpdateResp;

public final class UserInfoViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();

    /**
     * Each MutableLiveData is paired with a LiveData field pointing at the same object, so screens
     * can observe but only this class, and NameUpdateCallback through getUpdateResultData, can
     * post.
     */
    private final MutableLiveData<HttpResult<UserInfo, HttpErrorRsp>> userInfoData =
            new MutableLiveData<>();
    private final LiveData<HttpResult<UserInfo, HttpErrorRsp>> userInfo = userInfoData;

    private final MutableLiveData<HttpResult<VideoCallButtonInfo, HttpErrorRsp>> videoCallButtonData =
            new MutableLiveData<>();
    private final LiveData<HttpResult<VideoCallButtonInfo, HttpErrorRsp>> videoCallButton = videoCallButtonData;

    /**
     * The greeting outcome is split across two streams, the greeted user on success and the error
     * otherwise, so an observer must watch both.
     */
    private final MutableLiveData<UserInfo> greetUserData = new MutableLiveData<>();
    private final LiveData<UserInfo> greetUser = greetUserData;

    private final MutableLiveData<HttpErrorRsp> greetErrorData = new MutableLiveData<>();
    private final LiveData<HttpErrorRsp> greetError = greetErrorData;

    private final MutableLiveData<HttpResult<UserUpdateResp, HttpErrorRsp>> updateResultData =
            new MutableLiveData<>();
    private final LiveData<HttpResult<UserUpdateResp, HttpErrorRsp>> updateResult = updateResultData;

    /**
     * Delete results carry the removed picture's info as data and the server's message string as
     * the error side.
     */
    private final MutableLiveData<HttpResult<MediaPreviewInfo, String>> deleteResultData =
            new MutableLiveData<>();
    private final LiveData<HttpResult<MediaPreviewInfo, String>> deleteResult = deleteResultData;

    /**
     * Guards loadUserInfo against overlapping requests and stays true from the request until its
     * callback runs or the service lookup returns null.
     */
    private boolean isLoading;

    public UserInfoViewModel(Application application) {
        super(application);
    }

    public final LiveData<HttpResult<UserInfo, HttpErrorRsp>> getUserInfo() {
        return userInfo;
    }

    public final LiveData<HttpResult<VideoCallButtonInfo, HttpErrorRsp>> getVideoCallButton() {
        return videoCallButton;
    }

    public final LiveData<UserInfo> getGreetUser() {
        return greetUser;
    }

    public final LiveData<HttpErrorRsp> getGreetError() {
        return greetError;
    }

    public final void loadUserInfo(long uid) {
        // A call made while a request is pending is dropped, not queued, so a different uid passed
        // in the meantime is never loaded.
        if (isLoading) {
            return;
        }
        isLoading = true;
        ResultCallback<UserInfo> callback = new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo userInfo, HttpErrorRsp httpErrorRsp) {
                isLoading = false;
                // Success is decided only by a non-null user, and the error response is forwarded
                // as is.
                userInfoData.setValue(HttpResultFactory.Companion.of(userInfo != null, userInfo, httpErrorRsp));
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                ResultCallback.DefaultImpls.onSuccess(this, userInfo);
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            service.getUserInfoById(uid, "user_photo_preview", null, callback);
        } else {
            // Clearing the flag here matters because with no service no callback will run, and
            // leaving the flag set would block every later load.
            isLoading = false;
        }
    }

    /**
     * Unlike loadUserInfo this has no in-flight guard, so each call sends a request and the last
     * reply to arrive sets the value.
     */
    public final void loadVideoCallButton(long uid) {
        ResultCallback<VideoCallButtonInfo> callback = new ResultCallback<VideoCallButtonInfo>() {
            @Override
            public void onResult(VideoCallButtonInfo videoCallButtonInfo, HttpErrorRsp httpErrorRsp) {
                videoCallButtonData.setValue(HttpResultFactory.Companion.of(videoCallButtonInfo != null,
                        videoCallButtonInfo,
                        httpErrorRsp));
            }

            @Override
            public void onSuccess(VideoCallButtonInfo videoCallButtonInfo) {
                ResultCallback.DefaultImpls.onSuccess(this, videoCallButtonInfo);
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            service.getVideoCallButtonInfo(0, uid, callback);
        }
    }

    /**
     * Returns whatever checkCanGreet returns, or false when the service is missing, while the
     * callback's outcome is posted separately to greetUser or greetError.
     */
    public final boolean checkGreet(Activity activity, final UserInfo user) {
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success, HttpErrorRsp httpErrorRsp) {
                // Boolean.TRUE.equals treats a null result like false, so both a refusal and a
                // missing result post the error, which may itself be null.
                if (Boolean.TRUE.equals(success)) {
                    greetUserData.setValue(user);
                } else {
                    greetErrorData.setValue(httpErrorRsp);
                }
            }

            @Override
            public void onSuccess(Boolean success) {
                ResultCallback.DefaultImpls.onSuccess(this, success);
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        // The user must be non-null here because its uid and IM account id are read before the
        // call.
        return service != null
                ? service.checkCanGreet(activity,
                user.getUid(),
                user.getImAccId(),
                user,
                "photo_preview_greet",
                true,
                callback)
                : false;
    }

    public final LiveData<HttpResult<UserUpdateResp, HttpErrorRsp>> getUpdateResult() {
        return updateResult;
    }

    /**
     * Package-private so that NameUpdateCallback, in the same package, can post the avatar update
     * outcome.
     */
    final MutableLiveData<HttpResult<UserUpdateResp, HttpErrorRsp>> getUpdateResultData() {
        return updateResultData;
    }

    /**
     * This is step one of the avatar change: it uploads the local file and, only on success, calls
     * updateAvatar with the URL the uploader returns. A failure is posted to updateResultData and
     * also shown as a toast.
     */
    public final void uploadAvatar(String localPath) {
        FMLog.Companion.debug("UserInfoViewModel", "uploadFile " + localPath);
        DownloadPathHelper.uploadFileWithDefaults(DownloadPathHelper.Companion, localPath, null, new FileUploadListener() {
            @Override
            public void onProgress(int progress) {
                FileUploadListener.DefaultImpls.onProgress(this, progress);
            }

            @Override
            public void onUploadEvent(FileUploadData uploadData, String text, Map<String, ? extends Object> extras) {
                FileUploadListener.DefaultImpls.onUploadEvent(this, uploadData, text, extras);
            }

            @Override
            public void onSuccess(FileUploadData uploadData, String respStr) {
                FMLog.Companion.debug("UserInfoViewModel", "uploadAvatar success " + uploadData + ", respStr=" + respStr);
                // Chains into step two, so the profile avatar is updated only after the file has
                // been stored remotely.
                updateAvatar(uploadData.getRspUrl());
            }

            @Override
            public void onStart(FileUploadData uploadData) {
                FileUploadListener.DefaultImpls.onStart(this, uploadData);
            }

            @Override
            public void onFailure(FileUploadData uploadData, int errorCode) {
                FMLog.Companion.debug("UserInfoViewModel", "uploadAvatar failed " + uploadData + ", code=" + errorCode);
                String rsp = uploadData.getResponse();
                // The raw upload response is parsed to choose the message shown to the user.
                UploadResult uploadResult = DownloadPathHelper.Companion.parseUploadResult(rsp);
                String showErr;
                // A parsed code of 200 uses the generic text even when a message is present. For
                // example, code 500 with message "quota exceeded" shows that message, while code
                // 200, an empty message or a null parse result shows the generic string.
                if (uploadResult != null && uploadResult.getCode() == 200) {
                    showErr = ResourceUtils.getString(R.string.avatar_upload_failed);
                } else if (StringUtils.isNotEmpty(uploadResult != null ? uploadResult.getMessage() : null)) {
                    String message = uploadResult != null ? uploadResult.getMessage() : null;
                    showErr = message != null
                            ? message
                            : ResourceUtils.getString(R.string.avatar_upload_failed);
                } else {
                    showErr = ResourceUtils.getString(R.string.avatar_upload_failed);
                }

                // The upload error code is kept together with the chosen text, so observers get
                // the same message the toast shows.
                updateResultData.setValue(HttpResultFactory.Companion.failure(null, new HttpErrorRsp(errorCode, showErr)));
                ToastUtil.showWithDefaults(ToastUtil.Companion, showErr, 0, 0L, 0, 0, 30, null);
            }
        }, 2, null);
    }

    /**
     * This is step two: it asks the service to set the avatar URL, and NameUpdateCallback posts
     * the result. When the service is missing nothing is posted and observers receive no result.
     */
    public final void updateAvatar(String avatarUrl) {
        NameUpdateCallback callback = new NameUpdateCallback(avatarUrl, this);
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            service.updateSelfAvatar(avatarUrl, null, callback);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public final LiveData<HttpResult<MediaPreviewInfo, String>> getDeleteResult() {
        return deleteResult;
    }

    /**
     * Deletes one picture by wrapping its URL in a single-element list. The callback posts the
     * same info object back with the server's success flag and message, so observers can tell
     * which picture the result concerns.
     */
    public final void deletePicture(final MediaPreviewInfo info) {
        DeletePicturesCallback callback = new DeletePicturesCallback() {
            @Override
            public void onResult(boolean success, int code, String msg) {
                deleteResultData.setValue(HttpResultFactory.Companion.of(success, info, msg));
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            List<String> urls = Collections.singletonList(info.getUrl());
            service.deletePictures(urls, callback);
        }
    }
}
