/*
 * Binds the monitor toast layout, inflated into a caller's parent, to its single toast text view.
 * inflate demands a parent, inflates into it and binds the parent, and bind throws if tvToast is
 * not found there.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallMonitorToastViewBinding implements ViewBinding {
  public final View rootView;

  public final FMTextView tvToast;

  public LayoutCallMonitorToastViewBinding(View rootView, FMTextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent fails at requireNonNull; otherwise the children are attached to parent and
   * parent is the view bind searches.
   */
  public static LayoutCallMonitorToastViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_call_monitor_toast_view, parent);
    return bind(parent);
  }

  public static LayoutCallMonitorToastViewBinding bind(View rootView) {
    // Leaves the block with the id of the required child if it is missing.
    int id;
    missingId: {
      id = R.id.tvToast;
      FMTextView tvToast = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new LayoutCallMonitorToastViewBinding(rootView, tvToast);
    }
    // Reached only when tvToast is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
