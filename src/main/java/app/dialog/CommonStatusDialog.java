/*
 * Shows a configurable status dialog with an optional icon, a title, a message and up to two
 * buttons, all read from a CommonStatusDialogConfig. The constructor inflates the layout. onCreate
 * registers with the default EventBus and copies the config into the views, and dismiss
 * unregisters. Button taps go through onNegativeClick and onPositiveClick to the listener. Posting
 * a DialogCloseEvent that carries the same dialog name closes the dialog from anywhere in the app.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.databinding.DialogCommonStatusBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import app.event.DialogCloseEvent;
import display.DensityUtils;
import display.ScreenUtils;
import io.DialogConfig;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import router.Router;
import ui.ViewUtils;
import textutil.StringUtils;

public final class CommonStatusDialog extends FMVBBaseDialog {
   public CommonStatusDialogConfig config;
   public final CommonStatusDialogListener listener;
   public final DialogCommonStatusBinding binding;

   public CommonStatusDialog(Context context, CommonStatusDialogConfig mDialogConfig, CommonStatusDialogListener mListener, String name) {
      super(context, name);
      this.config = mDialogConfig;
      this.listener = mListener;
      this.binding = DialogCommonStatusBinding.inflate(this.getLayoutInflater(), null, false);
   }

   /**
    * A negative tap does not dismiss the dialog here; closing is left to the listener, which
    * receives this dialog.
    */
   public static final void onNegativeClick(CommonStatusDialog dialog, View view) {
      dialog.listener.onNegativeButtonClick(dialog);
   }

   // Opens the jump URL when one is set, otherwise notifies the listener
   public static final void onPositiveClick(CommonStatusDialog dialog, View view) {
      if (StringUtils.isNotEmpty(dialog.config.getPositiveJumpUrl())) {
         // When it navigates, the dialog dismisses itself and the listener's positive callback is
         // not called.
         Router.navigate$default(Router.INSTANCE, dialog.config.getPositiveJumpUrl(), null, 0, 6, null);
         dialog.dismiss();
      } else {
         dialog.listener.onPositiveButtonClick(dialog);
      }

   }

   /**
    * The event is delivered on the main thread, so dismiss runs on the UI thread even if the event
    * is posted elsewhere. Events naming another dialog are ignored, and a null event name matches
    * only a null dialog name.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onDialogCloseEvent(DialogCloseEvent event) {
      if (Objects.equals(this.getDialogName(), event.getDialogName())) {
         this.dismiss();
      }

   }

   @Override
   public void dismiss() {
      // Unregistering pairs with the register call in onCreate, so a dismissed dialog stops
      // receiving close events.
      EventBus.getDefault().unregister(this);
      super.dismiss();
   }

   @Override
   public DialogConfig getDialogConfigure() {
      ConstraintLayout root = this.binding.getRoot();
      // Content width is the screen width less dp2px(80); e.g. a 1080 px screen where dp2px(80)
      // returns 240 gives 840 px.
      return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(80), 0, 0.0F, 12, null);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Registration happens on each creation and is undone in dismiss; the subscriber method
      // above needs it to receive events.
      EventBus.getDefault().register(this);
      // An icon value of 0 means no icon, so the icon view keeps the visibility the layout gives
      // it.
      if (this.config.getDialogIcon() != 0) {
         this.binding.ivDialogIcon.setImageResource(this.config.getDialogIcon());
         ViewUtils.show(this.binding.ivDialogIcon);
      }

      this.setCancelable(this.config.isCancelable());
      this.setCanceledOnTouchOutside(this.config.isCanceledOnTouchOutside());
      TextView messageView = this.binding.tvMessage;
      // LinkMovementMethod makes links in the message tappable, and a highlight color of 0 keeps
      // tapped links from being shaded.
      messageView.setHighlightColor(0);
      messageView.setMovementMethod(LinkMovementMethod.getInstance());
      messageView.setGravity(this.config.getMessageGravity());
      this.binding.tvTitle.setText(this.config.getTitle());
      // The message is parsed as HTML only when messageHtmlStyle is set, which lets its links work
      // with the movement method above; otherwise it is shown as plain text.
      if (this.config.isMessageHtmlStyle()) {
         this.binding.tvMessage.setText(Html.fromHtml(this.config.getMessage()));
      } else {
         this.binding.tvMessage.setText(this.config.getMessage());
      }

      this.binding.tvNegativeButton.setText(this.config.getNegativeButton());
      this.binding.tvPositiveButton.setText(this.config.getPositiveButton());
      FMTextView buttonView = this.binding.tvNegativeButton;
      String buttonText = this.config.getNegativeButton();
      boolean negativeVisible;
      // A null or blank label hides its button; e.g. a negativeButton of "  " leaves only the
      // positive button visible.
      if (buttonText != null && !StringsKt.isBlank(buttonText)) {
         negativeVisible = true;
      } else {
         negativeVisible = false;
      }

      ViewUtils.setVisible(buttonView, negativeVisible);
      buttonView = this.binding.tvPositiveButton;
      buttonText = this.config.getPositiveButton();
      boolean positiveVisible;
      if (buttonText != null && !StringsKt.isBlank(buttonText)) {
         positiveVisible = true;
      } else {
         positiveVisible = false;
      }

      ViewUtils.setVisible(buttonView, positiveVisible);
      this.binding.tvNegativeButton.setOnClickListener(view -> onNegativeClick(this, view));
      this.binding.tvPositiveButton.setOnClickListener(view -> onPositiveClick(this, view));
   }

   public interface CommonStatusDialogListener {
      void onNegativeButtonClick(Dialog dialog);

      void onPositiveButtonClick(Dialog dialog);
   }
}
