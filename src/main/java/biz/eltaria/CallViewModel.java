/*
 * Starts outgoing calls and loads a user's profile, publishing each outcome through LiveData that
 * the screen observes. requestCall wraps createCall, which sends a CreateCallRequest through
 * HttpMaster. CreateCallCallback times the request, applies side effects to the returned CallParam
 * and then passes it to the caller's ResultCallback, whose onResult posts a success or failure
 * into callParamLiveData. requestUserInfo goes through the IUserApiService found via Axis and
 * posts into userInfoLiveData. Results are written with postValue, which hands them to the main
 * thread, so the callbacks may deliver from any thread.
 */
package biz.eltaria;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import app.event.CallCreatedEvent;
import app.network.callback.ResponseCallback;
import report.CallReport;
import result.HttpResult;
import callback.ResultCallback;
import result.ResultFactory;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.api.ICallApiService;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

public final class CallViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Written by the requestCall callback; callParamResult below is the same object, typed as
     * read-only LiveData for observers.
     */
    public final MutableLiveData<HttpResult<CallParam, HttpErrorRsp>> callParamLiveData = new MutableLiveData<>();
    public final LiveData<HttpResult<CallParam, HttpErrorRsp>> callParamResult = callParamLiveData;
    /**
     * Written by the requestUserInfo callback; userInfoResult below is the same object, exposed
     * read-only.
     */
    public final MutableLiveData<HttpResult<UserInfo, HttpErrorRsp>> userInfoLiveData = new MutableLiveData<>();
    public final LiveData<HttpResult<UserInfo, HttpErrorRsp>> userInfoResult = userInfoLiveData;

    public CallViewModel(Application application) {
        super(application);
    }

    public final LiveData<HttpResult<CallParam, HttpErrorRsp>> getCallParamResult() {
        return callParamResult;
    }

    /**
     * 发起拨号
     *
     * @param type 拨号类型
     * @param userId 拨号用户
     * @param remoteImId IM id
     * @param source 通话来源
     */
    public final void requestCall(int type, long userId, String remoteImId, int source, String from, long pairId) {
        // This callback decides the outcome in onResult by whether param is null, whatever rsp
        // holds.
        createCall(type, userId, remoteImId, source, from, pairId, new ResultCallback<CallParam>() {
            @Override
            public void onResult(CallParam param, HttpErrorRsp rsp) {
                String message = null;
                // Failure path: posts a failure carrying rsp, then reports create_call_failed with
                // the code and message. A null rsp gives code null and the fixed fallback text;
                // for example, code 500 with a null message reports "create room param failed 500,
                // " followed by that fallback.
                if (param == null) {
                    callParamLiveData.postValue(ResultFactory.INSTANCE.failure(null, rsp));
                    Integer code = rsp != null ? Integer.valueOf(rsp.code) : null;
                    if (rsp != null) {
                        message = rsp.message;
                    }
                    String errorMessage = message == null ? "\u901a\u8bdd\u9080\u8bf7\u5931\u8d25" : message;
                    Analytics.INSTANCE.report("create_call_failed", "create room param failed " + code + ", " + errorMessage);
                } else {
                    callParamLiveData.postValue(ResultFactory.INSTANCE.success(param, null));
                }
            }

            @Override
            public void onSuccess(CallParam param) {
                // Delegates to the interface's default onSuccess; within this class,
                // callParamLiveData is written from onResult.
                ResultCallback.DefaultImpls.onSuccess(this, param);
            }
        });
    }

    /**
     * Lower-level entry that takes the caller's own callback instead of updating
     * callParamLiveData. remoteImId is not part of the request; it is kept in CreateCallCallback
     * for the CallCreatedEvent.
     */
    public final void createCall(int type, long userId, String remoteImId, int source, String from, long pairId, ResultCallback<CallParam> callback) {
        // Captured before logging and building the request, so the reported create-call time
        // covers the whole round trip; for example, a response 350 ms later reports 350.
        long startTime = System.currentTimeMillis();
        FMLog.INSTANCE.info("CallApiService",
                "createCall type=" + type + ", uid=" + userId + ", source=" + source + ", from=" + from + ", pairId=" + pairId);
        CreateCallRequest request = new CreateCallRequest(type, userId, source, from, pairId);
        HttpMaster.INSTANCE.request(request, new CreateCallCallback(startTime, callback, type, source, userId, remoteImId));
    }

    public final LiveData<HttpResult<UserInfo, HttpErrorRsp>> getUserInfoResult() {
        return userInfoResult;
    }

    /**
     * 请求用户信息
     */
    public final void requestUserInfo(long userId) {
        ResultCallback<UserInfo> callback = new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo info, HttpErrorRsp rsp) {
                // Success is derived from info being non-null, so a null body with no error still
                // posts a failed result.
                userInfoLiveData.postValue(ResultFactory.INSTANCE.result(info != null, info, rsp));
            }

            @Override
            public void onSuccess(UserInfo info) {
                ResultCallback.DefaultImpls.onSuccess(this, info);
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        // If no IUserApiService is registered, nothing is requested and userInfoLiveData keeps its
        // previous value.
        if (service != null) {
            // the second and third arguments take their default values
            IUserApiService.DefaultImpls.getUserInfoById$default(service, userId, null, null, callback, 6, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Holds the request start time and call details, so the response handlers can report timing,
     * update the call configuration and build a CallCreatedEvent.
     */
    public static final class CreateCallCallback implements ResponseCallback<CallParam> {
        private final long startTime;
        private final ResultCallback<CallParam> callback;
        private final int type;
        private final int source;
        private final long userId;
        private final String remoteImId;

        public CreateCallCallback(long startTime, ResultCallback<CallParam> callback, int type, int source, long userId, String remoteImId) {
            this.startTime = startTime;
            this.callback = callback;
            this.type = type;
            this.source = source;
            this.userId = userId;
            this.remoteImId = remoteImId;
        }

        @Override
        public void onSuccess(DataFrom from, CallParam param) {
            CallReport.INSTANCE.reportCreateCallTime(System.currentTimeMillis() - startTime);
            FMLog.INSTANCE.info("CallApiService", "createCall success:" + param);
            // A null param skips the configuration update and the event, but it is still forwarded
            // to callback.onSuccess below.
            if (param != null) {
                // setOriginRoomSource and fillOldParam run before the config values are read and
                // the event is posted, so both see the adjusted param.
                param.setOriginRoomSource(source);
                param.fillOldParam();
                ICallApiService service = Axis.Companion.getService(ICallApiService.class);
                if (service != null) {
                    service.updateInviteCallConfigInfo(param.inviteCallAudioConfigContent(),
                            param.inviteCallVideoConfigContent(), param.inviteAudioFreeCount(),
                            param.inviteVideoFreeCount());
                }
                // Posted on the default EventBus with the userId and remoteImId taken from the
                // original request.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CallCreatedEvent(param, userId, remoteImId));
            }
            callback.onSuccess(param);
        }

        @Override
        public void onFail(DataFrom from, HttpErrorRsp rsp) {
            CallReport report = CallReport.INSTANCE;
            report.reportCreateCallTime(System.currentTimeMillis() - startTime);
            FMLog.INSTANCE.info("CallApiService", "createCall failed:" + rsp);
            // The caller is notified first; the timeout or failure reporting below runs
            // afterwards.
            callback.onResult(null, rsp);
            // Code 408 is the HTTP request-timeout status. In that case the invite configuration
            // is fetched again and a timeout is reported with the call type and source. Any other
            // error, or a null rsp, is reported as another failure.
            if (rsp != null && rsp.code == 408) {
                ICallApiService service = Axis.Companion.getService(ICallApiService.class);
                if (service != null) {
                    service.getInviteCallConfigInfo(null);
                }
                report.reportRequestTimeout(type, source);
            } else {
                report.reportOtherFailure();
            }
        }
    }
}
