/*
 * Bottom sheet offering camera, album and cancel choices for a picture, plus a photo-tips link.
 * onCreate sets the content, makes the window fill the screen, expands the sheet and wires each
 * option. Camera and album taps check permission against the top activity and notify the
 * PictureSelectListener only when that check passes. The tips link is shown for female users, or
 * when setSkillsForced(TRUE) is called before the dialog is created.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.databinding.DialogRealPersonPictureSelectBinding;
import com.drarirel.funlove.appbase.service.ICommonApiService;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import java.util.Objects;

import app.activity.ActivityStackManager;
import app.activity.FontScaleUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import config.UrlConfig;
import io.BaseBottomSheetDialog;
import permission.PermissionHelper;
import ui.ViewUtils;
import user.UserManager;

public final class RealPersonPictureSelectDialog extends BaseBottomSheetDialog {
   public final RealPersonPictureSelectDialog.PictureSelectListener pictureSelectListener;
   public Boolean skillsForced;
   public final DialogRealPersonPictureSelectBinding binding;

   public RealPersonPictureSelectDialog(Context context, RealPersonPictureSelectDialog.PictureSelectListener mPictureSelectListener) {
      // The base dialog receives the context wrapped by FontScaleUtils rather than the one passed
      // in.
      super(FontScaleUtils.INSTANCE.wrapActivityContext(context));
      this.pictureSelectListener = mPictureSelectListener;
      this.binding = DialogRealPersonPictureSelectBinding.inflate(this.getLayoutInflater(), null, false);
   }

   public static final void onCameraClick(RealPersonPictureSelectDialog dialog, View view) {
      Activity activity = ActivityStackManager.INSTANCE.getTopActivity();
      // The listener is not called when there is no top activity or when the camera check with
      // request code 1020 returns false.
      if (activity != null && PermissionHelper.instance.checkCameraPermission(activity, 1020)) {
         dialog.pictureSelectListener.onCameraSelected(dialog);
      }

   }

   /**
    * This follows the same flow as the camera option, using the photo check with request code
    * 1021.
    */
   public static final void onAlbumClick(RealPersonPictureSelectDialog dialog, View view) {
      Activity activity = ActivityStackManager.INSTANCE.getTopActivity();
      // mask 4: the boolean argument takes its default value
      if (activity != null && PermissionHelper.checkPhotoPermission$default(PermissionHelper.instance, activity, 1021, false, 4, null)) {
         dialog.pictureSelectListener.onAlbumSelected(dialog);
      }

   }

   public static final void onCloseClick(RealPersonPictureSelectDialog dialog, View view) {
      dialog.dismiss();
   }

   public static final void onTipClick(RealPersonPictureSelectDialog dialog, View view) {
      // Without a registered ICommonApiService the tap does nothing. Otherwise the photo-tips URL
      // opens in a web view with a fixed title.
      ICommonApiService service = Axis.Companion.getService(ICommonApiService.class);
      if (service != null) {
         Context context = dialog.getContext();
         service.toWebView(context, "拍照技巧", UrlConfig.INSTANCE.getPhotoTipsUrl());
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      FMLog.INSTANCE.info("TranslucentBottomSheetDialog", "RealPersonPictureSelectDialog onCreate");
      this.setContentView(this.binding.getRoot());
      Window window = this.getWindow();
      if (window != null) {
         // MATCH_PARENT for both sizes, so the window fills the screen.
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }

      // Forces the sheet into its expanded state as soon as it is created.
      this.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
      this.binding.txtTakePhoto.setOnClickListener(view -> onCameraClick(this, view));
      this.binding.txtAlbum.setOnClickListener(view -> onAlbumClick(this, view));
      this.binding.txtCancel.setOnClickListener(view -> onCloseClick(this, view));
      FMTextView skillsView = this.binding.txtSkills;
      UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
      boolean female;
      // Missing user info counts as not female.
      if (userInfo != null && userInfo.isFemale()) {
         female = true;
      } else {
         female = false;
      }

      // Visibility is decided only here, in onCreate, so setSkillsForced must be called before the
      // dialog is first created. Null and FALSE both leave the decision to the user check.
      ViewUtils.setVisible(skillsView, female || Objects.equals(this.skillsForced, Boolean.TRUE));
      this.binding.txtSkills.setOnClickListener(view -> onTipClick(this, view));
   }

   public final void setSkillsForced(Boolean skillsForced) {
      this.skillsForced = skillsForced;
   }

   public interface PictureSelectListener {
      void onAlbumSelected(Dialog dialog);

      void onCameraSelected(Dialog dialog);
   }
}
