/*
 * Binds the male-side start-call layout, the largest binding here at fourteen child views. It
 * covers a background, remote name and info, connect tips, original and room expense labels,
 * open-camera and switch-camera controls, a small video view wrapper, a loading view, a cover, and
 * put-away and disconnect controls. bind walks the ids in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id not found. inflate
 * attaches the layout into a parent the caller supplies and binds from that parent, so getRoot
 * returns the parent.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.calling.base.widget.VideoViewWrapperLayout;
import com.drarirel.funlove.call.widget.CallWaitUserCoverLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.framework.widget.FMLoadingLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStartCallMaleBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView bgImage;

  public final FMTextView disconnectButton;

  public final FMImageView putAwayIcon;

  /**
   * LayoutVideoCallBinding looks up the same R.id.layoutSmallVideoView constant. Each binding
   * finds it only under the root it is given.
   */
  public final VideoViewWrapperLayout smallVideoView;

  public final LinearLayout expenseLayout;

  public final FMLoadingLayout loadingLayout;

  public final FMTextView connectTips;

  public final FMTextView openCameraButton;

  public final FMTextView originExpense;

  public final FMTextView remoteName;

  public final FMTextView roomExpense;

  public final FMTextView switchCameraButton;

  public final FMTextView userBasicInfo;

  public final CallWaitUserCoverLayout userCover;

  /**
   * Arguments are positional, and nine of them share the FMTextView type, so swapping two in a
   * direct call still compiles and silently mislabels the fields. bind passes them in the order
   * declared here.
   */
  public LayoutStartCallMaleBinding(View rootView, FMImageView bgImage,
      FMTextView disconnectButton, FMImageView putAwayIcon,
      VideoViewWrapperLayout smallVideoView, LinearLayout expenseLayout,
      FMLoadingLayout loadingLayout, FMTextView connectTips,
      FMTextView openCameraButton, FMTextView originExpense,
      FMTextView remoteName, FMTextView roomExpense,
      FMTextView switchCameraButton, FMTextView userBasicInfo,
      CallWaitUserCoverLayout userCover) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.disconnectButton = disconnectButton;
    this.putAwayIcon = putAwayIcon;
    this.smallVideoView = smallVideoView;
    this.expenseLayout = expenseLayout;
    this.loadingLayout = loadingLayout;
    this.connectTips = connectTips;
    this.openCameraButton = openCameraButton;
    this.originExpense = originExpense;
    this.remoteName = remoteName;
    this.roomExpense = roomExpense;
    this.switchCameraButton = switchCameraButton;
    this.userBasicInfo = userBasicInfo;
    this.userCover = userCover;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutStartCallMaleBinding bind(View rootView) {
    // Looks up every child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ivBg;
      FMImageView bgImage = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBtnDisconnect;
      FMTextView disconnectButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.ivPutAway;
      FMImageView putAwayIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (putAwayIcon == null) {
        break missingId;
      }

      id = R.id.layoutSmallVideoView;
      // A view under R.id.layoutSmallVideoView must be a VideoViewWrapperLayout, or the cast
      // throws before the null check runs.
      VideoViewWrapperLayout smallVideoView = (VideoViewWrapperLayout) ViewBindings.findChildViewById(rootView, id);
      if (smallVideoView == null) {
        break missingId;
      }

      id = R.id.llExpense;
      LinearLayout expenseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expenseLayout == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      // loadingLayout is an FMLoadingLayout from com.dorrolia.framework, not baseui. A layout using
      // another loading view fails this cast.
      FMLoadingLayout loadingLayout = (FMLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tvConnectTips;
      FMTextView connectTips = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectTips == null) {
        break missingId;
      }

      id = R.id.tvOpenCamera;
      FMTextView openCameraButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (openCameraButton == null) {
        break missingId;
      }

      id = R.id.tvOriginExpense;
      FMTextView originExpense = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (originExpense == null) {
        break missingId;
      }

      id = R.id.tvRemoteName;
      FMTextView remoteName = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (remoteName == null) {
        break missingId;
      }

      id = R.id.tvRoomExpense;
      FMTextView roomExpense = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (roomExpense == null) {
        break missingId;
      }

      id = R.id.tvSwitchCamera;
      FMTextView switchCameraButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.tvUserBasicInfo;
      FMTextView userBasicInfo = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfo == null) {
        break missingId;
      }

      id = R.id.userCover;
      CallWaitUserCoverLayout userCover = (CallWaitUserCoverLayout) ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      // This return is reached only when all fourteen lookups returned non-null views.
      return new LayoutStartCallMaleBinding(rootView, bgImage, disconnectButton, putAwayIcon,
          smallVideoView, expenseLayout, loadingLayout, connectTips, openCameraButton, originExpense,
          remoteName, roomExpense, switchCameraButton, userBasicInfo, userCover);
    }
    // Example: if tvSwitchCamera is absent, the eleven earlier lookups succeed, tvUserBasicInfo
    // and userCover are never tried, and the message ends in id/tvSwitchCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutStartCallMaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the new views to it. The returned
    // view is not kept.
    inflater.inflate(R.layout.layout_start_call_male, parent);
    // Binding from parent makes it the root, so a view already in parent that shares one of these
    // ids may be matched.
    return bind(parent);
  }
}
