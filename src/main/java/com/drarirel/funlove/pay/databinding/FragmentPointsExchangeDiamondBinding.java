/*
 * Binds the fragment_points_exchange_diamond layout, a LinearLayout root with a list and a confirm
 * button. inflate creates the tree and calls bind. bind checks both children and builds the
 * binding only if both are present. Otherwise it throws an exception naming the first missing id.
 */
package com.drarirel.funlove.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

public final class FragmentPointsExchangeDiamondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMRecyclerView recyclerView;

  @NonNull
  public final FMTextView confirmButton;

  /**
   * Stores the three views as given; bind is the path that checks them first.
   */
  public FragmentPointsExchangeDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull FMRecyclerView recyclerView, @NonNull FMTextView confirmButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsExchangeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params.
    View root = inflater.inflate(R.layout.fragment_points_exchange_diamond, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsExchangeDiamondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list comes from the id mRv, the same id name the points-exchange layout uses for its
      // list.
      id = R.id.mRv;
      FMRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      FMTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Both lookups have passed here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentPointsExchangeDiamondBinding((LinearLayout) rootView, recyclerView,
          confirmButton);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
