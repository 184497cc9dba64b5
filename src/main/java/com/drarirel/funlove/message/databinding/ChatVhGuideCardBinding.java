/*
 * Binds the guide card row from chat_vh_guide_card: a FrameLayout root with one inner FrameLayout
 * container. inflate builds the tree and calls bind, which resolves the container by id or throws.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_guide_card, a guide card: the container its body goes into. */
public final class ChatVhGuideCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the root and container as given; only bind verifies that the container exists.
   */
  public ChatVhGuideCardBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer) {
    this.root = root;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhGuideCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added manually when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_vh_guide_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhGuideCardBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.flContainer;
    // findChildViewById infers FrameLayout from the assignment. A child of another type under this
    // id therefore raises ClassCastException here instead of returning null.
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ChatVhGuideCardBinding((FrameLayout) rootView, flContainer);
  }
}
