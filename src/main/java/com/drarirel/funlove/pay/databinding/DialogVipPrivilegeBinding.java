/*
 * Binds the dialog_vip_privilege layout, whose root is a LinearLayout, to an icon, a button and
 * two texts. inflate creates the tree and calls bind, which checks the three required children in
 * order and throws if one is absent. The container field is not a separate child: it is the root
 * itself, so rootView and container always refer to the same object.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMImageView icon;

  /**
   * The same instance as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FMTextView button;

  @NonNull
  public final FMTextView nameText;

  @NonNull
  public final FMTextView subtitleText;

  /**
   * Takes the views as given; bind supplies the root twice, once as rootView and once as
   * container.
   */
  public DialogVipPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull FMImageView icon,
      @NonNull LinearLayout container, @NonNull FMTextView button, @NonNull FMTextView nameText,
      @NonNull FMTextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.button = button;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_privilege, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the most recent lookup, so a break leaves the missing view's id in
    // it.
    missingId: {
      id = R.id.ivIcon;
      FMImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and can't cause a
      // break; a non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvBtn;
      FMTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      FMTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new DialogVipPrivilegeBinding((LinearLayout) rootView, icon, container, button,
          nameText, subtitleText);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
