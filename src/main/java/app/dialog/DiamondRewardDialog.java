/*
 * Shows a dialog with a diamond count and one confirm button, which closes the dialog and then
 * runs an optional callback. The dialog cannot be cancelled. It sets the reward-dialog flag in
 * DialogStateHolder when created and clears it when detached from its window.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.databinding.DialogDiamondRewardBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;

import io.DialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import display.DensityUtils;
import display.ScreenUtils;

public final class DiamondRewardDialog extends FMVBBaseDialog {
   public final int diamondCount;
   public final Function0<Unit> onConfirm;
   public final DialogDiamondRewardBinding binding;

   // Applies the default value of onConfirm when its bit is set in the mask
   public DiamondRewardDialog(Context context, int diamondCount, Function0 onConfirm, int mask, DefaultConstructorMarker marker) {
      // onConfirm is the third parameter, so mask bit 4 replaces it with null; context and
      // diamondCount have no default.
      this(context, diamondCount, (mask & 4) != 0 ? null : onConfirm);
   }

   public DiamondRewardDialog(Context context, int diamondCount, Function0<Unit> onConfirm) {
      super(context, "DiamondRewardDialog");
      this.diamondCount = diamondCount;
      this.onConfirm = onConfirm;
      this.binding = DialogDiamondRewardBinding.inflate(this.getLayoutInflater(), null, false);
   }

   public static final void onConfirmClick(DiamondRewardDialog dialog, View view) {
      // The dialog is dismissed before the callback runs, and a null callback just closes it.
      dialog.dismiss();
      Function0<Unit> callback = dialog.onConfirm;
      if (callback != null) {
         callback.invoke();
      }

   }

   @Override
   public DialogConfig getDialogConfigure() {
      ConstraintLayout root = this.binding.getRoot();
      return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(80), 0, 0.0F, 12, null);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.binding.tvDiamondNum.setText(String.valueOf(this.diamondCount));
      this.binding.tvButton.setOnClickListener(view -> onConfirmClick(this, view));
      // The flag is set here and cleared in onDetachedFromWindow, so it stays true from creation
      // until the window goes away.
      DialogStateHolder.instance.setRewardDialogShowing(true);
      // Back presses and outside taps are turned off, which leaves the button as the dialog's own
      // way to close.
      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      DialogStateHolder.instance.setRewardDialogShowing(false);
   }
}
