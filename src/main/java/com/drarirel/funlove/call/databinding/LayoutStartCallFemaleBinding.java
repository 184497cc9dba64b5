/*
 * Binds the female-side start-call layout. It exposes the remote user's avatar, name and basic
 * info, connect tips, a room expense label, a put-away icon and a disconnect control. bind checks
 * seven ids under its root in order and throws on the first missing one. inflate places the layout
 * into the caller's parent and binds from there.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStartCallFemaleBinding implements ViewBinding {
  public final View rootView;

  /**
   * This is held as an FMTextView although its id is ivBtnDisconnect. The layout must declare an
   * FMTextView, or a subclass, under that id for the cast in bind to pass.
   */
  public final FMTextView disconnectButton;

  public final FMImageView putAwayIcon;

  public final RoundedImageView remoteAvatar;

  public final FMTextView connectTips;

  public final FMTextView remoteName;

  public final FMTextView roomExpense;

  public final FMTextView userBasicInfo;

  /**
   * The constructor makes no null checks. Fields are guaranteed non-null only when the binding
   * comes from bind or inflate.
   */
  public LayoutStartCallFemaleBinding(View rootView,
      FMTextView disconnectButton, FMImageView putAwayIcon,
      RoundedImageView remoteAvatar, FMTextView connectTips,
      FMTextView remoteName, FMTextView roomExpense,
      FMTextView userBasicInfo) {
    this.rootView = rootView;
    this.disconnectButton = disconnectButton;
    this.putAwayIcon = putAwayIcon;
    this.remoteAvatar = remoteAvatar;
    this.connectTips = connectTips;
    this.remoteName = remoteName;
    this.roomExpense = roomExpense;
    this.userBasicInfo = userBasicInfo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutStartCallFemaleBinding bind(View rootView) {
    // Looks up every child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ivBtnDisconnect;
      // A view under R.id.ivBtnDisconnect that is not an FMTextView fails this cast with
      // ClassCastException.
      FMTextView disconnectButton = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.ivPutAway;
      FMImageView putAwayIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (putAwayIcon == null) {
        break missingId;
      }

      id = R.id.ivRemoteAvatar;
      RoundedImageView remoteAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (remoteAvatar == null) {
        break missingId;
      }

      id = R.id.tvConnectTips;
      FMTextView connectTips = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectTips == null) {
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

      id = R.id.tvUserBasicInfo;
      FMTextView userBasicInfo = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfo == null) {
        break missingId;
      }

      return new LayoutStartCallFemaleBinding(rootView, disconnectButton, putAwayIcon, remoteAvatar,
          connectTips, remoteName, roomExpense, userBasicInfo);
    }
    // Example: with tvRoomExpense absent, five lookups pass, tvUserBasicInfo is never checked, and
    // the message ends in id/tvRoomExpense.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutStartCallFemaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent throws here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_start_call_female, parent);
    // The search runs under parent, which becomes getRoot's result.
    return bind(parent);
  }
}
