/*
 * Shows a review prompt with close, bad-review and good-review controls, where each review choice
 * has both an icon and a text that act alike. Creating the dialog clears the need-feedback flag in
 * BeautyFeedbackConfig and reports the first event. A bad review writes false under the
 * need-feedback cache key, reports the third event, opens the feedback route and dismisses. A good
 * review writes the same key, reports the second event, shows a toast and dismisses.
 */
package app.beauty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.statistics.EventReportManager;
import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.databinding.DialogBeautyFeedBackBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseutil.db.CommonDBCache;

import beauty.BeautyFeedbackConfig;

import router.Router;

import io.DialogConfig;

import display.DensityUtils;
import display.ScreenUtils;

import toast.ToastUtil;

/**
 *@des 反馈弹窗
 */
public final class BeautyFeedbackDialog extends FMVBBaseDialog implements View.OnClickListener {

    /**
     * Inflated once in the constructor, so getDialogConfigure and onCreate can both read it.
     */
    public final DialogBeautyFeedBackBinding binding;

    public BeautyFeedbackDialog(Context context) {
        super(context, "BeautyFeedbackDialog");
        DialogBeautyFeedBackBinding dialogBeautyFeedBackBinding =
                DialogBeautyFeedBackBinding.inflate(getLayoutInflater(), null, false);
        this.binding = dialogBeautyFeedBackBinding;
    }

    @Override
    public DialogConfig getDialogConfigure() {
        ConstraintLayout root = binding.getRoot();

        // The width leaves a 90dp margin in total; on a 1080px screen where 90dp converts to
        // 270px, the width is 810px.
        int width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(90);

        return new DialogConfig(root, width, 0, 0.0F, 12, null);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cleared when the dialog is created, before the user picks anything, so closing without
        // choosing still clears it.
        BeautyFeedbackConfig.INSTANCE.setNeedFeedback(false);
        EventReportManager.INSTANCE.reportFirstEvent();

        // The close icon goes through the static helper, while all four review views share this
        // class's onClick.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onCloseClick(BeautyFeedbackDialog.this, view);
            }
        });

        binding.ivBadReviews.setOnClickListener(this);

        binding.txtBadReviews.setOnClickListener(this);

        binding.ivGoodReviews.setOnClickListener(this);

        binding.txtGoodReviews.setOnClickListener(this);
    }

    public static final void onCloseClick(BeautyFeedbackDialog dialog, View view) {
        dialog.dismiss();
    }

    public void onClick(View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        boolean isGoodReview = true;
        boolean isBadReview = true;
        int txtBadReviews = R.id.txtBadReviews;
        // The bad-review text matches at once; otherwise isBadReview is recomputed from the icon
        // id, so a null view yields false.
        if (viewId == null || viewId.intValue() != txtBadReviews) {
            int ivBadReviews = R.id.ivBadReviews;
            isBadReview = viewId != null && viewId.intValue() == ivBadReviews;
        }
        if (isBadReview) {
            // Both review branches persist the same key as false before reporting and dismissing.
            CommonDBCache.INSTANCE.put(R.string.db_beauty_need_feed_back, false);
            EventReportManager.INSTANCE.reportThirdEvent();
            Router.navigate$default(Router.INSTANCE, "/setting/feedback", null, 0, 6, null);
            dismiss();
            return;
        }
        int txtGoodReviews = R.id.txtGoodReviews;
        // isGoodReview stays true only for the good-review text or icon; any other id, or a null
        // view, sets it false and the click does nothing.
        if (viewId == null || viewId.intValue() != txtGoodReviews) {
            int ivGoodReviews = R.id.ivGoodReviews;
            if (viewId == null || viewId.intValue() != ivGoodReviews) {
                isGoodReview = false;
            }
        }
        if (isGoodReview) {
            CommonDBCache.INSTANCE.put(R.string.db_beauty_need_feed_back, false);
            EventReportManager.INSTANCE.reportSecondEvent();
            ToastUtil.showToast$default(ToastUtil.INSTANCE, "反馈成功", 0, 0L, 0, 0, 30, null);
            dismiss();
        }
    }
}
