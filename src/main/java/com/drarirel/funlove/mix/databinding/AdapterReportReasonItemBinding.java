/*
 * Binds a report reason row, a ConstraintLayout holding one FMTextView. inflate creates it
 * detached, optionally adds it to parent, and calls bind, which fails with the view's resource
 * name if the text view is absent.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterReportReasonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMTextView tvReason;

  public AdapterReportReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMTextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_report_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportReasonItemBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup is checked inline and there is no labelled block.
    // The exception message uses the same format as the multi-view bindings.
    int id = R.id.tvReason;
    FMTextView tvReason = ViewBindings.findChildViewById(rootView, id);
    if (tvReason == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterReportReasonItemBinding((ConstraintLayout) rootView, tvReason);
  }
}
