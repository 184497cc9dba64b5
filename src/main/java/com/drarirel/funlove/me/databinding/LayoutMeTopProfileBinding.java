/*
 * Binds the seventeen child views of the layout_me_top_profile layout, mixing plain views, linear
 * layouts, image and text widgets and two custom widget classes. inflate attaches that layout's
 * views to the given parent and then binds the parent itself, so the parent is the root. bind
 * looks the children up by ID in declaration order and throws on the first miss, so a binding it
 * returns has every child field set.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.widget.MiddleBoldTextView;
import com.drarirel.funlove.appbase.widget.UserAvatarAuthTagLayout;
import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The public final fields are the whole API: callers read views straight from them and cannot
 * replace them after construction.
 */
public final class LayoutMeTopProfileBinding implements ViewBinding {
  public final View rootView;

  /**
   * Typed as plain View, so whatever widget class carries this ID is accepted without a cast.
   */
  public final View editUserInfo;

  public final FMImageView ivAvatarRating;

  public final FMImageView ivUserVipIcon;

  /**
   * Its type comes from another module; the lookup below casts the found view to it.
   */
  public final UserAvatarAuthTagLayout layoutAvatarAuth;

  public final LinearLayout llEditData;

  public final LinearLayout llFans;

  public final LinearLayout llFollow;

  public final LinearLayout llIntimacy;

  public final FMImageView redPackage;

  public final RoundedImageView rivAvatar;

  public final FMTextView tvBtnEdit;

  public final FMTextView tvDesc;

  public final MiddleBoldTextView tvFansNum;

  public final MiddleBoldTextView tvFollowersNum;

  public final FMTextView tvNickname;

  public final FMTextView tvUserId;

  public final MiddleBoldTextView txtIntimacy;

  /**
   * Assigns each argument to its field without checks; bind is the path that guarantees none is
   * null.
   */
  public LayoutMeTopProfileBinding(View rootView, View editUserInfo, FMImageView ivAvatarRating,
      FMImageView ivUserVipIcon, UserAvatarAuthTagLayout layoutAvatarAuth, LinearLayout llEditData,
      LinearLayout llFans, LinearLayout llFollow, LinearLayout llIntimacy, FMImageView redPackage,
      RoundedImageView rivAvatar, FMTextView tvBtnEdit, FMTextView tvDesc,
      MiddleBoldTextView tvFansNum, MiddleBoldTextView tvFollowersNum, FMTextView tvNickname,
      FMTextView tvUserId, MiddleBoldTextView txtIntimacy) {
    this.rootView = rootView;
    this.editUserInfo = editUserInfo;
    this.ivAvatarRating = ivAvatarRating;
    this.ivUserVipIcon = ivUserVipIcon;
    this.layoutAvatarAuth = layoutAvatarAuth;
    this.llEditData = llEditData;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llIntimacy = llIntimacy;
    this.redPackage = redPackage;
    this.rivAvatar = rivAvatar;
    this.tvBtnEdit = tvBtnEdit;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFollowersNum = tvFollowersNum;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
    this.txtIntimacy = txtIntimacy;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeTopProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since both the inflation and the
    // binding depend on it.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent makes the inflater add the new views to it rather than return a
    // detached tree.
    inflater.inflate(R.layout.layout_me_top_profile, parent);
    // The root handed to bind is the parent, so the lookups run over all of the parent's
    // descendants, including any children it had before inflation.
    return bind(parent);
  }

  public static LayoutMeTopProfileBinding bind(View rootView) {
    // Records which ID is being looked up, so a failed lookup can be reported by name after the
    // block.
    int id;
    // Every failed lookup breaks out of this labeled block; reaching its end means all seventeen
    // views were found.
    missingId: {
      id = R.id.editUserInfo;
      View editUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatarRating;
      FMImageView ivAvatarRating = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRating == null) {
        break missingId;
      }

      id = R.id.ivUserVipIcon;
      FMImageView ivUserVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVipIcon == null) {
        break missingId;
      }

      id = R.id.layoutAvatarAuth;
      // findChildViewById is generic, so the match is cast to the declared type on assignment; a
      // view of some other class under this ID throws ClassCastException instead of breaking to
      // the error path.
      UserAvatarAuthTagLayout layoutAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarAuth == null) {
        break missingId;
      }

      id = R.id.llEditData;
      LinearLayout llEditData = ViewBindings.findChildViewById(rootView, id);
      if (llEditData == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llIntimacy;
      LinearLayout llIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (llIntimacy == null) {
        break missingId;
      }

      id = R.id.redPackage;
      FMImageView redPackage = ViewBindings.findChildViewById(rootView, id);
      if (redPackage == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtnEdit;
      FMTextView tvBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FMTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      MiddleBoldTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollowersNum;
      MiddleBoldTextView tvFollowersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      FMTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      FMTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.txtIntimacy;
      MiddleBoldTextView txtIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (txtIntimacy == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new LayoutMeTopProfileBinding(rootView, editUserInfo, ivAvatarRating, ivUserVipIcon,
          layoutAvatarAuth, llEditData, llFans, llFollow, llIntimacy, redPackage, rivAvatar,
          tvBtnEdit, tvDesc, tvFansNum, tvFollowersNum, tvNickname, tvUserId, txtIntimacy);
    }
    // Example: if llFans is the first missing view, id equals R.id.llFans here and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource exception, whichever
    // view it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
