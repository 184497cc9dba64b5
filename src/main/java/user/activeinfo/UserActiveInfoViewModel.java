/*
 * Fetches a list of user active-info items over the network and publishes the outcome as an
 * HttpResult through LiveData. Callers observe getActiveInfo, then call loadUserActiveInfo. Each
 * call sends a fresh request, and its callback overwrites the single stored value with either a
 * success holding the list or a failure holding the error response.
 */
package user.activeinfo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import activeinfoapi.UserActiveInfoRequest;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.activeinfo.protocol.UserActiveInfoItem;
import com.dorrolia.baseutil.log.FMLog;

import result.HttpResult;
import httpresult.HttpResultFactory;

import java.util.List;

import app.network.callback.ResponseCallback;

public final class UserActiveInfoViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();

    /**
     * The writable holder stays private and observers get only the read-only activeInfo view of
     * the same object, so within this class only the request callbacks post results.
     */
    private final MutableLiveData<HttpResult<List<UserActiveInfoItem>, HttpErrorRsp>> activeInfoData =
            new MutableLiveData<>();
    private final LiveData<HttpResult<List<UserActiveInfoItem>, HttpErrorRsp>> activeInfo = activeInfoData;

    public UserActiveInfoViewModel(Application application) {
        super(application);
    }

    public final LiveData<HttpResult<List<UserActiveInfoItem>, HttpErrorRsp>> getActiveInfo() {
        return activeInfo;
    }

    /**
     * There is no in-flight guard, so repeated calls each send a request and the reply that
     * arrives last replaces the value observers see.
     */
    public final void loadUserActiveInfo() {
        UserActiveInfoRequest request = new UserActiveInfoRequest();
        HttpMaster.INSTANCE.request(request, new ResponseCallback<List<UserActiveInfoItem>>() {
            public void onSuccess(DataFrom dataFrom, List<UserActiveInfoItem> list) {
                FMLog.Companion.debug("UserActiveInfoVM", "getUserActiveInfo onSuccess rsp=" + list);
                // Success carries the list with a null error, and the list is passed through as
                // received, including when it is null.
                activeInfoData.setValue(HttpResultFactory.Companion.success(list, null));
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                FMLog.Companion.error("UserActiveInfoVM", "getUserActiveInfo onFail " + httpErrorRsp);
                // Failure carries no data, only the error response, so observers must read the
                // error side of the result.
                activeInfoData.setValue(HttpResultFactory.Companion.failure(null, httpErrorRsp));
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
