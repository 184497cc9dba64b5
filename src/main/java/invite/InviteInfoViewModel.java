/*
 * Backs the invite screens with three network lookups: invite info, invite profile, and earning
 * details per type. Each fetch sends a request through HttpMaster, and its callback posts a
 * success or failure result into a MutableLiveData. Observers read that result through the
 * matching read-only LiveData getter, since both fields of a pair hold the same object. Only the
 * last value is kept, so every fetch issues a new request and its reply replaces what observers
 * saw.
 */
package invite;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.me.invite.pojo.GetInviteEarningDetailResp;
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp;
import com.drarirel.funlove.me.invite.pojo.GetInviteProfileResp;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import inviteapi.InviteEarningDetailRequest;
import inviteapi.InviteInfoRequest;
import inviteapi.InviteProfileRequest;

import result.ApiResult;
import result.HttpResult;
import result.ResultFactory;

public final class InviteInfoViewModel extends AndroidViewModel {

    /**
     * Same object as inviteInfoData; only the callbacks in fetchInviteInfo write to it.
     */
    public final MutableLiveData<HttpResult<GetInviteInfoResp, HttpErrorRsp>> inviteInfoLiveData;

    public final LiveData<HttpResult<GetInviteInfoResp, HttpErrorRsp>> inviteInfoData;

    public final MutableLiveData<HttpResult<GetInviteProfileResp, HttpErrorRsp>> inviteProfileLiveData;

    public final LiveData<HttpResult<GetInviteProfileResp, HttpErrorRsp>> inviteProfileData;

    /**
     * One holder serves every earning-detail type, so the newest reply of any type overwrites the
     * last. The Integer slot carries the type so observers can tell which request a value answers.
     */
    public final MutableLiveData<ApiResult<Integer, GetInviteEarningDetailResp, HttpErrorRsp>> earningDetailLiveData;

    public final LiveData<ApiResult<Integer, GetInviteEarningDetailResp, HttpErrorRsp>> earningDetailData;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Each holder is created once and stored in both fields, so getters and callbacks share one
     * object for the view model's life.
     */
    public InviteInfoViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MutableLiveData<HttpResult<GetInviteInfoResp, HttpErrorRsp>> mutableLiveData = new MutableLiveData<>();
        this.inviteInfoLiveData = mutableLiveData;
        this.inviteInfoData = mutableLiveData;
        MutableLiveData<HttpResult<GetInviteProfileResp, HttpErrorRsp>> mutableLiveData2 = new MutableLiveData<>();
        this.inviteProfileLiveData = mutableLiveData2;
        this.inviteProfileData = mutableLiveData2;
        MutableLiveData<ApiResult<Integer, GetInviteEarningDetailResp, HttpErrorRsp>> mutableLiveData3 = new MutableLiveData<>();
        this.earningDetailLiveData = mutableLiveData3;
        this.earningDetailData = mutableLiveData3;
    }

    public final LiveData<HttpResult<GetInviteInfoResp, HttpErrorRsp>> getInviteInfoData() {
        return this.inviteInfoData;
    }

    public final LiveData<HttpResult<GetInviteProfileResp, HttpErrorRsp>> getInviteProfileData() {
        return this.inviteProfileData;
    }

    /**
     * The captured type goes into both success and failure results, so even a failure can be
     * matched to the type that asked.
     */
    public final void fetchInviteEarningDetail(final int type) {
        FMLog.instance.debug("InviteInfoVM", "getInviteEarningDetail type=" + type);
        HttpMaster.INSTANCE.request(new InviteEarningDetailRequest(type), new ResponseCallback<GetInviteEarningDetailResp>() {
            @Override
            public void onSuccess(DataFrom from, GetInviteEarningDetailResp resp) {
                FMLog.instance.info("InviteInfoVM", "getInviteEarningDetail onSuccess=" + resp);
                // LiveData.setValue must run on the main thread, so this callback has to be
                // delivered there.
                InviteInfoViewModel.earningDetailLiveDataOf(InviteInfoViewModel.this)
                        .setValue(ResultFactory.instance.successWithType(type, resp, null));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.instance.info("InviteInfoVM", "getInviteEarningDetail failed=" + errorRsp);
                InviteInfoViewModel.earningDetailLiveDataOf(InviteInfoViewModel.this)
                        .setValue(ResultFactory.instance.failureWithType(type, null, errorRsp));
            }
        });
    }

    /**
     * A failure result carries null data with the error response; a success carries the response
     * with a null error.
     */
    public final void fetchInviteInfo() {
        FMLog.instance.debug("InviteInfoVM", "getInviteInfo");
        HttpMaster.INSTANCE.request(new InviteInfoRequest(), new ResponseCallback<GetInviteInfoResp>() {
            @Override
            public void onSuccess(DataFrom from, GetInviteInfoResp resp) {
                FMLog.instance.info("InviteInfoVM", "getInviteInfo onSuccess=" + resp);
                InviteInfoViewModel.inviteInfoLiveDataOf(InviteInfoViewModel.this).setValue(ResultFactory.instance.success(resp, null));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.instance.info("InviteInfoVM", "getInviteInfo failed=" + errorRsp);
                InviteInfoViewModel.inviteInfoLiveDataOf(InviteInfoViewModel.this).setValue(ResultFactory.instance.failure(null, errorRsp));
            }
        });
    }

    /**
     * Same shape as fetchInviteInfo, but writes to the profile holder.
     */
    public final void fetchInviteProfile() {
        FMLog.instance.debug("InviteInfoVM", "getInviteProfile");
        HttpMaster.INSTANCE.request(new InviteProfileRequest(), new ResponseCallback<GetInviteProfileResp>() {
            @Override
            public void onSuccess(DataFrom from, GetInviteProfileResp resp) {
                FMLog.instance.info("InviteInfoVM", "getInviteProfile onSuccess=" + resp);
                InviteInfoViewModel.inviteProfileLiveDataOf(InviteInfoViewModel.this).setValue(ResultFactory.instance.success(resp, null));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.instance.info("InviteInfoVM", "getInviteProfile failed=" + errorRsp);
                InviteInfoViewModel.inviteProfileLiveDataOf(InviteInfoViewModel.this).setValue(ResultFactory.instance.failure(null, errorRsp));
            }
        });
    }

    /**
     * Observers get the requested type alongside either the response or the error.
     */
    public final LiveData<ApiResult<Integer, GetInviteEarningDetailResp, HttpErrorRsp>> getEarningDetailData() {
        return this.earningDetailData;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Hands back the mutable holder so the anonymous callbacks can write to it, while the public
     * getters expose only the LiveData type.
     */
    public static final MutableLiveData earningDetailLiveDataOf(InviteInfoViewModel viewModel) {
        return viewModel.earningDetailLiveData;
    }

    public static final MutableLiveData inviteInfoLiveDataOf(InviteInfoViewModel viewModel) {
        return viewModel.inviteInfoLiveData;
    }

    public static final MutableLiveData inviteProfileLiveDataOf(InviteInfoViewModel viewModel) {
        return viewModel.inviteProfileLiveData;
    }
}
