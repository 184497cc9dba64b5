/*
 * Binds the activity_te_beauty layout, whose ConstraintLayout root holds a back image, a
 * TEDetailPanelLayout, a whiten CheckBox, a GLCameraXView and a save text view. inflate builds the
 * view tree and hands it to bind. bind resolves the five ids in order and constructs the binding
 * only when all are found, so an instance never holds a null view. The first absent id ends the
 * lookup and is named in a NullPointerException.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.tencent.effect.beautykit.view.opengl.view.GLCameraXView;
import com.tencent.effect.beautykit.view.widget.TEDetailPanelLayout;

public final class ActivityTeBeautyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivBtnBack;

  @NonNull
  public final TEDetailPanelLayout layoutBeauty;

  @NonNull
  public final CheckBox switchWhiten;

  @NonNull
  public final GLCameraXView teCameraLayoutCameraxView;

  @NonNull
  public final FMTextView tvSave;

  /**
   * Stores each view unchanged and checks nothing; the null checks happen in bind before this is
   * called.
   */
  public ActivityTeBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivBtnBack, @NonNull TEDetailPanelLayout layoutBeauty,
      @NonNull CheckBox switchWhiten, @NonNull GLCameraXView teCameraLayoutCameraxView,
      @NonNull FMTextView tvSave) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.layoutBeauty = layoutBeauty;
    this.switchWhiten = switchWhiten;
    this.teCameraLayoutCameraxView = teCameraLayoutCameraxView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_te_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeBeautyBinding bind(@NonNull View rootView) {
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

      id = R.id.switch_whiten;
      CheckBox switchWhiten = ViewBindings.findChildViewById(rootView, id);
      if (switchWhiten == null) {
        break missingId;
      }

      id = R.id.te_camera_layout_camerax_view;
      GLCameraXView teCameraLayoutCameraxView = ViewBindings.findChildViewById(rootView, id);
      if (teCameraLayoutCameraxView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      FMTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityTeBeautyBinding((ConstraintLayout) rootView, ivBtnBack, layoutBeauty,
          switchWhiten, teCameraLayoutCameraxView, tvSave);
    }
    // id still holds the last id tried, so if switch_whiten is absent the message names it, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
