/*
 * Binds the relationship text view to a field and fails with the missing id's name when the view
 * is not under the root. inflate attaches the layout's content to a parent and binds that parent,
 * which then serves as rootView.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoRelationshipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMTextView relationshipText;

  public LayoutUserInfoRelationshipBinding(@NonNull View rootView,
      @NonNull FMTextView relationshipText) {
    this.rootView = rootView;
    this.relationshipText = relationshipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoRelationshipBinding bind(@NonNull View rootView) {
    // The lookup searches beneath rootView for tvRelationship and yields null when no such view
    // exists, which is the only failure case here.
    int id = R.id.tvRelationship;
    FMTextView relationshipText = ViewBindings.findChildViewById(rootView, id);
    if (relationshipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutUserInfoRelationshipBinding(rootView, relationshipText);
  }

  @NonNull
  public static LayoutUserInfoRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null test is needed because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_info_relationship, parent);
    return bind(parent);
  }
}
