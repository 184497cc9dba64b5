/*
 * Connects the custom tab style list item layout, whose root is a ConstraintLayout, to typed
 * fields for its FMTextView label and two plain child views. The inflate overloads turn the layout
 * resource into views and then hand the root to bind. A root inflated elsewhere can also go
 * straight to bind. bind looks up all three children once, so the final fields keep pointing at
 * the same views for the life of the binding.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrolia.baseui.widget.FMTextView;
import com.tencent.effect.beautykit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeListItemControlBeautyCustomTabStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FMTextView txtStyleName;

  @NonNull
  public final View viewChange;

  @NonNull
  public final View viewTab;

  private TeListItemControlBeautyCustomTabStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMTextView txtStyleName, @NonNull View viewChange, @NonNull View viewTab) {
    this.rootView = rootView;
    this.txtStyleName = txtStyleName;
    this.viewChange = viewChange;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeListItemControlBeautyCustomTabStyleBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeListItemControlBeautyCustomTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent type. It also returns the item root, which is what bind needs.
    View root = inflater.inflate(R.layout.te_list_item_control_beauty_custom_tab_style, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeListItemControlBeautyCustomTabStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the child that was
      // not found.
      id = R.id.txtStyleName;
      FMTextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleName == null) {
        break missingId;
      }

      id = R.id.viewChange;
      View viewChange = ViewBindings.findChildViewById(rootView, id);
      if (viewChange == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new TeListItemControlBeautyCustomTabStyleBinding((ConstraintLayout) rootView,
          txtStyleName, viewChange, viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
