/*
 * Binds the four text items of the dialog_user_info_menu_bottom layout. inflate expands the layout
 * detached and passes its root to bind, which resolves tvItemBlack, tvItemCancel, tvItemRemarks
 * and tvItemReport in that order. A lookup that returns null stops the chain, and the error names
 * only that first missing id, so several missing views surface one per run. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserInfoMenuBottomBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FMTextView tvItemBlack;

  public final FMTextView tvItemCancel;

  public final FMTextView tvItemRemarks;

  public final FMTextView tvItemReport;

  public DialogUserInfoMenuBottomBinding(LinearLayout rootView,
      FMTextView tvItemBlack, FMTextView tvItemCancel,
      FMTextView tvItemRemarks, FMTextView tvItemReport) {
    this.rootView = rootView;
    this.tvItemBlack = tvItemBlack;
    this.tvItemCancel = tvItemCancel;
    this.tvItemRemarks = tvItemRemarks;
    this.tvItemReport = tvItemReport;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUserInfoMenuBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters, and the view returned is the inflated layout
    // root, not parent.
    View root = inflater.inflate(R.layout.dialog_user_info_menu_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserInfoMenuBottomBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvItemBlack;
      FMTextView tvItemBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBlack == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      FMTextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvItemRemarks;
      FMTextView tvItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemReport;
      FMTextView tvItemReport = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReport == null) {
        break missingId;
      }

      return new DialogUserInfoMenuBottomBinding((LinearLayout) rootView, tvItemBlack, tvItemCancel,
          tvItemRemarks, tvItemReport);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into a package:type/entry name, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
