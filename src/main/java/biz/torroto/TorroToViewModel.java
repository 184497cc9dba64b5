/*
 * Pages through the list of visiting users, clears that list on the server and handles greeting a
 * visitor, publishing each outcome through its own LiveData. loadPage, loadNextPage and refresh
 * all send a TorroToPageRequest. Its HistoryCallback posts a TorroToPage and, on success, records
 * the page number in currentPage. greet checks through IUserApiService whether a visitor may be
 * greeted and posts either the user or the error. clearTorroToList posts a Boolean and, on
 * success, resets the cached visit count.
 */
package biz.torroto;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.TorroToCacheManager;
import app.network.callback.ResponseCallback;
import callback.ResultCallback;
import app.torroto.TorroToLatestRequest;
import app.torroto.TorroToListResponse;
import app.torroto.TorroToPage;
import app.torroto.TorroToPageRequest;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.message.torroto.protocol.VisitUserInfo;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import java.util.ArrayList;
import java.util.List;

public final class TorroToViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Last page that loaded successfully, 0 until the first success. HistoryCallback sets it;
     * failures leave it unchanged.
     */
    public int currentPage;
    public final MutableLiveData<TorroToPage> pageLiveData = new MutableLiveData<>();
    public final LiveData<TorroToPage> pageResult = pageLiveData;
    public final MutableLiveData<Boolean> clearLiveData = new MutableLiveData<>();
    public final LiveData<Boolean> clearResult = clearLiveData;
    public final MutableLiveData<VisitUserInfo> greetLiveData = new MutableLiveData<>();
    public final LiveData<VisitUserInfo> greetResult = greetLiveData;
    public final MutableLiveData<HttpErrorRsp> greetErrorLiveData = new MutableLiveData<>();
    public final LiveData<HttpErrorRsp> greetErrorResult = greetErrorLiveData;

    public TorroToViewModel(Application application) {
        super(application);
    }

    public final void loadPage(int page) {
        TorroToPageRequest request = new TorroToPageRequest(page);
        HttpMaster.INSTANCE.request(request, new HistoryCallback(page, this));
    }

    public final LiveData<Boolean> getClearResult() {
        return clearResult;
    }

    public final LiveData<HttpErrorRsp> getGreetErrorResult() {
        return greetErrorResult;
    }

    public final LiveData<TorroToPage> getPageResult() {
        return pageResult;
    }

    public final LiveData<VisitUserInfo> getGreetResult() {
        return greetResult;
    }

    /**
     * Requests the page after the last successful one. Before any load this is page 1; after page
     * 2 loads it asks for 3; after a failed page 3 it asks for 3 again.
     */
    public final void loadNextPage() {
        loadPage(currentPage + 1);
    }

    /**
     * Returns false, and the callback never runs, if no IUserApiService is registered. Otherwise
     * it returns what checkCanGreet returns, and the outcome arrives later through the callback.
     */
    public final boolean greet(Activity activity, VisitUserInfo user) {
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success, HttpErrorRsp rsp) {
                // Boolean.TRUE.equals treats a null success as failure, so only an explicit true
                // posts the visitor; anything else posts rsp, which may be null.
                if (Boolean.TRUE.equals(success)) {
                    greetLiveData.postValue(user);
                } else {
                    greetErrorLiveData.postValue(rsp);
                }
            }

            @Override
            public void onSuccess(Boolean success) {
                ResultCallback.DefaultImpls.onSuccess(this, success);
            }
        };
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        return service != null ? service.checkCanGreet(activity, user.getUid(), user.getImAccId(), null, "visit_me", true, callback)
                : false;
    }

    public final void clearTorroToList() {
        TorroToLatestRequest request = new TorroToLatestRequest();
        HttpMaster.INSTANCE.request(request, new ResponseCallback<Object>() {
            @Override
            public void onFail(DataFrom from, HttpErrorRsp rsp) {
                FMLog.INSTANCE.debug("TorroToViewModel",
                        "clearTorroToList onFail code=" + (rsp != null ? Integer.valueOf(rsp.code) : null)
                                + ", msg=" + (rsp != null ? rsp.message : null));
                // A failed clear leaves the cached visit count untouched.
                clearLiveData.postValue(Boolean.FALSE);
            }

            @Override
            public void onSuccess(DataFrom from, Object data) {
                FMLog.INSTANCE.debug("TorroToViewModel", "clearTorroToList success rsp=" + data);
                // The cache changes only on success: after the Boolean is posted, the visit count
                // is set to 0 and listeners are notified.
                clearLiveData.postValue(Boolean.TRUE);
                TorroToCacheManager cacheManager = TorroToCacheManager.INSTANCE;
                cacheManager.setVisitCount(0);
                cacheManager.notifyUpdate();
            }
        });
    }

    public final void refresh() {
        // Restarts from page 1; currentPage becomes 1 once that page loads.
        loadPage(1);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Keeps a reference to the view model, so the response can update currentPage and pageLiveData
     * directly.
     */
    public static final class HistoryCallback implements ResponseCallback<TorroToListResponse> {
        private final int page;
        private final TorroToViewModel viewModel;

        public HistoryCallback(int page, TorroToViewModel viewModel) {
            this.page = page;
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess(DataFrom from, TorroToListResponse data) {
            List<VisitUserInfo> list;
            Integer size;
            // size is computed only for the log line and is null when the response or its list is
            // missing.
            if (data != null && (list = data.getList()) != null) {
                size = list.size();
            } else {
                size = null;
            }
            FMLog.INSTANCE.debug("TorroToViewModel", "getHistory success page=" + page + ", size=" + size);
            viewModel.currentPage = page;
            List<VisitUserInfo> users;
            // A successful response without a list is published as an empty list, which keeps it
            // distinct from the null list posted on failure.
            if (data == null || (users = data.getList()) == null) {
                users = new ArrayList<>();
            }
            // the third argument takes its default value
            viewModel.pageLiveData.postValue(new TorroToPage(page, users, 0, 4, null));
        }

        @Override
        public void onFail(DataFrom from, HttpErrorRsp rsp) {
            FMLog.INSTANCE.debug("TorroToViewModel",
                    "getHistory onFail page=" + page + ", code=" + (rsp != null ? Integer.valueOf(rsp.code) : null)
                            + ", msg=" + (rsp != null ? rsp.message : null));
            // Failure posts a page with a null list and the requested page number, so observers
            // can tell which page failed; currentPage is not changed.
            viewModel.pageLiveData.postValue(new TorroToPage(page, null, 0, 4, null));
        }
    }
}
