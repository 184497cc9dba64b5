/*
 * Holds everything CommonDialog reads to build itself: a title, a message in three alternative
 * forms, and two button labels with resource fallbacks and colours. It also holds an optional URL
 * for the positive button, two cancel flags and a cap on message height. Empty strings and zero
 * resource ids mean "not set", and CommonDialog picks literal text before a resource id. The
 * masked constructor fills in defaults, the no-argument constructor asks for all of them, and
 * equals, hashCode and toString cover all sixteen fields.
 */
package app.dialog;

import android.text.SpannableStringBuilder;

import com.drarirel.funlove.appbase.R;

import resource.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogConfig {
    /**
     * Both flags are applied once, in CommonDialog.onCreate.
     */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;

    public final String message;
    public final boolean messageHtmlStyle;
    /**
     * Passed to TextView.setMaxHeight only when it is greater than 0, so the default of 0 leaves
     * the height unlimited by this setting.
     */
    public int messageMaxHeight;
    public final int messageRes;

    /**
     * When this is set and HTML style is off, it is displayed instead of any message string.
     */
    public final SpannableStringBuilder messageSsb;

    public String negativeButton;
    public final int negativeButtonColor;
    public int negativeButtonRes;

    public String positiveButton;

    /**
     * May be null. When it is non-empty, a positive tap routes to it instead of reaching the
     * listener.
     */
    public String positiveJumpUrl;
    public final int positiveButtonColor;
    public int positiveButtonRes;

    public final String title;
    public final int titleRes;

    public CommonDialogConfig() {
        // Mask 65535 sets all sixteen bits from 1 to 32768, so every argument listed here is
        // ignored in favour of its default. The result is empty texts, zero ids, null messageSsb
        // and URL, HTML off, both cancel flags true, message height 0, and button colours loaded
        // from resources. Resources must therefore be loadable when this runs.
        this(null, 0, null, 0, null, false, null, 0, null, null, 0, false, false, 0, 0, 0, 65535, null);
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final boolean isCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isMessageHtmlStyle() {
        return this.messageHtmlStyle;
    }

    public final int getMessageMaxHeight() {
        return this.messageMaxHeight;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    public final SpannableStringBuilder getMessageSsb() {
        return this.messageSsb;
    }

    public final String getNegativeButton() {
        return this.negativeButton;
    }

    public final int getNegativeButtonColor() {
        return this.negativeButtonColor;
    }

    public final int getNegativeButtonRes() {
        return this.negativeButtonRes;
    }

    public final String getPositiveButton() {
        return this.positiveButton;
    }

    public final int getPositiveButtonColor() {
        return this.positiveButtonColor;
    }

    public final int getPositiveButtonRes() {
        return this.positiveButtonRes;
    }

    public final String getPositiveJumpUrl() {
        return this.positiveJumpUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Title, message and both button labels must be non-null, but they may be empty. messageSsb
     * and positiveJumpUrl may be null. The values are stored without further checks.
     */
    public CommonDialogConfig(String title, int titleRes, String message, int messageRes, SpannableStringBuilder messageSsb, boolean messageHtmlStyle, String negativeButton, int negativeButtonRes, String positiveButton, String positiveJumpUrl, int positiveButtonRes, boolean cancelable, boolean canceledOnTouchOutside, int negativeButtonColor, int positiveButtonColor, int messageMaxHeight) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(negativeButton, "negativeButton");
        Intrinsics.checkNotNullParameter(positiveButton, "positiveButton");
        this.title = title;
        this.titleRes = titleRes;
        this.message = message;
        this.messageRes = messageRes;
        this.messageSsb = messageSsb;
        this.messageHtmlStyle = messageHtmlStyle;
        this.negativeButton = negativeButton;
        this.negativeButtonRes = negativeButtonRes;
        this.positiveButton = positiveButton;
        this.positiveJumpUrl = positiveJumpUrl;
        this.positiveButtonRes = positiveButtonRes;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.negativeButtonColor = negativeButtonColor;
        this.positiveButtonColor = positiveButtonColor;
        this.messageMaxHeight = messageMaxHeight;
    }

    // Uses the default value for each argument whose bit is set in the mask.
    public CommonDialogConfig(String title, int titleRes, String message, int messageRes, SpannableStringBuilder messageSsb, boolean messageHtmlStyle, String negativeButton, int negativeButtonRes, String positiveButton, String positiveJumpUrl, int positiveButtonRes, boolean cancelable, boolean canceledOnTouchOutside, int negativeButtonColor, int positiveButtonColor, int messageMaxHeight, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2048|4096 = 6144 forces both cancel flags to true and keeps every
        // other argument. Mask 8192 alone replaces only negativeButtonColor with the
        // dialog_btn_normal_color resource.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0 : titleRes, (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? 0 : messageRes, (mask & 16) != 0 ? null : messageSsb, (mask & 32) != 0 ? false : messageHtmlStyle, (mask & 64) != 0 ? "" : negativeButton, (mask & 128) != 0 ? 0 : negativeButtonRes, (mask & 256) == 0 ? positiveButton : "", (mask & 512) == 0 ? positiveJumpUrl : null, (mask & 1024) != 0 ? 0 : positiveButtonRes, (mask & 2048) != 0 ? true : cancelable, (mask & 4096) == 0 ? canceledOnTouchOutside : true, (mask & 8192) != 0 ? ResourceUtils.getColor(R.color.dialog_btn_normal_color) : negativeButtonColor, (mask & 16384) != 0 ? ResourceUtils.getColor(R.color.theme_color) : positiveButtonColor, (mask & 32768) != 0 ? 0 : messageMaxHeight);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonDialogConfig)) {
            return false;
        }
        CommonDialogConfig commonDialogConfig = (CommonDialogConfig) obj;
        // messageSsb is compared with its own equals through a null-safe check. Every other field
        // is compared directly.
        return Intrinsics.areEqual(this.title, commonDialogConfig.title) && this.titleRes == commonDialogConfig.titleRes && Intrinsics.areEqual(this.message, commonDialogConfig.message) && this.messageRes == commonDialogConfig.messageRes && Intrinsics.areEqual(this.messageSsb, commonDialogConfig.messageSsb) && this.messageHtmlStyle == commonDialogConfig.messageHtmlStyle && Intrinsics.areEqual(this.negativeButton, commonDialogConfig.negativeButton) && this.negativeButtonRes == commonDialogConfig.negativeButtonRes && Intrinsics.areEqual(this.positiveButton, commonDialogConfig.positiveButton) && Intrinsics.areEqual(this.positiveJumpUrl, commonDialogConfig.positiveJumpUrl) && this.positiveButtonRes == commonDialogConfig.positiveButtonRes && this.cancelable == commonDialogConfig.cancelable && this.canceledOnTouchOutside == commonDialogConfig.canceledOnTouchOutside && this.negativeButtonColor == commonDialogConfig.negativeButtonColor && this.positiveButtonColor == commonDialogConfig.positiveButtonColor && this.messageMaxHeight == commonDialogConfig.messageMaxHeight;
    }

    @Override
    public int hashCode() {
        // The two nullable fields, messageSsb and positiveJumpUrl, add 0 when null. Each boolean
        // adds 1 or 0 before the next multiply by 31.
        int hash = ((((((this.title.hashCode() * 31) + this.titleRes) * 31) + this.message.hashCode()) * 31) + this.messageRes) * 31;
        SpannableStringBuilder messageSsb = this.messageSsb;
        int hash2 = (hash + (messageSsb == null ? 0 : messageSsb.hashCode())) * 31;
        int hash3 = (((((((hash2 + (this.messageHtmlStyle ? 1 : 0)) * 31) + this.negativeButton.hashCode()) * 31) + this.negativeButtonRes) * 31) + this.positiveButton.hashCode()) * 31;
        String positiveJumpUrl = this.positiveJumpUrl;
        int hash4 = (((hash3 + (positiveJumpUrl == null ? 0 : positiveJumpUrl.hashCode())) * 31) + this.positiveButtonRes) * 31;
        int hash5 = (hash4 + (this.cancelable ? 1 : 0)) * 31;
        return ((((((hash5 + (this.canceledOnTouchOutside ? 1 : 0)) * 31) + this.negativeButtonColor) * 31) + this.positiveButtonColor) * 31) + this.messageMaxHeight;
    }

    @Override
    public String toString() {
        return "CommonDialogConfig(title=" + this.title + ", titleRes=" + this.titleRes + ", message=" + this.message + ", messageRes=" + this.messageRes + ", messageSsb=" + this.messageSsb + ", messageHtmlStyle=" + this.messageHtmlStyle + ", negativeButton=" + this.negativeButton + ", negativeButtonRes=" + this.negativeButtonRes + ", positiveButton=" + this.positiveButton + ", positiveJumpUrl=" + this.positiveJumpUrl + ", positiveButtonRes=" + this.positiveButtonRes + ", cancelable=" + this.cancelable + ", canceledOnTouchOutside=" + this.canceledOnTouchOutside + ", negativeButtonColor=" + this.negativeButtonColor + ", positiveButtonColor=" + this.positiveButtonColor + ", messageMaxHeight=" + this.messageMaxHeight + ")";
    }
}
