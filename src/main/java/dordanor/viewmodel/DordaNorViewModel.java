/*
 * Holds the state of a points-history screen as LiveData: paged history rows, the list of log
 * types, and income details looked up by log id. setLogType records the active type and asks for
 * page 1, and loadNextPage asks for the page after the last one accepted. HistoryCallback writes
 * page and historyResult back into this object and drops answers for a type other than logType.
 * Income details are cached in pointsIncomeCache so that a repeated id is answered without a
 * request. Results are published with setValue, which LiveData allows only on the main thread.
 */
package dordanor.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import dordanor.DordaNorType;
import dordanor.GetLogTypesRequest;

import com.dorrolia.baseutil.log.FMLog;

import result.ApiResult2;
import result.HttpResult;

import points.PagedResult;
import points.PointsDetailRequest;
import points.PointsLogRequest;
import points.UserPointsIncomeInfo;

import toast.ToastUtil;

import wallet.DordaNorData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DordaNorViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();

    /**
     * Written by HistoryCallback. Each value carries the page it answers, and its rows are null
     * when the load failed.
     */
    public final MutableLiveData<PagedResult<DordaNorData>> mutableHistoryResult = new MutableLiveData<>();
    public final LiveData<PagedResult<DordaNorData>> historyResult = mutableHistoryResult;

    /**
     * Set to the server's list on success and to null on failure, so observers must handle null.
     */
    public final MutableLiveData<List<DordaNorType>> mutableLogTypes = new MutableLiveData<>();
    public final LiveData<List<DordaNorType>> logTypes = mutableLogTypes;

    /**
     * Keyed by log id and filled only on success, so an id that failed is requested again. Nothing
     * in this class removes entries.
     */
    public final Map<Integer, UserPointsIncomeInfo> pointsIncomeCache = new LinkedHashMap<>();

    /**
     * A success carries the income info, and a failure carries the server error, which may be
     * null.
     */
    public final MutableLiveData<HttpResult<UserPointsIncomeInfo, HttpErrorRsp>> mutablePointsIncomeResult =
            new MutableLiveData<>();

    public final LiveData<HttpResult<UserPointsIncomeInfo, HttpErrorRsp>> pointsIncomeResult =
            mutablePointsIncomeResult;

    /**
     * Last history page of logType that loaded successfully; HistoryCallback sets it, and only on
     * success.
     */
    public int page;

    /**
     * Changed only by setLogType. Calling loadHistory with another type does not update it, and
     * the answers to such a call are dropped.
     */
    public int logType;

    public DordaNorViewModel(Application application) {
        super(application);
    }

    public final LiveData<PagedResult<DordaNorData>> getHistoryResult() {
        return historyResult;
    }

    public final LiveData<List<DordaNorType>> getLogTypes() {
        return logTypes;
    }

    public final LiveData<HttpResult<UserPointsIncomeInfo, HttpErrorRsp>> getPointsIncomeResult() {
        return pointsIncomeResult;
    }

    /**
     * page starts at 0, so before any success this asks for page 1. Example: after page 3
     * succeeded it asks for page 4. After a failure page is unchanged, so the same page is asked
     * for again.
     */
    public final void loadNextPage() {
        int nextPage = this.page + 1;
        loadHistory(nextPage, logType);
    }

    public final void loadHistory(int page, int logType) {
        PointsLogRequest req = new PointsLogRequest(page, 0, logType, 2, null);
        // The callback keeps the requested page and type. When overlapping requests return, each
        // one is checked against the logType current at that moment.
        HttpMaster.INSTANCE.request(req, new HistoryCallback(page, logType, this));
    }

    public final void loadPointsIncome(final int logId) {
        // A cache hit publishes a success right away and makes no network request.
        UserPointsIncomeInfo data = pointsIncomeCache.get(logId);
        if (data != null) {
            mutablePointsIncomeResult.setValue(ApiResult2.success(data, null));
            FMLog.Companion.debug("DordaNorViewModel", "getUserPointsIncome from cache type=" + logId + ", data=" + data);
            return;
        }
        // On a cache miss a request is sent even if one for the same id is still pending. Each
        // answer then publishes its own result.
        PointsDetailRequest req = new PointsDetailRequest(logId);
        HttpMaster.INSTANCE.request(req, new ResponseCallback<UserPointsIncomeInfo>() {
            @Override
            public void onSuccess(DataFrom dataFrom, UserPointsIncomeInfo data) {
                FMLog.Companion.debug("DordaNorViewModel", "getUserPointsIncome success size=" + data);
                // The entry is cached before it is published, so a later call for this id is
                // answered from the cache.
                pointsIncomeCache.put(logId, data);
                mutablePointsIncomeResult.setValue(ApiResult2.success(data, null));
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrRsp) {
                FMLog.Companion.debug("DordaNorViewModel", "getUserPointsIncome onFail code=" + (httpErrRsp != null ? Integer.valueOf(httpErrRsp.code) : null) + ", msg=" + (httpErrRsp != null ? httpErrRsp.message : null));
                mutablePointsIncomeResult.setValue(ApiResult2.failure(null, httpErrRsp));
            }
        });
    }

    /**
     * A failure shows the server message as a toast and then publishes null, which replaces any
     * list observers held.
     */
    public final void loadLogTypes(int page) {
        GetLogTypesRequest req = new GetLogTypesRequest(page);
        HttpMaster.INSTANCE.request(req, new ResponseCallback<List<DordaNorType>>() {
            @Override
            public void onSuccess(DataFrom dataFrom, List<DordaNorType> list) {
                FMLog.Companion.debug("DordaNorViewModel", "getLogTypes success size=" + (list != null ? Integer.valueOf(list.size()) : null));
                mutableLogTypes.setValue(list);
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrRsp) {
                FMLog.Companion.debug("DordaNorViewModel", "getLogTypes onFail code=" + (httpErrRsp != null ? Integer.valueOf(httpErrRsp.code) : null) + ", msg=" + (httpErrRsp != null ? httpErrRsp.message : null));
                ToastUtil.show$default(ToastUtil.INSTANCE, httpErrRsp != null ? httpErrRsp.message : null, 0, 0L, 0, 0,  30, null);
                mutableLogTypes.setValue(null);
            }
        });
    }

    // Default-argument bridge: logType falls back to -1 when bit 0 of the mask is set.
    public static void setLogType$default(DordaNorViewModel dordaNorViewModel, int logType, int mask,  Object marker) {
        // Bit 0 of the mask selects the default. Example: mask 1 with logType 5 gives -1, and mask
        // 0 keeps 5.
        if ((mask & 1) != 0) {
            logType = -1;
        }
        dordaNorViewModel.setLogType(logType);
    }

    /**
     * logType is set before the request so that this request's answer passes HistoryCallback's
     * type check. page is not reset here; it changes only when page 1 arrives. Until then,
     * loadNextPage counts from the previous type's page.
     */
    public final void setLogType(int logType) {
        this.logType = logType;
        loadHistory(1, logType);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
