/*
 * Gives typed, final references to three required child views of one layout, each found once by
 * id. inflate adds the layout's views straight into a caller's parent and then binds that parent,
 * so the parent becomes the root. bind can also wrap a view that is already inflated. Either path
 * returns a complete binding or throws.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMatchmakingCollingNoticeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLabel;

  public LayoutMatchmakingCollingNoticeBinding(@NonNull View rootView, @NonNull FMImageView ivClose,
      @NonNull TextView tvCountdown, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchmakingCollingNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.ivClose;
      // A view of another class under this id fails the cast with ClassCastException; it is not
      // treated as missing.
      FMImageView ivClose = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutMatchmakingCollingNoticeBinding(rootView, ivClose, tvCountdown,
          tvLabel);
    }
    // Reached only by a break, so id names the first absent view. If only tvCountdown is absent,
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMatchmakingCollingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_matchmaking_colling_notice, parent);
    return bind(parent);
  }
}
