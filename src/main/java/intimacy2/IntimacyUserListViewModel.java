/*
 * Loads the intimacy privilege levels for a target user and the UserInfo for an IM id. Each result
 * is published through a read-only LiveData backed by a private MutableLiveData.
 * loadIntimacyPrivilegeLevel sends IntimacyPrivilegeLevelRequest through HttpMaster and wraps
 * either outcome in an HttpResult. loadUserInfo asks the IUserApiService resolved from Axis and
 * publishes only non-null users. Values are set with postValue, so callbacks on any thread reach
 * observers on the main thread.
 */
package intimacy2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.message.api.GetIntimacyPrivilegeLevelResp;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import result.ApiResult2;
import result.HttpResult;
import callback.ResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntimacyUserListViewModel extends AndroidViewModel {

    public static final class Companion {
        private Companion() {

        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    private final MutableLiveData<HttpResult<GetIntimacyPrivilegeLevelResp, HttpErrorRsp>> resultData;
    private final LiveData<HttpResult<GetIntimacyPrivilegeLevelResp, HttpErrorRsp>> result;
    private final MutableLiveData<UserInfo> userInfoData;
    private final LiveData<UserInfo> userInfo;

    public IntimacyUserListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Each mutable field and its LiveData field hold the same object, so a value posted to
        // resultData or userInfoData is what observers of result or userInfo receive.
        MutableLiveData<HttpResult<GetIntimacyPrivilegeLevelResp, HttpErrorRsp>> mutableLiveData = new MutableLiveData<>();
        this.resultData = mutableLiveData;
        this.result = mutableLiveData;
        MutableLiveData<UserInfo> mutableLiveData2 = new MutableLiveData<>();
        this.userInfoData = mutableLiveData2;
        this.userInfo = mutableLiveData2;
    }

    public final void loadIntimacyPrivilegeLevel(final long targetUid) {
        FMLog.INSTANCE.debug("IntimacyUserListViewModel", "getIntimacyPrivilegeLevelInfo targetUid=" + targetUid);
        // Each call starts its own request and posts its own outcome. When called twice, observers
        // get whichever result is posted last, whatever order the calls were made in.
        HttpMaster.INSTANCE.request(
                new IntimacyPrivilegeLevelRequest(targetUid),
                new ResponseCallback<GetIntimacyPrivilegeLevelResp>() {
                    @Override
                    public void onSuccess(DataFrom dataFrom, GetIntimacyPrivilegeLevelResp result) {
                        FMLog.INSTANCE.debug("IntimacyUserListViewModel", "getIntimacyPrivilegeLevelInfo onSuccess " + result);
                        // Success pairs the body with a null error and failure pairs a null body
                        // with the error, so observers get an update on either outcome and tell
                        // them apart through the HttpResult.
                        IntimacyUserListViewModel.this.resultData.postValue(ApiResult2.Companion.success(result, null));
                    }

                    @Override
                    public void onFail(DataFrom dataFrom, HttpErrorRsp errorRsp) {
                        FMLog.INSTANCE.info("IntimacyUserListViewModel", "getIntimacyPrivilegeLevelInfo failed " + errorRsp);
                        IntimacyUserListViewModel.this.resultData.postValue(ApiResult2.Companion.fail(null, errorRsp));
                    }
                });
    }

    public final LiveData<HttpResult<GetIntimacyPrivilegeLevelResp, HttpErrorRsp>> getResult() {
        return this.result;
    }

    public final LiveData<UserInfo> getUserInfo() {
        return this.userInfo;
    }

    public final void loadUserInfo(String imId) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        ResultCallback<UserInfo> resultCallback = new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo userInfo, HttpErrorRsp httpErrorRsp) {
                // A null user posts nothing, whether or not an error came with it. Observers then
                // keep their previous value and get no failure signal.
                if (userInfo != null) {
                    IntimacyUserListViewModel.this.userInfoData.postValue(userInfo);
                }
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Delegates to the interface's default onSuccess implementation with this
                // callback.
                ResultCallback.DefaultImpls.onSuccess(this, userInfo);
            }
        };
        IUserApiService iUserApiService = (IUserApiService) Axis.Companion.getService(IUserApiService.class);
        // If Axis returns no IUserApiService, the method returns without a request and userInfo
        // never updates.
        if (iUserApiService != null) {
            IUserApiService.DefaultImpls.getUserInfoByImId$default(iUserApiService, imId, null, false, resultCallback, 6, null);
        }
    }
}
