/*
 * Holds the two views of layout_moment_content_image, the expandable text and the image grid, each
 * found by id under a root view. inflate adds the layout's views into the parent and then binds
 * against that parent, so getRoot returns the parent rather than a new view.
 */
package com.drarirel.funlove.moment.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.appbase.widget.ExpandableTextView;
import com.drarirel.funlove.moment.api.R;
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentImageLayout;
import java.util.Objects;

/** Binds layout_moment_content_image: its views are added straight into the parent. */
public final class LayoutMomentContentImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView layoutContent;

  @NonNull
  public final MomentImageLayout layoutImage;

  private LayoutMomentContentImageBinding(@NonNull View rootView, @NonNull ExpandableTextView layoutContent, @NonNull MomentImageLayout layoutImage) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_moment_content_image, parent);
    // The views now sit directly under parent, so parent is both the search root and the root that
    // is returned.
    return bind(parent);
  }

  @NonNull
  public static LayoutMomentContentImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found; the text is checked before the grid.
    missingId: {
      id = R.id.layoutContent;
      ExpandableTextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      MomentImageLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      return new LayoutMomentContentImageBinding(rootView, layoutContent, layoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id in its qualified package:id/entry form, so the message names
    // the missing view exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
