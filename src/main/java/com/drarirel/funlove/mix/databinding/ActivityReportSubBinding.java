/*
 * Gives typed access to the sub-report layout. It has a RelativeLayout root holding two text
 * inputs, a bottom LinearLayout, two recycler lists, a submit text view and a plain view. inflate
 * builds the tree detached, adds it to parent only on request, and hands the root to bind. bind
 * resolves seven ids one after another and fails on the first one that is absent. The returned
 * object keeps the found views in final fields for the life of the binding.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportSubBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FMRecyclerView mRv;

  @NonNull
  public final FMRecyclerView rv;

  @NonNull
  public final FMTextView tvSubmit;

  @NonNull
  public final View vOutside;

  public ActivityReportSubBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhoneInput, @NonNull LinearLayout layoutBottom,
      @NonNull FMRecyclerView mRv, @NonNull FMRecyclerView rv, @NonNull FMTextView tvSubmit,
      @NonNull View vOutside) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhoneInput = etPhoneInput;
    this.layoutBottom = layoutBottom;
    this.mRv = mRv;
    this.rv = rv;
    this.tvSubmit = tvSubmit;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the root as the returned view while still letting parent supply
    // layout params. The separate addView is what performs the attach, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that failed.
    // For example, if etContent and etPhoneInput resolve but layoutBottom does not, id is
    // R.id.layoutBottom when control reaches the exception.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.mRv;
      FMRecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.rv;
      FMRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      FMTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vOutside;
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      return new ActivityReportSubBinding((RelativeLayout) rootView, etContent, etPhoneInput,
          layoutBottom, mRv, rv, tvSubmit, vOutside);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
