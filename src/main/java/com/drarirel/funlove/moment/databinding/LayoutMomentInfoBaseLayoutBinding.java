/*
 * Holds typed references to the twenty-one child views of the moment info base layout, from clInfo
 * and rivAvatar to llOperate and txtVideoCall. bind is the only path that fills these references.
 * It looks up each child by id in a fixed order and passes all of them to the constructor, or
 * throws if any one is absent. inflate adds the layout's views straight into the given parent and
 * then binds that parent, so the parent becomes rootView. All fields are final and set once, so a
 * binding keeps pointing at the views found when bind ran.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.UserGenderAgeInfoLayout;
import com.drarirel.funlove.appbase.widget.expandabletextview.FullExpandableTextView;
import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentInfoBaseLayoutBinding implements ViewBinding {
  /**
   * This is the view handed to bind. When the binding comes from inflate, it is the caller's
   * parent ViewGroup rather than a view from the layout itself. It is typed only as View, so
   * callers who need ViewGroup methods must cast it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FMImageView ivCommentsEmoji;

  @NonNull
  public final FMImageView ivFollow;

  @NonNull
  public final FMImageView ivIdAuth;

  @NonNull
  public final FMImageView ivPhotoAuth;

  @NonNull
  public final FMImageView ivUserOnlineTag;

  @NonNull
  public final UserGenderAgeInfoLayout layoutAgeGender;

  @NonNull
  public final ConstraintLayout layoutCommon;

  @NonNull
  public final ConstraintLayout layoutVideoCall;

  @NonNull
  public final LinearLayout llCommentsInput;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final FMTextView txtComments;

  @NonNull
  public final FullExpandableTextView txtContent;

  @NonNull
  public final FMTextView txtFreeTag;

  @NonNull
  public final FMTextView txtLike;

  @NonNull
  public final FMTextView txtSayHi;

  @NonNull
  public final FMTextView txtUserDesc;

  @NonNull
  public final FMTextView txtUserName;

  @NonNull
  public final FMTextView txtVideoCall;

  /**
   * Stores the given views without checking them. Only bind guarantees that none is null, so
   * anyone calling this constructor directly must supply the same non-null views.
   */
  public LayoutMomentInfoBaseLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clInfo, @NonNull FMImageView ivCommentsEmoji,
      @NonNull FMImageView ivFollow, @NonNull FMImageView ivIdAuth,
      @NonNull FMImageView ivPhotoAuth, @NonNull FMImageView ivUserOnlineTag,
      @NonNull UserGenderAgeInfoLayout layoutAgeGender, @NonNull ConstraintLayout layoutCommon,
      @NonNull ConstraintLayout layoutVideoCall, @NonNull LinearLayout llCommentsInput,
      @NonNull LinearLayout llOperate, @NonNull FrameLayout mediaContainer,
      @NonNull RoundedImageView rivAvatar, @NonNull FMTextView txtComments,
      @NonNull FullExpandableTextView txtContent, @NonNull FMTextView txtFreeTag,
      @NonNull FMTextView txtLike, @NonNull FMTextView txtSayHi, @NonNull FMTextView txtUserDesc,
      @NonNull FMTextView txtUserName, @NonNull FMTextView txtVideoCall) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivCommentsEmoji = ivCommentsEmoji;
    this.ivFollow = ivFollow;
    this.ivIdAuth = ivIdAuth;
    this.ivPhotoAuth = ivPhotoAuth;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.layoutAgeGender = layoutAgeGender;
    this.layoutCommon = layoutCommon;
    this.layoutVideoCall = layoutVideoCall;
    this.llCommentsInput = llCommentsInput;
    this.llOperate = llOperate;
    this.mediaContainer = mediaContainer;
    this.rivAvatar = rivAvatar;
    this.txtComments = txtComments;
    this.txtContent = txtContent;
    this.txtFreeTag = txtFreeTag;
    this.txtLike = txtLike;
    this.txtSayHi = txtSayHi;
    this.txtUserDesc = txtUserDesc;
    this.txtUserName = txtUserName;
    this.txtVideoCall = txtVideoCall;
  }

  /**
   * Returns the same object on every call. After inflate, this is the parent that now contains the
   * layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView. The
   * generic result is cast at the assignment, so a view with the right id but a different class
   * fails with ClassCastException. The first null lookup breaks out of the missingId block, and no
   * later views are looked up.
   */
  @NonNull
  public static LayoutMomentInfoBaseLayoutBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so after a break it still holds the id that failed. For
    // example, if ivFollow is absent, the lookups for clInfo and ivCommentsEmoji succeed and id
    // equals R.id.ivFollow when the message is built.
    int id;
    // The block's last statement returns, so control can only leave it through break. The code
    // after the block is therefore purely the failure path.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivCommentsEmoji;
      FMImageView ivCommentsEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentsEmoji == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      FMImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivIdAuth;
      FMImageView ivIdAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivIdAuth == null) {
        break missingId;
      }

      id = R.id.ivPhotoAuth;
      FMImageView ivPhotoAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAuth == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineTag;
      FMImageView ivUserOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.layoutAgeGender;
      UserGenderAgeInfoLayout layoutAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeGender == null) {
        break missingId;
      }

      id = R.id.layoutCommon;
      ConstraintLayout layoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layoutVideoCall;
      ConstraintLayout layoutVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCall == null) {
        break missingId;
      }

      id = R.id.llCommentsInput;
      LinearLayout llCommentsInput = ViewBindings.findChildViewById(rootView, id);
      if (llCommentsInput == null) {
        break missingId;
      }

      id = R.id.llOperate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.txtComments;
      FMTextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtContent;
      FullExpandableTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtFreeTag;
      FMTextView txtFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTag == null) {
        break missingId;
      }

      id = R.id.txtLike;
      FMTextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtSayHi;
      FMTextView txtSayHi = ViewBindings.findChildViewById(rootView, id);
      if (txtSayHi == null) {
        break missingId;
      }

      id = R.id.txtUserDesc;
      FMTextView txtUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDesc == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      FMTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVideoCall;
      FMTextView txtVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCall == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, in the same order as the
      // constructor's parameters.
      return new LayoutMomentInfoBaseLayoutBinding(rootView, clInfo, ivCommentsEmoji, ivFollow,
          ivIdAuth, ivPhotoAuth, ivUserOnlineTag, layoutAgeGender, layoutCommon, layoutVideoCall,
          llCommentsInput, llOperate, mediaContainer, rivAvatar, txtComments, txtContent,
          txtFreeTag, txtLike, txtSayHi, txtUserDesc, txtUserName, txtVideoCall);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated directly into parent with no separate root, and bind then runs on
   * parent itself.
   */
  @NonNull
  public static LayoutMomentInfoBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the inflated views are added into it. A null parent fails
    // here with the message parent, before any inflation work.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored because bind searches parent. Children that parent already held
    // are searched too, so an earlier child with a matching id could be found in place of the new
    // one.
    inflater.inflate(R.layout.layout_moment_info_base_layout, parent);
    return LayoutMomentInfoBaseLayoutBinding.bind(parent);
  }
}
