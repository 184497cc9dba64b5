/*
 * Binds the five child views of the view_auth_tem layout: two image widgets and three text
 * widgets. inflate attaches that layout's views to the given parent and then binds the parent as
 * root. bind finds each child by ID in declaration order and throws on the first one missing, so a
 * binding it returns has all five set.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAuthTemBinding implements ViewBinding {
  public final View rootView;

  public final FMImageView ivCover;

  public final FMImageView ivRedPackage;

  public final FMTextView operation;

  public final FMTextView txtSubTitle;

  public final FMTextView txtTitle;

  /**
   * Stores the references unchecked; only bind's path ensures they are all non-null.
   */
  public ViewAuthTemBinding(View rootView, FMImageView ivCover, FMImageView ivRedPackage,
      FMTextView operation, FMTextView txtSubTitle, FMTextView txtTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRedPackage = ivRedPackage;
    this.operation = operation;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAuthTemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Throws with the message "parent" when no parent is given, since the views are added to it.
    Objects.requireNonNull(parent, "parent");
    // The non-null root makes the inflater attach the new views instead of returning them
    // detached.
    inflater.inflate(R.layout.view_auth_tem, parent);
    return bind(parent);
  }

  public static ViewAuthTemBinding bind(View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Any null lookup breaks out to the exception below; only a full run of five lookups reaches
    // the return.
    missingId: {
      id = R.id.ivCover;
      // Searches the root's descendants by ID; the result is cast to FMImageView on assignment.
      FMImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRedPackage;
      FMImageView ivRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackage == null) {
        break missingId;
      }

      id = R.id.operation;
      FMTextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      FMTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewAuthTemBinding(rootView, ivCover, ivRedPackage, operation, txtSubTitle,
          txtTitle);
    }
    // Example: if txtSubTitle is missing, id holds R.id.txtSubTitle and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
