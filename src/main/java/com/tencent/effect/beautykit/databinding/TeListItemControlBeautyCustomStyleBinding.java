/*
 * Binds a list item for a custom style: a cover image, a style-name text and a view with the ID
 * viewChange inside a ConstraintLayout root. The inflate overloads create the root without
 * attaching, optionally add it to a parent, and call bind. bind finds the three children in order
 * and throws naming the first missing one.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.tencent.effect.beautykit.R;

/**
 * Instances come only from bind; each field is final and set once by the private constructor.
 */
public final class TeListItemControlBeautyCustomStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FMImageView layoutCover;

  @NonNull
  public final FMTextView txtStyleName;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewChange;

  private TeListItemControlBeautyCustomStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView layoutCover, @NonNull FMTextView txtStyleName, @NonNull View viewChange) {
    this.rootView = rootView;
    this.layoutCover = layoutCover;
    this.txtStyleName = txtStyleName;
    this.viewChange = viewChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeListItemControlBeautyCustomStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the item root is returned unattached and its own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeListItemControlBeautyCustomStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root rather than the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.te_list_item_control_beauty_custom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeListItemControlBeautyCustomStyleBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error below can name the missing one.
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leaves the block with id naming the view that
      // was not found.
      id = R.id.layoutCover;
      FMImageView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeeded.
      return new TeListItemControlBeautyCustomStyleBinding((ConstraintLayout) rootView, layoutCover,
          txtStyleName, viewChange);
    }
    // For example, an item layout without the name text reports a resource name ending in
    // id/txtStyleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
