/*
 * Connects the views of the dialog_open_noty_permission layout to typed fields. inflate expands
 * the layout and hands its root to bind. bind looks up five child views by id in a fixed order and
 * builds the holder only when every one is found. The fields are final, so one instance keeps the
 * same views for its whole life. A caller either calls inflate, or calls bind on a view already
 * inflated from this layout.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenNotyPermissionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FMImageView ivGuide;

  public final FMImageView ivOpenRedPackage;

  public final FMTextView txtClose;

  public final LinearLayout txtOpen;

  public final FMTextView txtOpenButton;

  public DialogOpenNotyPermissionBinding(LinearLayout rootView,
      FMImageView ivGuide, FMImageView ivOpenRedPackage,
      FMTextView txtClose, LinearLayout txtOpen,
      FMTextView txtOpenButton) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivOpenRedPackage = ivOpenRedPackage;
    this.txtClose = txtClose;
    this.txtOpen = txtOpen;
    this.txtOpenButton = txtOpenButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogOpenNotyPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root itself rather than parent. When
    // parent is given, it only supplies layout parameters, and attaching is done afterwards by
    // hand.
    View root = inflater.inflate(R.layout.dialog_open_noty_permission, parent, false);
    // Passing true with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOpenNotyPermissionBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGuide;
      FMImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivOpenRedPackage;
      FMImageView ivOpenRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRedPackage == null) {
        break missingId;
      }

      id = R.id.txtClose;
      FMTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtOpen;
      LinearLayout txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      id = R.id.txtOpenButton;
      FMTextView txtOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new DialogOpenNotyPermissionBinding((LinearLayout) rootView, ivGuide,
          ivOpenRedPackage, txtClose, txtOpen, txtOpenButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
