/*
 * Wraps four typed child views of the layout_check_in_history_item layout behind final fields.
 * inflate attaches that layout to a required parent and then binds against the parent, while bind
 * alone works on any view that already holds the children. The binding is constructed only after
 * every child has been found.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCheckInHistoryItemBinding implements ViewBinding {
  /**
   * The view the lookups ran over; when built by inflate this is the parent passed in, not a
   * separately inflated root.
   */
  public final View rootView;

  public final FMImageView ivIcon;

  public final TextView tvChecked;

  public final FMTextView tvDay;

  public final FMTextView tvTips;

  public LayoutCheckInHistoryItemBinding(View rootView, FMImageView ivIcon,
      TextView tvChecked, FMTextView tvDay, FMTextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvChecked = tvChecked;
    this.tvDay = tvDay;
    this.tvTips = tvTips;
  }

  /**
   * Looks the children up one at a time under view, and id is reassigned just before each lookup.
   * So if ivIcon is found but tvChecked is not, id still holds R.id.tvChecked and the exception
   * names that resource. A child of the wrong class fails at the cast instead.
   */
  public static LayoutCheckInHistoryItemBinding bind(View view) {
    int id = R.id.ivIcon;
    FMImageView ivIcon = (FMImageView)ViewBindings.findChildViewById(view, id);
    if (ivIcon != null) {
      id = R.id.tvChecked;
      TextView tvChecked = (TextView)ViewBindings.findChildViewById(view, id);
      if (tvChecked != null) {
        id = R.id.tvDay;
        FMTextView tvDay = (FMTextView)ViewBindings.findChildViewById(view, id);
        if (tvDay != null) {
          id = R.id.tvTips;
          FMTextView tvTips = (FMTextView)ViewBindings.findChildViewById(view, id);
          if (tvTips != null)
            return new LayoutCheckInHistoryItemBinding(view, ivIcon, tvChecked, tvDay, tvTips);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutCheckInHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_check_in_history_item, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
