/*
 * Holds typed references to the views of the layout_me_invite_info layout, found by ID under one
 * root view. inflate adds the layout's views into the supplied parent and then calls bind on that
 * same parent, so the parent becomes the binding's root. bind looks up the ten child views in a
 * fixed order and throws on the first one it cannot find, so any binding it returns has every view
 * field set.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMeInviteInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through inflate this is the caller's parent container, not a
   * view created by the inflation.
   */
  public final View rootView;

  public final FMImageView ivDetailArrow;

  public final FMTextView tvBtnInvite;

  public final FMTextView tvDetail;

  public final FMTextView tvInviteFriendsTitle;

  public final FMTextView tvInviteTips;

  public final FMTextView tvMeInviteFriendsNum;

  public final FMTextView tvMeInviteFriendsNumLabel;

  public final FMTextView tvMeTodayReward;

  public final FMTextView tvMeTodayRewardLabel;

  public final View vMeInviteInfoDivider;

  /**
   * Stores the references as given without checking them; bind only calls it after every lookup
   * has succeeded.
   */
  public LayoutMeInviteInfoBinding(View rootView, FMImageView ivDetailArrow,
      FMTextView tvBtnInvite, FMTextView tvDetail, FMTextView tvInviteFriendsTitle,
      FMTextView tvInviteTips, FMTextView tvMeInviteFriendsNum,
      FMTextView tvMeInviteFriendsNumLabel, FMTextView tvMeTodayReward,
      FMTextView tvMeTodayRewardLabel, View vMeInviteInfoDivider) {
    this.rootView = rootView;
    this.ivDetailArrow = ivDetailArrow;
    this.tvBtnInvite = tvBtnInvite;
    this.tvDetail = tvDetail;
    this.tvInviteFriendsTitle = tvInviteFriendsTitle;
    this.tvInviteTips = tvInviteTips;
    this.tvMeInviteFriendsNum = tvMeInviteFriendsNum;
    this.tvMeInviteFriendsNumLabel = tvMeInviteFriendsNumLabel;
    this.tvMeTodayReward = tvMeTodayReward;
    this.tvMeTodayRewardLabel = tvMeTodayRewardLabel;
    this.vMeInviteInfoDivider = vMeInviteInfoDivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeInviteInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", because the views are
    // attached to the parent and then searched for inside it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this LayoutInflater overload attaches the inflated views to parent,
    // which is what makes them findable by the bind call that follows.
    inflater.inflate(R.layout.layout_me_invite_info, parent);
    return bind(parent);
  }

  public static LayoutMeInviteInfoBinding bind(View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the ID of the
    // view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it; only when all
    // ten lookups succeed is the binding returned from inside.
    missingId: {
      id = R.id.ivDetailArrow;
      // findChildViewById searches the root's descendants for the ID and gives null when none
      // matches, which is the case each check below handles.
      FMImageView ivDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailArrow == null) {
        break missingId;
      }

      id = R.id.tvBtnInvite;
      FMTextView tvBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnInvite == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      FMTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendsTitle;
      FMTextView tvInviteFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteTips;
      FMTextView tvInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tvMeInviteFriendsNum;
      FMTextView tvMeInviteFriendsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeInviteFriendsNum == null) {
        break missingId;
      }

      id = R.id.tvMeInviteFriendsNumLabel;
      FMTextView tvMeInviteFriendsNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeInviteFriendsNumLabel == null) {
        break missingId;
      }

      id = R.id.tvMeTodayReward;
      FMTextView tvMeTodayReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTodayReward == null) {
        break missingId;
      }

      id = R.id.tvMeTodayRewardLabel;
      FMTextView tvMeTodayRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTodayRewardLabel == null) {
        break missingId;
      }

      id = R.id.vMeInviteInfoDivider;
      View vMeInviteInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMeInviteInfoDivider == null) {
        break missingId;
      }

      return new LayoutMeInviteInfoBinding(rootView, ivDetailArrow, tvBtnInvite, tvDetail,
          tvInviteFriendsTitle, tvInviteTips, tvMeInviteFriendsNum, tvMeInviteFriendsNumLabel,
          tvMeTodayReward, tvMeTodayRewardLabel, vMeInviteInfoDivider);
    }
    // Example: if tvDetail is absent, id still holds R.id.tvDetail here, and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
