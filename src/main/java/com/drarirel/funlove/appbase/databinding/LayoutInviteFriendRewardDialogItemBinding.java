/*
 * Binds an icon and two text views, a label and a ratio, found under one root view. bind requires
 * all three to be present and fails on the first one missing. inflate checks that parent is
 * non-null, adds the layout to it, and binds parent, so the caller's container serves as the root.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInviteFriendRewardDialogItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView iconTag;

  @NonNull
  public final FMTextView labelText;

  @NonNull
  public final FMTextView ratioText;

  public LayoutInviteFriendRewardDialogItemBinding(@NonNull View rootView,
      @NonNull FMImageView iconTag, @NonNull FMTextView labelText, @NonNull FMTextView ratioText) {
    this.rootView = rootView;
    this.iconTag = iconTag;
    this.labelText = labelText;
    this.ratioText = ratioText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendRewardDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early on the first null lookup. Because id is set just before each search,
    // it then identifies that view: a missing label, for instance, stops the search before the
    // ratio text is looked at.
    missingId: {
      id = R.id.ivTag;
      FMImageView iconTag = ViewBindings.findChildViewById(rootView, id);
      if (iconTag == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FMTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      FMTextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      return new LayoutInviteFriendRewardDialogItemBinding(rootView, iconTag, labelText, ratioText);
    }
    // Any break reaches this point, and the resource name of id tells the reader which required
    // child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInviteFriendRewardDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater is called, so nothing
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_invite_friend_reward_dialog_item, parent);
    return LayoutInviteFriendRewardDialogItemBinding.bind(parent);
  }
}
