/*
 * Collects the call-record row's child views from chat_vh_call_chat into one object. Callers can
 * build a fresh view tree with inflate, which hands the tree to bind, or they can call bind on a
 * tree already inflated from this layout. bind looks up each child by id and stops at the first
 * one it cannot find, so a returned instance has every field set.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_call_chat, a call record: its kind icon and text. */
public final class ChatVhCallChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final TextView tvCallContent;

  /**
   * Stores the views without checking them. bind is the route that verifies both children exist
   * before calling this.
   */
  public ChatVhCallChatBinding(@NonNull LinearLayout root, @NonNull ImageView ivCallIcon, @NonNull TextView tvCallContent) {
    this.root = root;
    this.ivCallIcon = ivCallIcon;
    this.tvCallContent = tvCallContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhCallChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the view stays
    // unattached. The view is added by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_vh_call_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhCallChatBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reused for each lookup, so the exception message names whichever child
    // was not found.
    id = R.id.ivCallIcon;
    ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivCallIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvCallContent;
    TextView tvCallContent = ViewBindings.findChildViewById(rootView, id);
    if (tvCallContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Casting the root throws ClassCastException if the layout's top element is not a
    // LinearLayout.
    return new ChatVhCallChatBinding((LinearLayout) rootView, ivCallIcon, tvCallContent);
  }
}
