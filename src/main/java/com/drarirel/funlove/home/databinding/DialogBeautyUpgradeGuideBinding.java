/*
 * Holds direct references to the three views of the beauty upgrade guide dialog and its
 * LinearLayout root, so callers need no findViewById. inflate builds the view tree and passes it
 * to bind, which looks up each view by id and fails fast if any is absent.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.home.R;

/**
 * Binding for dialog_beauty_upgrade_guide: the guide picture and its cancel and settings buttons.
 */
public final class DialogBeautyUpgradeGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMImageView ivGuide;

  @NonNull
  public final FMTextView tvCancel;

  @NonNull
  public final FMTextView tvSetting;

  /**
   * Stores the views as given; bind is the path that checks them for null first.
   */
  public DialogBeautyUpgradeGuideBinding(@NonNull LinearLayout rootView, @NonNull FMImageView ivGuide, @NonNull FMTextView tvCancel, @NonNull FMTextView tvSetting) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvCancel = tvCancel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root still takes layout params from parent; it is
    // added by hand below only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_beauty_upgrade_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyUpgradeGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view, in the
    // order ivGuide, tvCancel, tvSetting.
    missingId: {
      id = R.id.ivGuide;
      FMImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      FMTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      FMTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new DialogBeautyUpgradeGuideBinding((LinearLayout) rootView, ivGuide, tvCancel, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
