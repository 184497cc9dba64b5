/*
 * Keeps app-wide flags telling whether a reward dialog or some other dialog is showing. The
 * instance setters write static fields that every caller shares.
 */
package app.dialog;

public final class DialogStateHolder {
   public static final DialogStateHolder instance = new DialogStateHolder();
   public static boolean rewardDialogShowing;
   public static boolean otherDialogShowing;

   public final void setOtherDialogShowing(boolean showing) {
      otherDialogShowing = showing;
   }

   public final void setRewardDialogShowing(boolean showing) {
      rewardDialogShowing = showing;
   }
}
