/*
 * Binds a single info row (an add icon plus title and value texts) to typed fields. bind finds
 * each view under the root and throws on the first absent id, and inflate adds the row's views to
 * a parent before binding that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView addIcon;

  @NonNull
  public final FMTextView titleText;

  @NonNull
  public final FMTextView valueText;

  /**
   * Takes views that have already been found and does no lookup or null check of its own.
   */
  public LayoutUserInfoItemBinding(@NonNull View rootView, @NonNull FMImageView addIcon,
      @NonNull FMTextView titleText, @NonNull FMTextView valueText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * For a root that has ivIconAdd but lacks tvTitle, the first lookup succeeds and the second
   * returns null, so the thrown message names tvTitle and tvValue is never searched.
   */
  @NonNull
  public static LayoutUserInfoItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivIconAdd;
      FMImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FMTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FMTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new LayoutUserInfoItemBinding(rootView, addIcon, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null test is needed because @NonNull only informs tools; without it, a null
    // parent would reach inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_info_item, parent);
    return bind(parent);
  }
}
