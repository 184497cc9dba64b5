/*
 * Builds the report screen and gives typed access to its ScrollView root, one text input, one
 * recycler list and one submit text view. inflate creates the view tree, adds it to the parent if
 * asked, and passes the root to bind. bind looks up the three children by id in a fixed order. It
 * returns a binding whose final fields the caller uses from then on, or throws naming the first id
 * it could not find.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FMRecyclerView mRv;

  @NonNull
  public final FMTextView tvSubmit;

  public ActivityReportBinding(@NonNull ScrollView rootView, @NonNull EditText etContent,
      @NonNull FMRecyclerView mRv, @NonNull FMTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mRv = mRv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false and calling addView afterwards makes the layout's
    // own root the returned view, so bind searches that root and not the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mRv;
      FMRecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      FMTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; binding any other root throws
      // ClassCastException here.
      return new ActivityReportBinding((ScrollView) rootView, etContent, mRv, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
