/*
 * Binds the views of the layout_user_info_simple_info layout to typed fields. bind looks up ten
 * required children under a root view in a fixed order. The first lookup that returns null ends
 * the search and becomes a NullPointerException naming that child's resource, so bind only returns
 * a holder in which all ten views were found. inflate inflates the layout into a parent and then
 * binds that parent. Callers reach the widgets through the public final fields and the root
 * through getRoot.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import com.drarirel.funlove.appbase.widget.UserAvatarAuthTagLayout;
import com.drarirel.funlove.appbase.widget.UserBlackedTagLayout;
import com.drarirel.funlove.appbase.widget.UserGenderAgeInfoLayout;
import com.drarirel.funlove.appbase.widget.UserInfoOnlineTagLayout;
import com.drarirel.funlove.appbase.widget.UserLevelLayout;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.widget.SelfSincereLayout;
import com.drarirel.funlove.user.info.widget.UserInfoRelationshipLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoSimpleInfoBinding implements ViewBinding {
  /**
   * The view the children were searched under. When the binding comes from inflate, this is the
   * parent that was passed in, not a newly created view.
   */
  public final View rootView;

  public final Barrier barrier;

  public final UserAvatarAuthTagLayout avatarAuthLayout;

  public final UserBlackedTagLayout blackedTagLayout;

  public final UserGenderAgeInfoLayout genderAgeLayout;

  public final UserInfoOnlineTagLayout onlineTagLayout;

  public final UserInfoRelationshipLayout relationshipLayout;

  public final SelfSincereLayout selfSincereLayout;

  public final UserLevelLayout userLevelLayout;

  public final FMTextView nicknameView;

  public final FMImageView vipIcon;

  /**
   * The argument order differs from the field order: vipIcon comes third and nicknameView last.
   * bind calls this constructor in this order, so callers must follow the parameters, not the
   * field list.
   */
  public LayoutUserInfoSimpleInfoBinding(View rootView, Barrier barrier,
      FMImageView vipIcon,
      UserGenderAgeInfoLayout genderAgeLayout,
      UserAvatarAuthTagLayout avatarAuthLayout,
      UserBlackedTagLayout blackedTagLayout,
      UserInfoOnlineTagLayout onlineTagLayout,
      SelfSincereLayout selfSincereLayout, UserLevelLayout userLevelLayout,
      UserInfoRelationshipLayout relationshipLayout,
      FMTextView nicknameView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.avatarAuthLayout = avatarAuthLayout;
    this.blackedTagLayout = blackedTagLayout;
    this.genderAgeLayout = genderAgeLayout;
    this.onlineTagLayout = onlineTagLayout;
    this.relationshipLayout = relationshipLayout;
    this.selfSincereLayout = selfSincereLayout;
    this.userLevelLayout = userLevelLayout;
    this.nicknameView = nicknameView;
    this.vipIcon = vipIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutUserInfoSimpleInfoBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was missing. Each break jumps straight to the shared error path below the block.
    missingId: {
      // The order of the lookups only affects the error message. If both barrier and tvNickname
      // are missing, the exception names barrier and tvNickname is never checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      FMImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.layoutAgeGender;
      UserGenderAgeInfoLayout genderAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeLayout == null) {
        break missingId;
      }

      id = R.id.layoutAvatarAuth;
      UserAvatarAuthTagLayout avatarAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthLayout == null) {
        break missingId;
      }

      id = R.id.layoutBlackedTag;
      UserBlackedTagLayout blackedTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackedTagLayout == null) {
        break missingId;
      }

      id = R.id.layoutOnline;
      UserInfoOnlineTagLayout onlineTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineTagLayout == null) {
        break missingId;
      }

      id = R.id.layoutSelfSincere;
      SelfSincereLayout selfSincereLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfSincereLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserLevel;
      UserLevelLayout userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserRelationship;
      UserInfoRelationshipLayout relationshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationshipLayout == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      FMTextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new LayoutUserInfoSimpleInfoBinding(rootView, barrier, vipIcon, genderAgeLayout,
          avatarAuthLayout, blackedTagLayout, onlineTagLayout, selfSincereLayout,
          userLevelLayout, relationshipLayout, nicknameView);
    }
    // getResourceName gives a package:type/entry string. For example, if barrier, ivVipIcon,
    // layoutAgeGender, layoutAvatarAuth and layoutBlackedTag are found but layoutOnline is not, id
    // is R.id.layoutOnline and the message ends in id/layoutOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutUserInfoSimpleInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent throws here, with parent as the message, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. That
    // is why bind searches parent and the binding's root becomes parent itself.
    inflater.inflate(R.layout.layout_user_info_simple_info, parent);
    return bind(parent);
  }
}
