/*
 * Shows a modal dialog whose title, message and up to two buttons are filled from a
 * CommonDialogConfig, and sends button taps to a listener. The constructor inflates the view
 * binding right away. onCreate then sets the cancel flags and runs the apply methods in turn. Each
 * apply method prefers literal text over a resource id and hides its view when neither is set. The
 * two button results decide whether the divider between the buttons is shown. A positive tap with
 * a jump URL routes to that URL and dismisses the dialog instead of calling the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.databinding.DialogCommonBinding;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseui.widget.FMTextView;

import ui.ViewUtils;

import io.DialogConfig;

import display.DensityUtils;
import display.ScreenUtils;

import resource.ResourceUtils;

import textutil.StringUtils;

import router.Router;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CommonDialog extends FMVBBaseDialog {

    /**
     * The binding is created in the constructor, so the root view exists before getDialogConfigure
     * or onCreate run.
     */
    public final DialogCommonBinding binding;

    /**
     * The views read this config only in onCreate, so replacing it later does not refresh them.
     * The positive click handler reads it at tap time, so a new jump URL does apply to later taps.
     */
    public CommonDialogConfig config;

    public final CommonDialogListener listener;

    /**
     * Implementers must supply only onPositiveButtonClick. A negative tap does nothing by default
     * beyond requiring a non-null dialog.
     */
    public interface CommonDialogListener {

        final class DefaultImpls {
            /**
             * This only checks that dialog is non-null and throws if it is null.
             */
            public static void onDialogEvent(CommonDialogListener commonDialogListener, Dialog dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
            }
        }

        default void onNegativeButtonClick(Dialog dialog) {
            DefaultImpls.onDialogEvent(this, dialog);
        }

        void onPositiveButtonClick(Dialog dialog);
    }

    /**
     * All four arguments must be non-null. The name is passed on to the base dialog.
     */
    public CommonDialog(Context context, CommonDialogConfig commonDialogConfig, CommonDialogListener commonDialogListener, String name) {
        super(context, name);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commonDialogConfig, "mDialogConfig");
        Intrinsics.checkNotNullParameter(commonDialogListener, "mListener");
        Intrinsics.checkNotNullParameter(name, "name");
        this.config = commonDialogConfig;
        this.listener = commonDialogListener;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        DialogCommonBinding dialogCommonBinding = DialogCommonBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(dialogCommonBinding, "viewBindingInflate(DialogCommonBinding::inflate)");
        this.binding = dialogCommonBinding;
    }

    /**
     * The message source is chosen in order: message string, then messageRes, then messageSsb; if
     * none is set, the message view is hidden. For example, message "" with messageRes 0 and
     * messageSsb set takes the third branch.
     */
    public final void applyMessage() {
        if (this.config.getMessage().length() > 0) {
            showMessage(this.config.getMessage());
        } else if (this.config.getMessageRes() != 0) {
            String message = ResourceUtils.getString(this.config.getMessageRes());
            Intrinsics.checkNotNullExpressionValue(message, "getString(mDialogConfig.messageRes)");
            showMessage(message);
        } else if (this.config.getMessageSsb() != null) {
            // The string passed here is empty. showMessage still displays messageSsb in this case
            // unless HTML style is on.
            showMessage(this.config.getMessage());
        } else {
            FMTextView textView = this.binding.tvMessage;
            Intrinsics.checkNotNullExpressionValue(textView, "vb.tvMessage");
            ViewUtils.hide(textView);
        }
    }

    /**
     * The return value tells onCreate whether the button is visible. The click listener is
     * attached even when the button is hidden.
     */
    public final boolean applyNegativeButton() {
        boolean shown;
        if (this.config.getNegativeButton().length() > 0) {
            showNegativeButton(this.config.getNegativeButton(), this.config.getNegativeButtonColor());
            shown = true;
        } else if (this.config.getNegativeButtonRes() != 0) {
            String text = ResourceUtils.getString(this.config.getNegativeButtonRes());
            Intrinsics.checkNotNullExpressionValue(text, "getString(mDialogConfig.negativeButtonRes)");
            showNegativeButton(text, this.config.getNegativeButtonColor());
            shown = true;
        } else {
            FMTextView textView = this.binding.tvNegativeButton;
            Intrinsics.checkNotNullExpressionValue(textView, "vb.tvNegativeButton");
            ViewUtils.hide(textView);
            shown = false;
        }
        this.binding.tvNegativeButton.setOnClickListener(view -> CommonDialog.onNegativeClicked(this, view));
        return shown;
    }

    public final boolean applyPositiveButton() {
        boolean shown;
        if (this.config.getPositiveButton().length() > 0) {
            showPositiveButton(this.config.getPositiveButton(), this.config.getPositiveButtonColor());
            shown = true;
        } else if (this.config.getPositiveButtonRes() != 0) {
            String text = ResourceUtils.getString(this.config.getPositiveButtonRes());
            Intrinsics.checkNotNullExpressionValue(text, "getString(mDialogConfig.positiveButtonRes)");
            showPositiveButton(text, this.config.getPositiveButtonColor());
            shown = true;
        } else {
            FMTextView textView = this.binding.tvPositiveButton;
            Intrinsics.checkNotNullExpressionValue(textView, "vb.tvPositiveButton");
            ViewUtils.hide(textView);
            shown = false;
        }
        // The handler is attached whether or not the button is visible, just as for the negative
        // button.
        this.binding.tvPositiveButton.setOnClickListener(view -> CommonDialog.onPositiveClicked(this, view));
        return shown;
    }

    /**
     * Literal title text wins over titleRes. With neither set, the title view is hidden.
     */
    public final void applyTitle() {
        if (StringUtils.isNotEmpty(this.config.getTitle())) {
            this.binding.tvTitle.setText(this.config.getTitle());
            FMTextView textView = this.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "vb.tvTitle");
            ViewUtils.show(textView);
            return;
        }
        if (this.config.getTitleRes() != 0) {
            this.binding.tvTitle.setText(ResourceUtils.getString(this.config.getTitleRes()));
            FMTextView textView2 = this.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "vb.tvTitle");
            ViewUtils.show(textView2);
            return;
        }
        FMTextView textView3 = this.binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "vb.tvTitle");
        ViewUtils.hide(textView3);
    }

    /**
     * This does not dismiss the dialog. The listener receives the dialog and decides what to do
     * with it.
     */
    public static final void onNegativeClicked(CommonDialog commonDialog, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "this$0");
        commonDialog.listener.onNegativeButtonClick(commonDialog);
    }

    // Opens the configured jump URL if there is one, otherwise notifies the listener.
    public static final void onPositiveClicked(CommonDialog commonDialog, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "this$0");
        // With a jump URL, the listener is never told about the tap. Without one, the dialog stays
        // open unless the listener closes it.
        if (StringUtils.isNotEmpty(commonDialog.config.getPositiveJumpUrl())) {
            Router.navigate$default(Router.INSTANCE, commonDialog.config.getPositiveJumpUrl(), null, 0, 6, null);
            commonDialog.dismiss();
        } else {
            commonDialog.listener.onPositiveButtonClick(commonDialog);
        }
    }

    /**
     * HTML style takes priority over messageSsb, and messageSsb over the plain string. The plain
     * string has each literal backslash-n pair turned into a real line break, so the text a\nb
     * typed with a backslash shows on two lines.
     */
    public final void showMessage(String message) {
        // A highlight colour of 0 plus LinkMovementMethod makes links or clickable spans in the
        // text respond to taps without a visible highlight.
        this.binding.tvMessage.setHighlightColor(0);
        this.binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        if (this.config.isMessageHtmlStyle()) {
            this.binding.tvMessage.setText(Html.fromHtml(message));
        } else if (this.config.getMessageSsb() != null) {
            this.binding.tvMessage.setText(this.config.getMessageSsb());
        } else {
            this.binding.tvMessage.setText(StringsKt.replace(message, "\\n", "\n", false));
        }
        FMTextView textView = this.binding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "vb.tvMessage");
        ViewUtils.show(textView);
        // A value of 0 or less leaves the TextView's own height limit unchanged.
        if (this.config.getMessageMaxHeight() > 0) {
            this.binding.tvMessage.setMaxHeight(this.config.getMessageMaxHeight());
        }
    }

    public final void showNegativeButton(String button, int color) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.binding.tvNegativeButton.setText(button);
        this.binding.tvNegativeButton.setTextColor(color);
        FMTextView textView = this.binding.tvNegativeButton;
        Intrinsics.checkNotNullExpressionValue(textView, "vb.tvNegativeButton");
        ViewUtils.show(textView);
    }

    public final void showPositiveButton(String button, int color) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.binding.tvPositiveButton.setText(button);
        this.binding.tvPositiveButton.setTextColor(color);
        FMTextView textView = this.binding.tvPositiveButton;
        Intrinsics.checkNotNullExpressionValue(textView, "vb.tvPositiveButton");
        ViewUtils.show(textView);
    }

    @Override
    public DialogConfig getDialogConfigure() {
        LinearLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // The dialog width is the screen width minus 60 dp. For example, if dp2px(60) returns 180
        // on a 1080 px screen, the width is 900 px.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60), 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cancel flags are applied before the views are filled. They are read only this once.
        setCancelable(this.config.isCancelable());
        setCanceledOnTouchOutside(this.config.isCanceledOnTouchOutside());
        applyTitle();
        applyMessage();
        boolean positiveShown = applyPositiveButton();
        boolean negativeShown = applyNegativeButton();
        // The divider shows only when both buttons are visible. One button alone, or none, hides
        // it.
        if (positiveShown && negativeShown) {
            View view = this.binding.vBtnDivider;
            Intrinsics.checkNotNullExpressionValue(view, "vb.vBtnDivider");
            ViewUtils.show(view);
        } else {
            View view2 = this.binding.vBtnDivider;
            Intrinsics.checkNotNullExpressionValue(view2, "vb.vBtnDivider");
            ViewUtils.hide(view2);
        }
    }
}
