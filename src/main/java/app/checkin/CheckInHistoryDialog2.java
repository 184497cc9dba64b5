/*
 * Base for a dialog that shows the user's check-in history and lets them check in. Subclasses
 * supply the views, then call bindClickListeners and renderCheckInHistory. The check-in button
 * runs requestCheckIn, which asks the user API service to check in; on success it replaces this
 * dialog with a CheckInResultDialog carrying the same from value. DialogStateHolder is told
 * another dialog is showing from onCreate until the dialog detaches.
 */
package app.checkin;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.mix.checkin.UserCheckInResp;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.api.IUserApiService;
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp;
import com.drarirel.funlove.user.api.pojo.UserCheckInListItem;
import com.drarirel.funlove.user.checkin.CheckInHistoryItemLayout;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;
import com.google.android.flexbox.FlexboxLayout;

import callback.ResultCallback;

import dialog.CheckInResultDialog;

import display.DensityUtils;
import display.ScreenUtils;

import app.dialog.DialogStateHolder;

import resource.ResourceUtils;

import toast.ToastUtil;

import ui.ViewUtils;

public abstract class CheckInHistoryDialog2 extends FMVBBaseDialog {

    public static final Companion Companion = new Companion();

    public final UserCheckInHistoryResp historyResp;

    /**
     * Passed unchanged to CheckInResultDialog after a successful check-in.
     */
    public final String from;

    public CheckInHistoryDialog2(Context context, UserCheckInHistoryResp historyResp, String from) {
        super(context, "CheckInHistoryDialog");
        this.historyResp = historyResp;
        this.from = from;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the reset in onDetachedFromWindow. Without either side, the shared flag
        // would stay set or would never be set while this dialog is up.
        DialogStateHolder.instance.setOtherDialogShowing(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DialogStateHolder.instance.setOtherDialogShowing(false);
        FMLog.INSTANCE.debug("CheckInHistoryDialog", "onDetachedFromWindow");
    }

    public final void bindClickListeners(View tvClose, FMTextView tvBtnCheckIn) {
        tvClose.setOnClickListener(view -> {
            dismiss();
        });
        tvBtnCheckIn.setOnClickListener(view -> {
            requestCheckIn();
        });
    }

    public final void requestCheckIn() {
        ResultCallback<UserCheckInResp> callback = new ResultCallback<UserCheckInResp>() {
            @Override
            public void onResult(UserCheckInResp userCheckInResp, HttpErrorRsp httpErrorRsp) {
                // The request can finish after the user has closed the dialog. In that case the
                // result is dropped rather than opening a result dialog or a toast.
                if (!isShowing()) {
                    return;
                }
                if (userCheckInResp != null) {
                    showCheckInSuccess(userCheckInResp);
                } else {
                    // A null response counts as a failure, and the error response is shown as a
                    // toast; the other arguments use the helper's defaults.
                    ToastUtil.showError$default(ToastUtil.INSTANCE, httpErrorRsp, 0, 2, null);
                }
            }
        };
        Axis.Companion companion = Axis.Companion;
        IUserApiService iFaceApiService = (IUserApiService) companion.getService(IUserApiService.class);
        // If no user API service is registered, tapping the button does nothing.
        if (iFaceApiService != null) {
            // mask 1: the service's default value is used for the first argument
            IUserApiService.DefaultImpls.checkIn$default(iFaceApiService, false, callback, 1, null);
        }
    }

    public final void showCheckInSuccess(final UserCheckInResp rsp) {
        // Closes this dialog and replaces it with the result dialog, which is built on the same
        // context.
        dismiss();
        Context context = getContext();
        new CheckInResultDialog(context, rsp, from).show();
    }

    public final UserCheckInHistoryResp getHistoryResp() {
        return historyResp;
    }

    public final void renderCheckInHistory(
            FMTextView tvCheckInTips, FMTextView tvBtnCheckIn, FlexboxLayout flCheckInHistory,
            UserCheckInHistoryResp historyResp
    ) {
        // A count of 0 or less hides the tips line. For example, 5 fills the tips format string
        // with 5 and renders it as HTML.
        if (historyResp.getDaysAlreadyChecked() > 0) {
            ViewUtils.visible(tvCheckInTips);
            tvCheckInTips.setText(Html.fromHtml(
                    ResourceUtils.getString(R.string.check_in_history_tips_format,
                            historyResp.getDaysAlreadyChecked()
                    )));
        } else {
            ViewUtils.gone(tvCheckInTips);
        }
        // Once today is checked, the button is disabled, so requestCheckIn cannot be triggered
        // again from here.
        if (historyResp.hadCheckedToday()) {
            tvBtnCheckIn.setEnabled(false);
            tvBtnCheckIn.setText(R.string.check_in_today_had_checked);
        } else {
            tvBtnCheckIn.setEnabled(true);
            tvBtnCheckIn.setText(R.string.check_in);
        }
        // Item width is 66/360 of the screen. Example: a 1080 px screen gives 1080*66/360 = 198.
        // At 3 px per dp the 60 dp inset is 180, so spaceX = (1080 - 180 - 4*198)/12 = 108/12 = 9
        // px on each side of every item. Integer division drops any remainder.
        int width = ScreenUtils.getScreenWidth() * 66 / 360;
        int spaceX;
        spaceX = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60) - width * 4) / 12;
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DensityUtils.dp2px(12);
        lp.setMarginStart(spaceX);
        lp.setMarginEnd(spaceX);
        int order = 0;
        // Items are appended in list order, each bound with its zero-based index. Views are added
        // to whatever the layout already holds, so a second call on the same layout appends
        // another set.
        for (UserCheckInListItem item : historyResp.getList()) {
            int nextOrder = order + 1;
            CheckInHistoryItemLayout itemView = new CheckInHistoryItemLayout(getContext());
            itemView.bindItem(order, historyResp, item);
            flCheckInHistory.addView(itemView, lp);
            order = nextOrder;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
