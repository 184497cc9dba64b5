/*
 * Checks for an app upgrade through UpgradeModel and publishes the outcome in upgradeLiveData,
 * which is exposed read-only as upgradeResult. Each checkUpgrade call issues one request. Its
 * result combines the response's success flag, the caller's isManual flag and the UpgradeResp
 * payload with any error.
 */
package biz.ralterix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import result.ApiResult;
import result.BaseResponse;
import callback.ResultCallback;
import result.ApiResult2;
import app.upgrade.UpgradeModel;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.upgrade.UpgradeResp;

public final class UpgradeViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();
    public static final int MAX_RETRY_COUNT;
    public final MutableLiveData<ApiResult<Boolean, UpgradeResp, HttpErrorRsp>> upgradeLiveData = new MutableLiveData<>();
    public final LiveData<ApiResult<Boolean, UpgradeResp, HttpErrorRsp>> upgradeResult = upgradeLiveData;

    static {
        MAX_RETRY_COUNT = 8;
    }

    public UpgradeViewModel(Application application) {
        super(application);
    }

    /**
     * isManual is not sent with the request; the callback captures it and copies it into the
     * posted result, so observers receive it alongside the response.
     */
    public final void checkUpgrade(boolean isManual) {
        UpgradeModel.INSTANCE.requestUpgrade(new ResultCallback<BaseResponse<UpgradeResp>>() {
            @Override
            public void onResult(BaseResponse<UpgradeResp> data, HttpErrorRsp rsp) {
                upgradeLiveData.postValue(ApiResult2.of(data.isSuccess(), isManual, data.getData(), rsp));
            }

            @Override
            public void onSuccess(BaseResponse<UpgradeResp> response) {
                // Delegates to the interface's default onSuccess; upgradeLiveData is written in
                // onResult.
                ResultCallback.DefaultImpls.onSuccess(this, response);
            }
        });
    }

    public final LiveData<ApiResult<Boolean, UpgradeResp, HttpErrorRsp>> getUpgradeResult() {
        return upgradeResult;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
