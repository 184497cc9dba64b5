/*
 * Holds the values that CommonStatusDialog reads in onCreate: title, message, icon, button labels,
 * a jump URL for the positive button, cancel behaviour, message gravity and whether the message is
 * HTML. One constructor takes every value. The other takes a mask, fills in defaults for the
 * arguments whose bits are set, and then delegates to the first. equals, hashCode and toString
 * cover all ten fields in the same order.
 */
package app.dialog;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonStatusDialogConfig {
   /**
    * The two cancel flags, the button labels, the jump URL and the gravity are mutable. Icon,
    * message, title and the HTML flag are fixed after construction.
    */
   public boolean canceledOnTouchOutside;
   public boolean cancelable;
   /**
    * Zero means no icon; any other value is passed to setImageResource as a resource id.
    */
   public final int dialogIcon;
   public final String message;
   public final String title;
   public String negativeButton;
   public String positiveButton;
   /**
    * When this is not empty, a positive tap navigates to this URL instead of calling the listener.
    */
   public String positiveJumpUrl;
   public int messageGravity;
   public final boolean messageHtmlStyle;

   public CommonStatusDialogConfig(String title, String message, int dialogIcon, String positiveButton, String positiveJumpUrl, String negativeButton, boolean cancelable, boolean canceledOnTouchOutside, int messageGravity, boolean messageHtmlStyle) {
      super();
      this.title = title;
      this.message = message;
      this.dialogIcon = dialogIcon;
      this.positiveButton = positiveButton;
      this.positiveJumpUrl = positiveJumpUrl;
      this.negativeButton = negativeButton;
      this.cancelable = cancelable;
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      this.messageGravity = messageGravity;
      this.messageHtmlStyle = messageHtmlStyle;
   }

   public final boolean isCancelable() {
      return this.cancelable;
   }

   public final boolean isCanceledOnTouchOutside() {
      return this.canceledOnTouchOutside;
   }

   public final int getDialogIcon() {
      return this.dialogIcon;
   }

   public final String getMessage() {
      return this.message;
   }

   public final int getMessageGravity() {
      return this.messageGravity;
   }

   public final boolean isMessageHtmlStyle() {
      return this.messageHtmlStyle;
   }

   public final String getNegativeButton() {
      return this.negativeButton;
   }

   public final String getPositiveButton() {
      return this.positiveButton;
   }

   public final String getPositiveJumpUrl() {
      return this.positiveJumpUrl;
   }

   // Applies the default value of each argument whose bit is set in the mask
   public CommonStatusDialogConfig(String title, String message, int dialogIcon, String positiveButton, String positiveJumpUrl, String negativeButton, boolean cancelable, boolean canceledOnTouchOutside, int messageGravity, boolean messageHtmlStyle, int mask, DefaultConstructorMarker marker) {
      // Bit values follow parameter positions, starting at 1 for title, and title and message
      // (bits 1 and 2) have no default. E.g. mask 12 sets dialogIcon to 0 and positiveButton to
      // null and keeps every other passed value. Both cancel flags default to true and the HTML
      // flag to false. The marker argument is not read.
      this(title, message, (mask & 4) != 0 ? 0 : dialogIcon, (mask & 8) != 0 ? null : positiveButton,
            (mask & 16) != 0 ? null : positiveJumpUrl, (mask & 32) != 0 ? null : negativeButton,
            (mask & 64) != 0 ? true : cancelable, (mask & 128) != 0 ? true : canceledOnTouchOutside,
            (mask & 256) != 0 ? 8388659 : messageGravity, (mask & 512) != 0 ? false : messageHtmlStyle);
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      // The comparison checks every field. Nulls count as equal only to nulls, so two configs are
      // equal exactly when all ten values match.
      if (this == other) {
         return true;
      } else if (!(other instanceof CommonStatusDialogConfig)) {
         return false;
      } else {
         CommonStatusDialogConfig config = (CommonStatusDialogConfig)other;
         if (!Objects.equals(this.title, config.title)) {
            return false;
         } else if (!Objects.equals(this.message, config.message)) {
            return false;
         } else if (this.dialogIcon != config.dialogIcon) {
            return false;
         } else if (!Objects.equals(this.positiveButton, config.positiveButton)) {
            return false;
         } else if (!Objects.equals(this.positiveJumpUrl, config.positiveJumpUrl)) {
            return false;
         } else if (!Objects.equals(this.negativeButton, config.negativeButton)) {
            return false;
         } else if (this.cancelable != config.cancelable) {
            return false;
         } else if (this.canceledOnTouchOutside != config.canceledOnTouchOutside) {
            return false;
         } else if (this.messageGravity != config.messageGravity) {
            return false;
         } else {
            return this.messageHtmlStyle == config.messageHtmlStyle;
         }
      }
   }

   @Override
   public int hashCode() {
      // title and message are hashed without a null check, so both must be non-null here. The
      // nullable strings add 0 when null and the booleans add 1 or 0. Each step multiplies by 31
      // before the next field is added.
      int result = ((this.title.hashCode() * 31 + this.message.hashCode()) * 31 + this.dialogIcon) * 31;
      result = (result + (this.positiveButton == null ? 0 : this.positiveButton.hashCode())) * 31;
      result = (result + (this.positiveJumpUrl == null ? 0 : this.positiveJumpUrl.hashCode())) * 31;
      result = (result + (this.negativeButton == null ? 0 : this.negativeButton.hashCode())) * 31;
      result = (result + (this.cancelable ? 1 : 0)) * 31;
      result = ((result + (this.canceledOnTouchOutside ? 1 : 0)) * 31 + this.messageGravity) * 31;
      return result + (this.messageHtmlStyle ? 1 : 0);
   }

   @Override
   public String toString() {
      // Produces text such as CommonStatusDialogConfig(title=..., message=..., ...) listing all
      // fields in constructor order; null strings print as null.
      StringBuilder builder = new StringBuilder();
      builder.append("CommonStatusDialogConfig(title=");
      builder.append(this.title);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", dialogIcon=");
      builder.append(this.dialogIcon);
      builder.append(", positiveButton=");
      builder.append(this.positiveButton);
      builder.append(", positiveJumpUrl=");
      builder.append(this.positiveJumpUrl);
      builder.append(", negativeButton=");
      builder.append(this.negativeButton);
      builder.append(", cancelable=");
      builder.append(this.cancelable);
      builder.append(", canceledOnTouchOutside=");
      builder.append(this.canceledOnTouchOutside);
      builder.append(", messageGravity=");
      builder.append(this.messageGravity);
      builder.append(", messageHtmlStyle=");
      builder.append(this.messageHtmlStyle);
      builder.append(")");
      return builder.toString();
   }
}
