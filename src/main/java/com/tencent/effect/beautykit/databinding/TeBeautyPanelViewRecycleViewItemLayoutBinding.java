/*
 * Binds one list-item layout on a ConstraintLayout root holding a PanelItemSelectorLayout, an
 * icon, a name label, a point view and a right divider. Either inflate overload creates the layout
 * and passes its root to bind. bind looks the five children up in turn, returns the binding once
 * all are found, and otherwise throws naming the first missing ID.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.view.widget.PanelItemSelectorLayout;

/**
 * Each field is final and filled once by the private constructor, so a binding always refers to
 * the views of the single tree it was bound to.
 */
public final class TeBeautyPanelViewRecycleViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PanelItemSelectorLayout teBeautyPanelViewItemLeftLayout;

  @NonNull
  public final ImageView tePanelViewItemLayoutIcon;

  @NonNull
  public final TextView tePanelViewItemLayoutName;

  /**
   * This and the divider below are typed as plain View, so any view class under these IDs is
   * accepted without a cast failure; they still must exist.
   */
  @NonNull
  public final View tePanelViewItemLayoutPointView;

  @NonNull
  public final View tePanelViewItemLayoutRightDivider;

  private TeBeautyPanelViewRecycleViewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PanelItemSelectorLayout teBeautyPanelViewItemLeftLayout,
      @NonNull ImageView tePanelViewItemLayoutIcon, @NonNull TextView tePanelViewItemLayoutName,
      @NonNull View tePanelViewItemLayoutPointView,
      @NonNull View tePanelViewItemLayoutRightDivider) {
    this.rootView = rootView;
    this.teBeautyPanelViewItemLeftLayout = teBeautyPanelViewItemLeftLayout;
    this.tePanelViewItemLayoutIcon = tePanelViewItemLayoutIcon;
    this.tePanelViewItemLayoutName = tePanelViewItemLayoutName;
    this.tePanelViewItemLayoutPointView = tePanelViewItemLayoutPointView;
    this.tePanelViewItemLayoutRightDivider = tePanelViewItemLayoutRightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeBeautyPanelViewRecycleViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout params are not applied and the item is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeBeautyPanelViewRecycleViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is a separate addView step,
    // so bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.te_beauty_panel_view_recycle_view_item_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeBeautyPanelViewRecycleViewItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error below can name the missing one.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and returns null when no child has the ID;
      // the generic result is cast to PanelItemSelectorLayout at this assignment.
      id = R.id.te_beauty_panel_view_item_left_layout;
      PanelItemSelectorLayout teBeautyPanelViewItemLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (teBeautyPanelViewItemLeftLayout == null) {
        break missingId;
      }

      id = R.id.te_panel_view_item_layout_icon;
      ImageView tePanelViewItemLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (tePanelViewItemLayoutIcon == null) {
        break missingId;
      }

      id = R.id.te_panel_view_item_layout_name;
      TextView tePanelViewItemLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tePanelViewItemLayoutName == null) {
        break missingId;
      }

      id = R.id.te_panel_view_item_layout_point_view;
      View tePanelViewItemLayoutPointView = ViewBindings.findChildViewById(rootView, id);
      if (tePanelViewItemLayoutPointView == null) {
        break missingId;
      }

      id = R.id.te_panel_view_item_layout_right_divider;
      View tePanelViewItemLayoutRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (tePanelViewItemLayoutRightDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new TeBeautyPanelViewRecycleViewItemLayoutBinding((ConstraintLayout) rootView,
          teBeautyPanelViewItemLeftLayout, tePanelViewItemLayoutIcon, tePanelViewItemLayoutName,
          tePanelViewItemLayoutPointView, tePanelViewItemLayoutRightDivider);
    }
    // id still holds the ID that failed; for example, a missing divider yields a name ending in
    // id/te_panel_view_item_layout_right_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
