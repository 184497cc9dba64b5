/*
 * Shows a small dialog with two buttons: one dismisses it and opens the price setting route, and
 * the other only dismisses it. onCreate notifies ReplyToMakeMoneyTips that the dialog was shown
 * before it sets the content.
 */
package message.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.databinding.DialogReplayToMakeMoneyBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;

import router.Router;
import io.DialogConfig;
import display.DensityUtils;
import display.ScreenUtils;
import tips.ReplyToMakeMoneyTips;

public final class ReplyToMakeMoneyDialog extends FMVBBaseDialog {

    public final DialogReplayToMakeMoneyBinding binding;

    public ReplyToMakeMoneyDialog(@NonNull Context context) {
        super(context, "ReplyToMakeMoneyDialog");
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = DialogReplayToMakeMoneyBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public DialogConfig getDialogConfigure() {
        // Screen width minus the pixel value for 80. For example, with a 1080-pixel screen and
        // dp2px(80) returning 240, the value is 840.
        int margin = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(80);
        // mask 4 leaves the third argument at its default
        return new DialogConfig(binding.getRoot(), margin, 0, 0.1F, 4, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once for each onCreate call, before either button can be tapped.
        ReplyToMakeMoneyTips.INSTANCE.onDialogShown();
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        binding.tvButtonSetting.setOnClickListener(v -> onSettingClick(ReplyToMakeMoneyDialog.this,v));

        // The reply button reuses the close handler, so it dismisses without navigating.
        binding.tvButtonReply.setOnClickListener(v -> onCloseClick(ReplyToMakeMoneyDialog.this,v));
    }

    public static final void onSettingClick(ReplyToMakeMoneyDialog dialog,View v) {
        // Dismisses first, then navigates to the "user_price_setting" route.
        dialog.dismiss();
        // mask 6 leaves the second and third arguments at their defaults
        Router.navigate(Router.INSTANCE, "user_price_setting", null, 0, 6, null);
    }

    public static final void onCloseClick(ReplyToMakeMoneyDialog dialog,View v) {
        dialog.dismiss();
    }
}
