/*
 * Wraps fragment_points_task and finds three required children under a LinearLayout root:
 * groupAuth, recyclerView and txtTotal. bind checks them in that order and throws, naming the
 * first one absent, so a returned binding always has every field set.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.me.R;

public final class FragmentPointsTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout groupAuth;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FMTextView comes from the baseui widget package; the view with id txtTotal must be of that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final FMTextView txtTotal;

  /**
   * Declared after the public fields but still assigned first in the constructor; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentPointsTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupAuth, @NonNull RecyclerView recyclerView, @NonNull FMTextView txtTotal) {
    this.rootView = rootView;
    this.groupAuth = groupAuth;
    this.recyclerView = recyclerView;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; the root is
    // attached afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_points_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsTaskBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception below can name whichever child was
    // missing.
    int id;
    missingId: {
      id = R.id.groupAuth;
      LinearLayout groupAuth = ViewBindings.findChildViewById(rootView, id);
      if (groupAuth == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      FMTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new FragmentPointsTaskBinding((LinearLayout) rootView, groupAuth, recyclerView, txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

