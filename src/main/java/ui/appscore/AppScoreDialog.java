/*
 * Shows a rating prompt with three buttons, and each reports its own click event and then
 * dismisses the dialog. The good-review button opens the app market, the bad-review button routes
 * to the feedback screen, and the close icon does nothing more. The view binding is inflated in
 * the constructor, so it exists before getDialogConfigure and onCreate use it. onCreate fills in
 * the text and wires the three listeners.
 */
package ui.appscore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.drarirel.funlove.appbase.biz.statistics.EventReportManager;
import com.drarirel.funlove.mix.R;
import com.drarirel.funlove.mix.databinding.DialogAppScoreBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;

import app.util.AppMarketUtil;

import display.DensityUtils;
import display.ScreenUtils;

import event.ReportEvents;

import io.DialogConfig;

import resource.ResourceUtils;

import router.Router;

public final class AppScoreDialog extends FMVBBaseDialog {
    public final DialogAppScoreBinding binding;

    public AppScoreDialog(Context context, String name) {
        super(context, name);
        LayoutInflater layoutInflater = getLayoutInflater();
        this.binding = DialogAppScoreBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The event is reported first. The dialog's context is read for goToMarket before dismiss is
     * called.
     */
    public static final void onRateClick(AppScoreDialog dialog, View view) {
        EventReportManager.INSTANCE.reportEvent(ReportEvents.Click.AppScoreGood.INSTANCE);
        AppMarketUtil appMarketUtil = AppMarketUtil.INSTANCE;
        Context context = dialog.getContext();
        appMarketUtil.goToMarket(context);
        dialog.dismiss();
    }

    public static final void onFeedbackClick(AppScoreDialog dialog, View view) {
        EventReportManager.INSTANCE.reportEvent(ReportEvents.Click.AppScoreBad.INSTANCE);
        Router.navigate$default(Router.INSTANCE, "/setting/feedback", null, 0, 6, null);
        dialog.dismiss();
    }

    public static final void onCloseClick(AppScoreDialog dialog, View view) {
        EventReportManager.INSTANCE.reportEvent(ReportEvents.Click.AppScoreClose.INSTANCE);
        dialog.dismiss();
    }

    @Override
    public DialogConfig getDialogConfigure() {
        // The dialog width is the screen width minus 70dp, e.g. 1080 px less 210 px at 3x density
        // gives 870 px. The remaining arguments are passed exactly as given.
        return new DialogConfig(this.binding.getRoot(), ScreenUtils.getScreenWidth() - DensityUtils.dp2px(70), 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The app name string is formatted into the like-app message before the dialog is shown.
        this.binding.txtLikeApp.setText(ResourceUtils.getString(R.string.dialog_app_score_like_app, ResourceUtils.getString(R.string.app_name_placeholder)));
        this.binding.txtGoodReviews.setOnClickListener(view -> onRateClick(this, view));
        this.binding.txtBadReviews.setOnClickListener(view -> onFeedbackClick(this, view));
        this.binding.ivClose.setOnClickListener(view -> onCloseClick(this, view));
    }
}
