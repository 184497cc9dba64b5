/*
 * Binds a recommendation list row made of a RelativeLayout root, a rounded avatar image and one
 * user-info text view. inflate produces the row detached, optionally adds it to parent, and calls
 * bind. bind resolves the avatar and then the text view, throwing with the resource name of
 * whichever is absent first.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterRecommendFemaleListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvUserInfo;

  public AdapterRecommendFemaleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendFemaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row's own root as the inflated result. The explicit addView attaches it only
    // on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_recommend_female_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendFemaleListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // If the row's root is not a RelativeLayout, this cast throws ClassCastException even when
      // both children were found.
      return new AdapterRecommendFemaleListItemBinding((RelativeLayout) rootView, ivAvatar,
          tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
