/*
 * Binds the LinearLayout root and one FMTextView child of layout_my_video_show_stow. Unlike the
 * bindings whose inflate attaches into the parent, this inflate creates a separate root and lets
 * the caller choose whether to attach it.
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

public final class LayoutMyVideoShowStowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FMTextView txtOpenVideoShow;

  public LayoutMyVideoShowStowBinding(LinearLayout rootView, FMTextView txtOpenVideoShow) {
    this.rootView = rootView;
    this.txtOpenVideoShow = txtOpenVideoShow;
  }

  public static LayoutMyVideoShowStowBinding bind(View view) {
    int id = R.id.txtOpenVideoShow;
    FMTextView txtOpenVideoShow = (FMTextView)ViewBindings.findChildViewById(view, id);
    if (txtOpenVideoShow != null)
      return new LayoutMyVideoShowStowBinding((LinearLayout)view, txtOpenVideoShow);
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutMyVideoShowStowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // and may be null. With attachToParent true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.layout_my_video_show_stow, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
