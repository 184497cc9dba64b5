/*
 * Holds a typed reference to the single FMTextView child of the layout_fm_status_video_show_error
 * layout. inflate attaches the layout to a required parent and binds against that parent, so
 * getRoot returns the parent itself.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFmStatusVideoShowErrorBinding implements ViewBinding {
  public final View rootView;

  public final FMTextView tvBtnRetry;

  public LayoutFmStatusVideoShowErrorBinding(View rootView, FMTextView tvBtnRetry) {
    this.rootView = rootView;
    this.tvBtnRetry = tvBtnRetry;
  }

  /**
   * If view has no descendant with R.id.tvBtnRetry, the NullPointerException carries that
   * resource's full name rather than the raw integer id.
   */
  public static LayoutFmStatusVideoShowErrorBinding bind(View view) {
    int id = R.id.tvBtnRetry;
    FMTextView tvBtnRetry = (FMTextView)ViewBindings.findChildViewById(view, id);
    if (tvBtnRetry != null)
      return new LayoutFmStatusVideoShowErrorBinding(view, tvBtnRetry);
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutFmStatusVideoShowErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_fm_status_video_show_error, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
