/*
 * Shows a guide dialog with a picture loaded from the given file and two buttons: cancel only
 * dismisses, while setting opens the "/setting/tebeauty" route and then dismisses. The view
 * binding is inflated in the constructor, so it already exists when onCreate fills the image and
 * wires the buttons. It also exists when getDialogConfigure hands its root over as the dialog
 * content.
 */
package app.ixtetec;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.drarirel.funlove.home.databinding.DialogBeautyUpgradeGuideBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;

import router.Router;

import io.DialogConfig;

import java.io.File;

import display.DensityUtils;
import display.ScreenUtils;

import image.ImageLoader;

import app.activity.FontScaleUtils;

public final class BeautyUpgradeGuideDialog extends FMVBBaseDialog {
    public final DialogBeautyUpgradeGuideBinding binding;
    public final File pictureFile;

    public BeautyUpgradeGuideDialog(Context context, File pictureFile) {
        super(FontScaleUtils.INSTANCE.wrapActivityContext(context), "BeautyUpgradeGuideDialog");
        this.pictureFile = pictureFile;
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated with no parent and without attaching, because its root is handed
        // to DialogConfig as the content view in getDialogConfigure.
        this.binding = DialogBeautyUpgradeGuideBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageLoader.loadImage$default(this.binding.ivGuide, this.pictureFile, 0, 2, null);
        BeautyUpgradeGuideDialog dialog = this;
        this.binding.tvCancel.setOnClickListener(view -> onCancelClick(dialog, view));
        this.binding.tvSetting.setOnClickListener(view -> onSettingClick(dialog, view));
    }

    public static final void onCancelClick(BeautyUpgradeGuideDialog beautyUpgradeGuideDialog, View view) {
        beautyUpgradeGuideDialog.dismiss();
    }

    public static final void onSettingClick(BeautyUpgradeGuideDialog beautyUpgradeGuideDialog, View view) {
        Router router = Router.INSTANCE;
        // Navigation is started before the dismiss, so the settings screen opens even though this
        // dialog closes right after.
        Router.navigate$default(router, "/setting/tebeauty", null, 0, 6, null);
        beautyUpgradeGuideDialog.dismiss();
    }

    @Override
    public DialogConfig getDialogConfigure() {
        LinearLayout linearLayout = this.binding.getRoot();
        // Width is the screen width minus 60dp, which leaves a 30dp margin on each side. For
        // example, a 1080px screen at density 3 gives 1080 - 180 = 900px.
        return new DialogConfig(linearLayout, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60), 0, 0.0f, 12, null);
    }
}
