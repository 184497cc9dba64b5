package dordanor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import collection.CollectionUtils;

import points.PagedResult;
import points.PointsLogInfo;
import points.PointsLogPage;

import wallet.DordaNorData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to the page and log type it requested. Responses may arrive in any order;
 * one for a type other than viewModel.logType is dropped, and the last successful one of that type
 * decides viewModel.page.
 */
public final class HistoryCallback implements ResponseCallback<PointsLogPage> {
    public final int page;
    public final int logType;
    public final DordaNorViewModel viewModel;

    public HistoryCallback(int page, int logType, DordaNorViewModel viewModel) {
        this.page = page;
        this.logType = logType;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, PointsLogPage pointsLogPage) {
        List<PointsLogInfo> sizeList = pointsLogPage != null ? pointsLogPage.getList() : null;
        FMLog.Companion.debug("DordaNorViewModel", "getHistory success page=" + page + ", size=" + (sizeList != null ? Integer.valueOf(sizeList.size()) : null));
        // An answer for a type the user has since left is dropped: its rows and page are not taken.
        if (logType != viewModel.logType) {
            return;
        }
        // Set before publishing, so observers see the page counter already advanced.
        viewModel.page = page;
        MutableLiveData<PagedResult<DordaNorData>> mutableHistoryResult = viewModel.mutableHistoryResult;
        ArrayList<DordaNorData> list = null;
        if (pointsLogPage != null) {
            List<PointsLogInfo> infoList = pointsLogPage.getList();
            if (infoList != null) {
                // Entries are mapped in order. A missing page or list leaves list null rather than
                // empty.
                list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(infoList, 10));
                for (PointsLogInfo info : infoList) {
                    list.add(new DordaNorData(1, info.getTitle(), info.getAmount(), info.getBalance(), info.getTime(), info.getDesc()));
                }
            }
        }
        mutableHistoryResult.setValue(new PagedResult(page, list, 0, 4, null));
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrRsp) {
        FMLog.Companion.debug("DordaNorViewModel", "getHistory onFail page=" + page + ", code=" + (httpErrRsp != null ? Integer.valueOf(httpErrRsp.code) : null) + ", msg=" + (httpErrRsp != null ? httpErrRsp.message : null));
        if (logType != viewModel.logType) {
            return;
        }
        MutableLiveData<PagedResult<DordaNorData>> mutableHistoryResult = viewModel.mutableHistoryResult;
        // A failure looks the same as a success without a list: the page number with a null list.
        mutableHistoryResult.setValue(new PagedResult(page, null, 0, 4, null));
    }

}
