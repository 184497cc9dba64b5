/*
 * Binds R.layout.activity_te_avatar_beauty, a LinearLayout holding a TEDetailPanelLayout and a
 * GLImageView, to final fields. inflate builds the tree and calls bind. bind resolves both
 * children and builds the binding, or it throws NullPointerException with the resource name of the
 * missing id.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.tencent.effect.beautykit.view.opengl.view.GLImageView;
import com.tencent.effect.beautykit.view.widget.TEDetailPanelLayout;

public final class ActivityTeAvatarBeautyBinding implements ViewBinding {
  @NonNull
  public final TEDetailPanelLayout layoutBeauty;

  @NonNull
  public final GLImageView mImageView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores both views and the root exactly as given; bind supplies them in this order.
   */
  public ActivityTeAvatarBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull TEDetailPanelLayout layoutBeauty, @NonNull GLImageView mImageView) {
    this.rootView = rootView;
    this.layoutBeauty = layoutBeauty;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeAvatarBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the tree detached; parent affects only the layout params unless an attach is
    // requested.
    View root = inflater.inflate(R.layout.activity_te_avatar_beauty, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeAvatarBeautyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.layoutBeauty;
      TEDetailPanelLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.mImageView;
      GLImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityTeAvatarBeautyBinding((LinearLayout) rootView, layoutBeauty, mImageView);
    }
    // If layoutBeauty is present but mImageView is missing, id is still R.id.mImageView, and the
    // message ends in id/mImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
