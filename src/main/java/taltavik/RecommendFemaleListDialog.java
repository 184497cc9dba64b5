/*
 * Dialog that shows recommended users in a banner carousel with a single confirm button whose
 * label follows the visible page. The constructor inflates the binding and creates the adapter,
 * and onCreate wires them: the page listener records currentIndex and relabels the button. Confirm
 * passes the dialog and userList[currentIndex] to selectListener. confirmEnabled gates confirm and
 * is switched by setBannerRunning; the close button dismisses, and taps outside the dialog do not.
 */
package taltavik;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.usercheck.RecommendFemaleInfo;

import com.drarirel.funlove.mix.databinding.DialogRecommendFemaleListBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.youth.banner.listener.OnPageChangeListener;

import display.DensityUtils;
import display.ScreenUtils;

import io.DialogConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendFemaleListDialog extends FMVBBaseDialog {
    public final List<RecommendFemaleInfo> userList;
    public final DialogRecommendFemaleListBinding binding;
    public final RecommendFemaleBannerAdapter adapter;
    /**
     * Position of the shown page in userList; it starts at 0 to match the first item's label set
     * in onCreate.
     */
    public int currentIndex;
    /**
     * Starts true; setBannerRunning(false) turns it off so confirm is ignored.
     */
    public boolean confirmEnabled;
    /**
     * May be null, in which case confirm does nothing.
     */
    public Function2<? super FMVBBaseDialog, ? super RecommendFemaleInfo, Unit> selectListener;

    public RecommendFemaleListDialog(Context context, List<RecommendFemaleInfo> userList, Function2<? super FMVBBaseDialog, ? super RecommendFemaleInfo, Unit> selectListener) {
        super(context, "RecommendFemaleListDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userList, "userList");
        this.userList = userList;
        this.selectListener = selectListener;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        DialogRecommendFemaleListBinding dialogRecommendFemaleListBinding =
                DialogRecommendFemaleListBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(dialogRecommendFemaleListBinding, "viewBindingInflate(Dialo\u2026maleListBinding::inflate)");
        this.binding = dialogRecommendFemaleListBinding;
        this.adapter = new RecommendFemaleBannerAdapter();
        this.confirmEnabled = true;
    }

    @Override
    public DialogConfig getDialogConfigure() {
        DialogRecommendFemaleListBinding dialogRecommendFemaleListBinding = this.binding;
        Intrinsics.checkNotNullExpressionValue(dialogRecommendFemaleListBinding.getRoot(), "vb.root");
        // Width is the screen width less 34 dp; for example, a 1080 px screen at density 3 gives
        // 1080 - 102 = 978 px.
        return new DialogConfig(dialogRecommendFemaleListBinding.getRoot(),
                ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34), 0, 0.0f, 12, null);
    }

    /**
     * true enables confirm and stops the banner; false disables confirm and starts the banner.
     */
    public final void setBannerRunning(boolean running) {
        this.confirmEnabled = running;
        if (running) {
            this.binding.banner.stop();
        } else {
            this.binding.banner.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        this.binding.banner.setBannerGalleryEffect(DensityUtils.dpToPx(7), DensityUtils.dpToPx(7),
                DensityUtils.dpToPx(5), 1.0f);
        this.binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                RecommendFemaleInfo info =
                        CollectionsKt.getOrNull(userList, currentIndex);
                if (info != null) {
                    binding.tvButtonText.setText(info.getDialogButtonText());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.binding.banner.setAdapter(this.adapter, true);
        // The data is set after the adapter, which the banner needs in place to render it.
        this.binding.banner.setDatas(this.userList);
        this.binding.btnConfirm.setOnClickListener(view -> {
            onConfirmClick(this, view);
        });
        TextView textView = this.binding.tvButtonText;
        RecommendFemaleInfo firstInfo = CollectionsKt.firstOrNull(this.userList);
        // Set directly so the label matches index 0 before any page change; an empty list gives a
        // null label.
        textView.setText(firstInfo != null ? firstInfo.getDialogButtonText() : null);
        this.binding.btnClose.setOnClickListener(view -> {
            onCloseClick(this, view);
        });
    }

    public static final void onConfirmClick(RecommendFemaleListDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Taps after a selection has disabled confirm are ignored.
        if (!dialog.confirmEnabled) {
            return;
        }
        // An index outside userList yields null, so nothing is sent.
        RecommendFemaleInfo info = CollectionsKt.getOrNull(dialog.userList, dialog.currentIndex);
        if (info != null) {
            Function2<? super FMVBBaseDialog, ? super RecommendFemaleInfo, Unit> listener =
                    dialog.selectListener;
            if (listener != null) {
                listener.invoke(dialog, info);
            }
        }
    }

    public static final void onCloseClick(RecommendFemaleListDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Static accessors for the dialog's fields; they read and write the same state as the instance
     * code.
     */
    public static final int getCurrentIndex(RecommendFemaleListDialog dialog) {
        return dialog.currentIndex;
    }

    public static final List getUserList(RecommendFemaleListDialog dialog) {
        return dialog.userList;
    }

    public static final DialogRecommendFemaleListBinding getBinding(RecommendFemaleListDialog dialog) {
        return dialog.binding;
    }

    public static final void setCurrentIndex(RecommendFemaleListDialog dialog, int n) {
        dialog.currentIndex = n;
    }
}
