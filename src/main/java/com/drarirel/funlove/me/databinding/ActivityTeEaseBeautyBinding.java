/*
 * Binds the activity_te_ease_beauty layout, whose ConstraintLayout root holds a back image, a
 * TEDetailPanelLayout, a save text view and an NERtcVideoView. inflate builds the tree and passes
 * it to bind. bind resolves the four ids in order and constructs the binding only when all are
 * present; the first absent id is named in a NullPointerException.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.tencent.effect.beautykit.view.widget.TEDetailPanelLayout;

public final class ActivityTeEaseBeautyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivBtnBack;

  @NonNull
  public final TEDetailPanelLayout layoutBeauty;

  @NonNull
  public final NERtcVideoView localUserView;

  @NonNull
  public final FMTextView tvSave;

  /**
   * The parameter order puts tvSave before localUserView, unlike the field order, so positional
   * calls must follow this signature.
   */
  public ActivityTeEaseBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivBtnBack, @NonNull TEDetailPanelLayout layoutBeauty,
      @NonNull FMTextView tvSave, @NonNull NERtcVideoView localUserView) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.layoutBeauty = layoutBeauty;
    this.localUserView = localUserView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeEaseBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below attaches
    // the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_te_ease_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeEaseBeautyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBtnBack;
      FMImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.layoutBeauty;
      TEDetailPanelLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.tvSave;
      FMTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The view is found by the viewLocalUser id but stored in the localUserView field.
      id = R.id.viewLocalUser;
      NERtcVideoView localUserView = ViewBindings.findChildViewById(rootView, id);
      if (localUserView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, tvSave then localUserView. The cast needs a
      // ConstraintLayout root.
      return new ActivityTeEaseBeautyBinding((ConstraintLayout) rootView, ivBtnBack, layoutBeauty,
          tvSave, localUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
