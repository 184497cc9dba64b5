/*
 * Drives phone verification. requestSmsCode asks the server for a code and starts the resend
 * cooldown. replenishUserInfo registers the profile with the phone and code. doPhoneBinding binds
 * a phone by code or by access token. Results reach the UI only through four channels, each
 * exposed both as its MutableLiveData and as a read-only LiveData view of the same object. All
 * writes use setValue, which LiveData permits only on the main thread.
 */
package app.user.phoneauth;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.login.api.ILoginApiService;
import com.drarirel.funlove.me.phoneauth.PhoneAuthResp;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import result.ApiResult2;
import result.BaseResponse;
import callback.ResultCallback;

import app.network.callback.ResponseCallback;

import app.user3.SmsResp;
import app.user3.UserRegisterResp;

import app.userrequest.PhoneCodeRequest;

import textutil.StringUtils;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import user.UserManager;

public final class PhoneAuthViewModel extends AndroidViewModel {

    public static final Companion companion = new Companion();

    /**
     * Set to true after a code was sent and to false after a failed request.
     */
    public final MutableLiveData<Boolean> smsSent = new MutableLiveData();

    public final LiveData<Boolean> smsSentLiveData = smsSent;

    public final MutableLiveData<PhoneAuthResp> phoneAuthResult = new MutableLiveData();

    public final LiveData<PhoneAuthResp> phoneAuthResultLiveData = phoneAuthResult;

    public final MutableLiveData<HttpErrorRsp> httpError = new MutableLiveData();

    public final LiveData<HttpErrorRsp> httpErrorLiveData = httpError;

    /**
     * Receives success(null) or failure(error) from replenishUserInfo.
     */
    public final MutableLiveData<BaseResponse<HttpErrorRsp>> bindError = new MutableLiveData();

    public final LiveData<BaseResponse<HttpErrorRsp>> bindErrorLiveData = bindError;

    public PhoneAuthViewModel(final Application application) {

        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final LiveData<PhoneAuthResp> getPhoneAuthResultLiveData() {
        return this.phoneAuthResultLiveData;
    }

    public final LiveData<HttpErrorRsp> getHttpErrorLiveData() {
        return this.httpErrorLiveData;
    }

    public final LiveData<Boolean> getSmsSentLiveData() {
        return this.smsSentLiveData;
    }

    public final LiveData<BaseResponse<HttpErrorRsp>> getBindErrorLiveData() {
        return this.bindErrorLiveData;
    }

    public final void requestSmsCode(final String phone, final int type) {
        
        Intrinsics.checkNotNullParameter(phone, "phone");
        
        
        final PhoneCodeRequest req = new PhoneCodeRequest(phone, type);
        HttpMaster.INSTANCE.request(req,
        new ResponseCallback<SmsResp>() {

            @Override
            public void onSuccess(final DataFrom dataFrom, final SmsResp rsp) {

                // Recording the send time before publishing true lets an observer that reacts to
                // it read the full wait from SmsCooldown.getRemainingSeconds.
                SmsCooldown.INSTANCE.markSent();

                smsSent.setValue(Boolean.TRUE);
            }

            @Override
            public void onFail(final DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {

                smsSent.setValue(Boolean.FALSE);
                // Mask 30 sets bits 2, 4, 8 and 16, so the four arguments after the message take
                // their defaults and the zeros passed are ignored; the message itself may be null.
                ToastUtil.show$default(ToastUtil.INSTANCE, httpErrorRsp != null ? httpErrorRsp.message : null, 0, 0L, 0, 0, 30, null);
            }
        
        });
    }

    public final void replenishUserInfo(final UserInfo user,final String phone,final String smsCode) {
        
        Intrinsics.checkNotNullParameter(user, "user");
        
        Intrinsics.checkNotNullParameter(phone, "phone");
        
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        
        // The code is masked in the log; only simpleInfo() and the phone appear in clear.
        FMLog.INSTANCE.debug("PhoneAuthViewModel", Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(
                Intrinsics.stringPlus("userInfoReplenish gender=", user.simpleInfo()), ", phone="), phone),
                ", smsCode=***"));
        
        ResultCallback<UserRegisterResp> callback = new ResultCallback<UserRegisterResp>() {

            @Override
            public void onResult(final UserRegisterResp rsp, final HttpErrorRsp error) {
                // A null response counts as failure even when error is null, and any non-null
                // response counts as success.
                if (rsp == null) {
                    PhoneAuthViewModel.this.bindError.setValue(ApiResult2.INSTANCE.failure(error));
                } else {
                    PhoneAuthViewModel.this.bindError.setValue(ApiResult2.INSTANCE.success(null));
                }
            }

            @Override
            public void onSuccess(final UserRegisterResp rsp) {
                ResultCallback.DefaultImpls.onSuccess(this, rsp);
            }
            
        };
        ILoginApiService it = Axis.Companion.getService(ILoginApiService.class);
        
        // With no login service registered, the call is dropped and bindError never fires, so an
        // observer waiting on it gets nothing.
        if (it != null) {
            it.register(user.getUid(), user.getSex(), user.getAge(), user.getNickname(),
                    user.getAvatar(), phone, smsCode, callback);
        }
    }

