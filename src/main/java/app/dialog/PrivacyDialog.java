/*
 * Shows a consent dialog that cannot be cancelled. Its message contains two tappable phrases that
 * open the user agreement and privacy policy pages, and its agree and refuse buttons forward to a
 * listener. The binding is inflated in the constructor. onCreate loads the strings, finds each
 * phrase in the message, lays a click span and a colour span over it, and installs the text. The
 * built text is kept in a field so onDetachedFromWindow can strip its spans.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.databinding.DialogPrivacyBinding;
import com.drarirel.funlove.appbase.service.ICommonApiService;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.core.axis.Axis;

import weburl.WebUrls;

import io.DialogConfig;

import kotlin.text.StringsKt;

import resource.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

import display.DensityUtils;
import display.ScreenUtils;

public final class PrivacyDialog extends FMVBBaseDialog {

    public final DialogPrivacyBinding binding;
    /**
     * This string resource becomes the label of the refuse button.
     */
    public final int contentRes;

    public final PrivacyDialogListener listener;

    /**
     * Set at the end of onCreate and set back to null on detach.
     */
    public SpannableStringBuilder spannedMessage;

    /**
     * Both callbacks must be implemented. The dialog never dismisses itself on these taps.
     */
    public interface PrivacyDialogListener {
        void onAgreeClick(Dialog dialog);

        void onRefuseClick(Dialog dialog);
    }

    public static final void onAgreeClicked(PrivacyDialog privacyDialog, View view) {
        Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
        privacyDialog.listener.onAgreeClick(privacyDialog);
    }

    public static final void onRefuseClicked(PrivacyDialog privacyDialog, View view) {
        Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
        privacyDialog.listener.onRefuseClick(privacyDialog);
    }

    public PrivacyDialog(Context context, int contentRes, PrivacyDialogListener privacyDialogListener) {
        super(context, "PrivacyDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(privacyDialogListener, "listener");
        this.contentRes = contentRes;
        this.listener = privacyDialogListener;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        DialogPrivacyBinding dialogPrivacyBinding = DialogPrivacyBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(dialogPrivacyBinding, "viewBindingInflate(DialogPrivacyBinding::inflate)");
        this.binding = dialogPrivacyBinding;
    }

    @Override
    public DialogConfig getDialogConfigure() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // The dialog width is the screen width minus 80 dp, 20 dp narrower than in CommonDialog.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(80), 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With both flags false, back presses and outside taps do not close the dialog. Only the
        // button listeners can end it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ResourceUtils.getString(R.string.privacy_dialog_message));
        String userAgreement = ResourceUtils.getString(R.string.privacy_dialog_user_agreement);
        String privacyPolicy = ResourceUtils.getString(R.string.privacy_dialog_privacy_policy);
        // The service is looked up on each tap. If none is registered, the tap does nothing.
        final ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                ICommonApiService commonApiService = Axis.Companion.getService(ICommonApiService.class);
                if (commonApiService != null) {
                    Context context = PrivacyDialog.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ICommonApiService.DefaultImpls.openWebPage(commonApiService, context, null, WebUrls.INSTANCE.getUserAgreementUrl(), 2, null);
                }
            }

            // The ClickableSpan default styling is applied first, and then the underline is turned
            // off.
            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        final ForegroundColorSpan agreementColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.theme_color));
        final ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.theme_color));
        // The title resource is formatted with the app-name string filled in as its argument.
        this.binding.tvTitle.setText(ResourceUtils.getFormattedString(R.string.privacy_dialog_title, ResourceUtils.getString(R.string.app_name_placeholder)));
        this.binding.tvRefuse.setText(this.contentRes);
        final ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                ICommonApiService commonApiService = Axis.Companion.getService(ICommonApiService.class);
                if (commonApiService != null) {
                    Context context = PrivacyDialog.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ICommonApiService.DefaultImpls.openWebPage(commonApiService, context, null, WebUrls.INSTANCE.getPrivacyPolicyUrl(), 2, null);
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        Intrinsics.checkNotNullExpressionValue(userAgreement, "userAgreementStr");
        // Only the first case-sensitive match is linked. For example, if the message were "See
        // User Agreement" and the phrase "User Agreement", the start would be 4 and the end 4 + 14
        // = 18. The message must contain both phrases, because a missing one gives a start of -1,
        // which setSpan rejects.
        int agreementStart = StringsKt.indexOf(spannableStringBuilder, userAgreement, 0, false);
        int agreementEnd = userAgreement.length() + agreementStart;
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "privacyPolicyStr");
        int privacyStart = StringsKt.indexOf(spannableStringBuilder, privacyPolicy, 0, false);
        int privacyEnd = privacyPolicy.length() + privacyStart;
        // Each link gets a click span and a theme-colour span over the same range.
        spannableStringBuilder.setSpan(agreementSpan, agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(agreementColorSpan, agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyColorSpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A highlight colour of 0 hides the tap highlight, and LinkMovementMethod is what lets the
        // click spans receive taps.
        this.binding.tvMessage.setHighlightColor(0);
        this.binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.tvMessage.setText(spannableStringBuilder);
        // Kept so the spans can be removed when the dialog leaves the window.
        this.spannedMessage = spannableStringBuilder;
        this.binding.tvAgree.setOnClickListener(view -> PrivacyDialog.onAgreeClicked(this, view));
        this.binding.tvRefuse.setOnClickListener(view -> PrivacyDialog.onRefuseClicked(this, view));
    }

    @Override
    public void onDetachedFromWindow() {
        // The click spans are inner objects that refer to this dialog. Clearing them before
        // calling super removes them from the builder, and the field is then dropped.
        SpannableStringBuilder spannableStringBuilder = this.spannedMessage;
        if (spannableStringBuilder != null) {
            spannableStringBuilder.clearSpans();
        }
        this.spannedMessage = null;
        super.onDetachedFromWindow();
    }
}
