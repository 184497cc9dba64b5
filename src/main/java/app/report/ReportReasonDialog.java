/*
 * Shows a full-screen list of report reasons and acts on the one the user taps. A reason whose
 * reportDetail is 1 opens ReportOthersActivity, one with sub-reasons opens ReportSubActivity, and
 * any other reason is submitted at once through ReportModel with its name as the report text. The
 * source, uid and targetId given to the constructor travel unchanged down whichever path is taken.
 * The dialog dismisses itself right after launching an activity, but after a direct submission
 * only from the result handler, when that result is true and it is still showing.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;
import com.drarirel.funlove.mix.databinding.DialogReportReasonBinding;
import com.drarirel.funlove.mix.report.ReportOthersActivity;
import com.drarirel.funlove.mix.report.ReportSubActivity;
import com.dorrolia.baseutil.log.FMLog;

import io.BaseDialog;

import callback.ResultCallback;

import report.ReportReasonAdapter;

import adapter.BaseListAdapter;

import java.util.Collection;
import java.util.List;

public final class ReportReasonDialog extends BaseDialog {
    public static final Companion Companion = new Companion();
    /**
     * Inflated in the constructor without a parent, so the views exist before onCreate attaches
     * the root as content.
     */
    public final DialogReportReasonBinding binding;
    public final List<ReportCategoryItemData> reportCategoryItemList;
    public final String source;
    public final String targetId;
    public final long uid;

    /**
     * Branch order matters: reportDetail 1 wins even when the item also has children, and a tapped
     * row with no item is ignored.
     */
    public static final void onReasonClick(ReportReasonAdapter reportReasonAdapter, ReportReasonDialog reportReasonDialog, BaseListAdapter baseListAdapter, View view, int position) {
        ReportCategoryItemData item = reportReasonAdapter.getItem(position);
        if (item == null) {
            return;
        }
        int reportDetail = item.getReportDetail();
        // noSubreasons stays true when child is null or empty.
        boolean noSubreasons = true;
        if (reportDetail == 1) {
            Context context = reportReasonDialog.getContext();
            ReportOthersActivity.Companion.launch(context, reportReasonDialog.source, item, reportReasonDialog.uid, reportReasonDialog.targetId);
            reportReasonDialog.dismiss();
            return;
        }
        Collection<?> child = item.getChild();
        if (child != null && !child.isEmpty()) {
            noSubreasons = false;
        }
        if (!noSubreasons) {
            // Only reached with a non-empty child collection; for example reportDetail 0 with two
            // children opens the sub-reason screen.
            Context context2 = reportReasonDialog.getContext();
            ReportSubActivity.Companion.launch(context2, reportReasonDialog.source, item, reportReasonDialog.uid, reportReasonDialog.targetId);
            reportReasonDialog.dismiss();
            return;
        }
        // Leaf reason: the dialog stays open while the request runs.
        reportReasonDialog.submitReport(item);
    }

    public static final void onCloseClick(ReportReasonDialog reportReasonDialog, View view) {
        reportReasonDialog.dismiss();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public ReportReasonDialog(Context context, String mSource, long uid, String mTargetId, List<ReportCategoryItemData> mReportCategoryItemList) {
        super(context);
        this.source = mSource;
        this.uid = uid;
        this.targetId = mTargetId;
        this.reportCategoryItemList = mReportCategoryItemList;
        LayoutInflater layoutInflater = getLayoutInflater();
        this.binding = DialogReportReasonBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Mask 196 (4 + 64 + 128) makes ReportModel drop the subcategory, send an empty phone and no
     * pictures, while keeping this listener since bit 256 is clear; the category name doubles as
     * the report content.
     */
    public final void submitReport(ReportCategoryItemData category) {
        ReportModel.submitReport(ReportModel.INSTANCE, this.source, category, null, this.uid, this.targetId, category.getName(), null, null, new ResultCallback<Boolean>() {
            public void handleSuccess(boolean data) {
                ResultCallback.DefaultImpls.onSuccess(this, data);
            }

            @Override
            public void onSuccess(Boolean data) {
                handleSuccess(data);
            }

            // A false result, or a dialog already closed, leaves the dialog untouched, so after a
            // failure the user can pick again; ReportModel has already shown the error toast.
            public void handleResult(boolean success, HttpErrorRsp httpErrorRsp) {
                if (ReportReasonDialog.this.isShowing() && success) {
                    ReportReasonDialog.this.dismiss();
                }
            }

            @Override
            public void onResult(Boolean data, HttpErrorRsp httpErrorRsp) {
                // data is unboxed here, so it must be non-null.
                handleResult(data.booleanValue(), httpErrorRsp);
            }
        }, 196, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FMLog.Companion.info("ReportReasonDialog", "ReportReasonDialog onCreate");
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // MATCH_PARENT, so the window fills both width and height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A fresh adapter is built on each onCreate and filled from the list handed to the
        // constructor; clicks go to onReasonClick and the close button simply dismisses.
        final ReportReasonAdapter reportReasonAdapter = new ReportReasonAdapter();
        this.binding.reasonList.setAdapter(reportReasonAdapter);
        reportReasonAdapter.setNewData(this.reportCategoryItemList);
        reportReasonAdapter.setOnItemClickListener((baseListAdapter, view, position) -> onReasonClick(reportReasonAdapter, this, baseListAdapter, view, position));
        this.binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
    }
}
