/*
 * Sends user reports and loads report categories over HttpMaster, turning each network reply into
 * a ResultCallback call. submitReport flattens the chosen category and optional subcategory into
 * names and builds a ReportSubmitRequest, while loadReportList builds a ReportCategoryRequest;
 * each request carries its own callback object. ReportSubmitCallback also shows a success or error
 * toast before notifying the listener and tolerates a null listener, whereas ReportListCallback
 * only logs and forwards.
 */
package app.report;

import cn.com.funmeet.network.CachePolicy;
import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.mix.R;
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;
import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.ResponseCallback;
import toast.ToastUtil;

import kotlin.collections.CollectionsKt;

import callback.ResultCallback;

import java.util.List;

import report2.ReportCategoryRequest;
import report2.ReportSubmitRequest;

import toast.ErrorToast;

public final class ReportModel {
    /**
     * Single shared instance; the private constructor keeps callers on this one.
     */
    public static final ReportModel INSTANCE = new ReportModel();

    private ReportModel() {
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static void submitReport(ReportModel reportModel, String source, ReportCategoryItemData reportItem, ReportCategoryItemData subCategory, long uid, String targetId, String content, String phone, List pictures, ResultCallback listener, int mask, Object marker) {
        reportModel.submitReport(source, reportItem, (mask & 4) != 0 ? null : subCategory, uid, targetId, content, (mask & 64) != 0 ? "" : phone, (mask & 128) != 0 ? CollectionsKt.emptyList() : pictures, (mask & 256) != 0 ? null : listener);
    }

    public final void submitReport(String source, ReportCategoryItemData reportItem, ReportCategoryItemData subCategory, long uid, String targetId, String content, String phone, List<String> pictures, ResultCallback<Boolean> listener) {
        FMLog.Companion.debug("ReportModel", "source=" + source + ", category=" + reportItem + ", uid=" + uid + ", content=" + content + " pictures=" + pictures);
        // reportItem must be non-null since its name is read directly; a missing subcategory
        // becomes an empty name, and uid is sent as its decimal string.
        String name = reportItem.getName();
        String subName = subCategory != null ? subCategory.getName() : null;
        HttpMaster.INSTANCE.request(new ReportSubmitRequest(source, name, subName != null ? subName : "", String.valueOf(uid), targetId, content, phone, pictures), CachePolicy.CACHE_PRIORITY, new ReportSubmitCallback(listener));
    }

    public final void loadReportList(String source, ResultCallback<List<ReportCategoryItemData>> listener) {
        FMLog.Companion.debug("ReportModel", "getReportList");
        // Categories are requested with CACHE_NET, while submissions above use CACHE_PRIORITY.
        HttpMaster.INSTANCE.request(new ReportCategoryRequest(source), CachePolicy.CACHE_NET, new ReportListCallback(listener));
    }

    /**
     * Adapts the raw HTTP reply for the category list to a ResultCallback; the listener is
     * required, as it is called without a null check.
     */
    public static final class ReportListCallback implements ResponseCallback {
        public final ResultCallback<List<ReportCategoryItemData>> listener;

        public void onSuccess(DataFrom from, List<ReportCategoryItemData> list) {
            FMLog.Companion.debug("ReportModel", "getReportList success:" + list);
            // Delivers the list without an error.
            this.listener.onSuccess(list);
        }

        public ReportListCallback(ResultCallback<List<ReportCategoryItemData>> listener) {
            this.listener = listener;
        }

        @Override
        public void onFail(DataFrom from, HttpErrorRsp rsp) {
            FMLog.Companion.info("ReportModel", "getReportList failed code:" + (rsp != null ? Integer.valueOf(rsp.code) : null) + " msg:" + (rsp != null ? rsp.message : null));
            // Failure passes null as data together with the server error, which may itself be
            // null, as the log line allows.
            this.listener.onFail(null, rsp);
        }

        @Override
        public void onSuccess(DataFrom from, Object data) {
            onSuccess(from, (List) data);
        }
    }

    /**
     * Turns the submit reply into a Boolean result plus user feedback; with a null listener only
     * the toast and the log happen.
     */
    public static final class ReportSubmitCallback implements ResponseCallback<Object> {
        public final ResultCallback<Boolean> listener;

        public ReportSubmitCallback(ResultCallback<Boolean> resultCallback) {
            this.listener = resultCallback;
        }

        @Override
        public void onSuccess(DataFrom from, Object data) {
            FMLog.Companion.debug("ReportModel", "report success:" + data);
            // The success toast is shown before, and regardless of, any listener call.
            ToastUtil.show$default(ToastUtil.INSTANCE, R.string.report_data_submit_success, 0, 0L, 0, 0, 30, null);
            ResultCallback<Boolean> resultCallback = this.listener;
            if (resultCallback != null) {
                resultCallback.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public void onFail(DataFrom from, HttpErrorRsp rsp) {
            FMLog.Companion.debug("ReportModel", "report failed code:" + rsp);
            // The error toast gets both the server error and report_data_submit_failed; the
            // listener then receives FALSE together with that same error.
            ErrorToast.INSTANCE.showError(rsp, R.string.report_data_submit_failed);
            ResultCallback<Boolean> resultCallback = this.listener;
            if (resultCallback != null) {
                resultCallback.onFail(Boolean.FALSE, rsp);
            }
        }
    }
}
