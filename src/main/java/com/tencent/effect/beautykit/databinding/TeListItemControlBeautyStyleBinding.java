/*
 * Connects the style list item layout, whose root is a LinearLayout, to typed fields for its
 * FMImageView cover, its FMTextView name and a selection view. Both inflate overloads inflate the
 * layout resource and then pass the root to bind. A caller holding an already inflated root can
 * call bind directly. bind resolves the three children a single time, and the final fields then
 * serve every later access without further view searches.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.tencent.effect.beautykit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeListItemControlBeautyStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FMImageView layoutCover;

  @NonNull
  public final FMTextView txtStyleName;

  @NonNull
  public final View viewStyleSelected;

  private TeListItemControlBeautyStyleBinding(@NonNull LinearLayout rootView,
      @NonNull FMImageView layoutCover, @NonNull FMTextView txtStyleName,
      @NonNull View viewStyleSelected) {
    this.rootView = rootView;
    this.layoutCover = layoutCover;
    this.txtStyleName = txtStyleName;
    this.viewStyleSelected = viewStyleSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeListItemControlBeautyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeListItemControlBeautyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Keeping attach
    // false makes inflate return the item root rather than the parent.
    View root = inflater.inflate(R.layout.te_list_item_control_beauty_style, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeListItemControlBeautyStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the ID of the missing child there
      // for the error message.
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

      id = R.id.viewStyleSelected;
      View viewStyleSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewStyleSelected == null) {
        break missingId;
      }

      // bind expects a LinearLayout root; any other root type fails this cast with
      // ClassCastException.
      return new TeListItemControlBeautyStyleBinding((LinearLayout) rootView, layoutCover,
          txtStyleName, viewStyleSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
