/*
 * Loads the backpack list for a tab and publishes the result as LiveData. loadList builds a
 * BackpackListRequest and sends it through HttpMaster. The callback wraps either the response or
 * the HttpErrorRsp in an HttpResult and stores it in listData. Observers read the result through
 * list or getList, and each completed request replaces the previous value.
 */
package app.backpack;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.backpack.UserBackpackListResp;
import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.ResponseCallback;

import result.HttpResult;

import result.ApiResult2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackpackListViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion(null);

    /**
     * Only the request callbacks write to this.
     */
    public final MutableLiveData<HttpResult<UserBackpackListResp, HttpErrorRsp>> listData = new MutableLiveData<>();
    /**
     * The same object as listData, exposed as read-only LiveData so observers cannot post values.
     */
    public final LiveData<HttpResult<UserBackpackListResp, HttpErrorRsp>> list = listData;

    public BackpackListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final LiveData<HttpResult<UserBackpackListResp, HttpErrorRsp>> getList() {
        return list;
    }

    public final void loadList(int tabId) {
        FMLog.INSTANCE.info("UserBackpackListVM", "getList tabId=" + tabId);
        BackpackListRequest request = new BackpackListRequest(tabId);
        HttpMaster.INSTANCE.request(request, new ResponseCallback<UserBackpackListResp>() {

            @Override
            public void onSuccess(DataFrom from, UserBackpackListResp t) {
                // The logged size is null when either the response or its list is null; the null
                // response is still published as a success.
                FMLog.INSTANCE.info("UserBackpackListVM", "getList success tabId=" + tabId + ", size=" + (t != null && t.getList() != null ? t.getList().size() : null));
                // LiveData.setValue must be called on the main thread.
                listData.setValue(ApiResult2.INSTANCE.success(t, null));
            }

            @Override
            public void onFail(DataFrom from, HttpErrorRsp code) {
                FMLog.INSTANCE.info("UserBackpackListVM", "getList failed tabId=" + tabId + ", " + code);
                // The error result carries no data, only the HttpErrorRsp.
                listData.setValue(ApiResult2.INSTANCE.error(null, code));
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
