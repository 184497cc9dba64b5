/*
 * Connects the tab style list item layout, whose root is a ConstraintLayout, to typed fields for
 * an FMTextView label and one tab view. The inflate overloads produce the root from the layout
 * resource and finish in bind. An existing root may also be bound directly. After bind succeeds,
 * both child fields are fixed for the life of the binding.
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

public final class TeListItemControlBeautyTabStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FMTextView txtStyleName;

  @NonNull
  public final View viewTab;

  private TeListItemControlBeautyTabStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMTextView txtStyleName, @NonNull View viewTab) {
    this.rootView = rootView;
    this.txtStyleName = txtStyleName;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeListItemControlBeautyTabStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeListItemControlBeautyTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater still returns the item root for bind, while the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.te_list_item_control_beauty_tab_style, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeListItemControlBeautyTabStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Storing each ID before its lookup lets the code after the labeled block report exactly the
      // child that came back null.
      id = R.id.txtStyleName;
      FMTextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleName == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new TeListItemControlBeautyTabStyleBinding((ConstraintLayout) rootView, txtStyleName,
          viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