    public final void doPhoneBinding(String phone, final String code,final String accessToken) {

        Intrinsics.checkNotNullParameter(phone, "phone");
        
        Intrinsics.checkNotNullParameter(code, "code");
        
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        
        FMLog.INSTANCE.info("PhoneAuthViewModel", "doPhoneBinding phone="+phone+", code=***, token=***");

        final UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        
        // Captured before the request, so it reflects whether the user had a phone at call time,
        // before the success path calls updatePhone.
        boolean hadPhoneNum = StringUtils.isNotEmpty(userInfo != null ? userInfo.getPhone() : null);
        
        
        final PhoneBindingRequest req = new PhoneBindingRequest(phone, code, accessToken);

        HttpMaster.INSTANCE.request(req, new ResponseCallback<PhoneAuthResp>() {
            @Override
            public void onFail(final DataFrom dataFrom, final HttpErrorRsp httpErrorRsp) {

                FMLog.INSTANCE.error("PhoneAuthViewModel", "smsBinding onFail code="+httpErrorRsp);
                
                // The error may be null; observers receive whatever the callback passes.
                httpError.setValue(httpErrorRsp);
            }

            @Override
            public void onSuccess(final DataFrom dataFrom, final PhoneAuthResp rsp) {

                FMLog.INSTANCE.debug("PhoneAuthViewModel", "smsBinding onSuccess rsp=" + rsp);
                
                if (rsp != null) {
                    // A non-empty token marks a one-key binding; doPhoneBinding$default with mask
                    // 4 passes "" and so yields false.
                    rsp.setOneKey(accessToken.length() > 0);
                }
                String phone = rsp != null ? rsp.getPhone() : null;
                // Without a phone in the response nothing is published, neither a result nor an
                // error.
                if (phone != null) {

                    final UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                    
                    if (userInfo != null) {
                        userInfo.updatePhone(phone);
                    }
                    // A user who already had a phone is signed out instead of being shown the
                    // result; only first-time binders receive phoneAuthResult.
                    if (hadPhoneNum) {

                        IUserApiService it = Axis.Companion.getService(IUserApiService.class);
                        if (it != null) {
                            // Mask 1 lets signOut use its default for the first argument in place
                            // of the null passed.
                            IUserApiService.DefaultImpls.signOut$default(it, null, 1, null);
                        }
                    } else {
                        PhoneAuthViewModel.this.phoneAuthResult.setValue(rsp);
                    }
                }
            }
        });
    }

    // Bits 1, 2 and 4 of the mask replace phone, code and access token with "".
    public static void doPhoneBinding$default(PhoneAuthViewModel viewModel, String phone, String code,
            String accessToken, int mask, Object marker) {
        // For mask 6, the arguments (p, c, t) become doPhoneBinding(p, "", ""). The marker is
        // ignored.
        viewModel.doPhoneBinding((mask & 1) != 0 ? "" : phone, (mask & 2) != 0 ? "" : code,
                (mask & 4) != 0 ? "" : accessToken);
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
