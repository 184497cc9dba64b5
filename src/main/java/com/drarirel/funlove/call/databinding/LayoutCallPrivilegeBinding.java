/*
 * Binds the call privilege layout to a background image, an icon, a label container, a discount
 * text and a label text. inflate requires a parent, inflates the children into it and binds the
 * parent itself as the root. bind checks the five ids in field order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.IntimacyTextView;
import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallPrivilegeBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView ivBackground;

  public final FMImageView ivIcon;

  public final ConstraintLayout layoutLabel;

  public final FMTextView tvDiscount;

  public final IntimacyTextView tvLabel;

  public LayoutCallPrivilegeBinding(View rootView, FMImageView ivBackground,
      FMImageView ivIcon, ConstraintLayout layoutLabel,
      FMTextView tvDiscount, IntimacyTextView tvLabel) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.layoutLabel = layoutLabel;
    this.tvDiscount = tvDiscount;
    this.tvLabel = tvLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate with a non-null parent attaches the children to parent, so bind is
   * given parent rather than a returned view; a null parent stops at requireNonNull.
   */
  public static LayoutCallPrivilegeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_call_privilege, parent);
    return bind(parent);
  }

  /**
   * Order is ivBackground, ivIcon, layoutLabel, tvDiscount, tvLabel; for example, with only
   * tvLabel missing, the first four lookups succeed and the exception names tvLabel. layoutLabel
   * must be a ConstraintLayout and tvLabel an IntimacyTextView, or the casts throw
   * ClassCastException.
   */
  public static LayoutCallPrivilegeBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivBackground;
      FMImageView ivBackground = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      FMImageView ivIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      ConstraintLayout layoutLabel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      FMTextView tvDiscount = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      IntimacyTextView tvLabel = (IntimacyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutCallPrivilegeBinding(rootView, ivBackground, ivIcon, layoutLabel,
          tvDiscount, tvLabel);
    }
    // Runs only after a break, with id left on the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
