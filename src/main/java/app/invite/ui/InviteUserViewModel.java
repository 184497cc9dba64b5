/*
 * Loads pages of invited users for a given type and publishes each outcome through one LiveData.
 * getDataList sends the request. On success it records the page as currentPage and posts a success
 * result keyed by that page number; on failure it posts a failure with the same key and leaves
 * currentPage unchanged. refresh and loadNextPage only choose the page number, so paging depends
 * on currentPage being updated only by successes.
 */
package app.invite.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import app.network.callback.ResponseCallback;

import com.drarirel.funlove.me.invite.pojo.GetInviteUserListResp;
import com.dorrolia.baseutil.log.FMLog;

import app.invite.api.InviteUserListRequest;

import result.ApiResult;
import app.result.ApiResults;

public final class InviteUserViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();
    public int currentPage;
    public final MutableLiveData<ApiResult<Integer, GetInviteUserListResp, HttpErrorRsp>> mutableResult;
    public final LiveData<ApiResult<Integer, GetInviteUserListResp, HttpErrorRsp>> result;

    public InviteUserViewModel(Application application) {
        super(application);
        MutableLiveData<ApiResult<Integer, GetInviteUserListResp, HttpErrorRsp>> mutableLiveData = new MutableLiveData<>();
        this.mutableResult = mutableLiveData;
        // result is the same object as mutableResult, typed as read-only for observers.
        this.result = mutableLiveData;
        this.currentPage = 1;
    }

    public final void getDataList(int type, final int nextPage) {
        FMLog.INSTANCE.debug("InviteUserVM", "getDataList nextPage=" + nextPage);
        HttpMaster.INSTANCE.request(new InviteUserListRequest(type, nextPage), new ResponseCallback<GetInviteUserListResp>() {
            @Override
            public void onSuccess(DataFrom src, GetInviteUserListResp success) {
                InviteUserViewModel.this.currentPage = nextPage;
                FMLog.INSTANCE.debug("InviteUserVM", "getDataList success=" + success);
                InviteUserViewModel.this.mutableResult.setValue(ApiResults.Companion.success(Integer.valueOf(nextPage), success, null));
            }

            @Override
            public void onFail(DataFrom src, HttpErrorRsp fail) {
                FMLog.INSTANCE.info("InviteUserVM", "getDataList failed=" + fail);
                // Because currentPage is not advanced here, a later loadNextPage asks for the same
                // page again.
                InviteUserViewModel.this.mutableResult.setValue(ApiResults.Companion.failure(Integer.valueOf(nextPage), null, fail));
            }
        });
    }

    public final LiveData<ApiResult<Integer, GetInviteUserListResp, HttpErrorRsp>> getResult() {
        return this.result;
    }

    public final void loadNextPage(int type) {
        // Example: after page 2 succeeds, currentPage is 2 and this requests page 3; if page 3
        // fails, the next call requests 3 again.
        getDataList(type, this.currentPage + 1);
    }

    public final void refresh(int type) {
        // Page 1 is requested, and currentPage returns to 1 only once that request succeeds.
        getDataList(type, 1);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
