/*
 * Binds an empty-state icon, an empty-state text and a second text view found under one root view.
 * bind checks the three IDs in declaration order and builds the binding only when all are found.
 * inflate adds the layout's views to a non-null parent and then binds that parent.
 */
package com.drarirel.funlove.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListEmptyStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView emptyIcon;

  @NonNull
  public final FMTextView emptyText;

  @NonNull
  public final FMTextView openText;

  public LayoutListEmptyStatusBinding(@NonNull View rootView, @NonNull FMImageView emptyIcon,
      @NonNull FMTextView emptyText, @NonNull FMTextView openText) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmptyStatusBinding bind(@NonNull View rootView) {
    int id;
    // The ID being sought is kept in id throughout, so leaving the block on a null result carries
    // the failing ID to the error code. If icon and empty text are found but the open text is not,
    // the reported ID is the open text's.
    missingId: {
      id = R.id.ivEmpty;
      FMImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FMTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      FMTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      return new LayoutListEmptyStatusBinding(rootView, emptyIcon, emptyText, openText);
    }
    // Reached only through a break, so id never holds an ID that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutListEmptyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_list_empty_status, parent);
    // Because the views are attached to parent, the returned binding's getRoot yields parent
    // itself.
    return LayoutListEmptyStatusBinding.bind(parent);
  }
}
