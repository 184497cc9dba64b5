/*
 * Binds the intimacy privilege info layout to a heart image, a discount text and an intimacy text.
 * inflate requires a parent, inflates the children into it and binds that parent, so the parent
 * becomes the root. bind looks up ivHeart, tvDiscount and tvIntimacy in that order and throws on
 * the first that is missing.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.widget.IntimacyTextView;
import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallIntimacyPrivilegeInfoBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView ivHeart;

  public final FMTextView tvDiscount;

  public final IntimacyTextView tvIntimacy;

  public LayoutCallIntimacyPrivilegeInfoBinding(View rootView,
      FMImageView ivHeart, FMTextView tvDiscount,
      IntimacyTextView tvIntimacy) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.tvDiscount = tvDiscount;
    this.tvIntimacy = tvIntimacy;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the children land directly in parent, getRoot on the returned binding gives back
   * parent itself, not a view created from the layout.
   */
  public static LayoutCallIntimacyPrivilegeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_call_intimacy_privilege_info, parent);
    return bind(parent);
  }

  public static LayoutCallIntimacyPrivilegeInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // With both tvDiscount and tvIntimacy missing, the break after tvDiscount fires first, so only
    // tvDiscount appears in the message.
    missingId: {
      id = R.id.ivHeart;
      FMImageView ivHeart = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      FMTextView tvDiscount = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      IntimacyTextView tvIntimacy = (IntimacyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      return new LayoutCallIntimacyPrivilegeInfoBinding(rootView, ivHeart, tvDiscount, tvIntimacy);
    }
    // id holds the child that failed; getResourceName maps it to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
