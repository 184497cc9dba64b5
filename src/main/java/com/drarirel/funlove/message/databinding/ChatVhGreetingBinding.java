/*
 * Wraps the greeting row's two text views from chat_vh_greeting under a FrameLayout root. Use
 * inflate to build the layout, or call bind on an existing tree. Both paths end in bind, which
 * checks the children in order and throws on the first one it cannot find.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_greeting, a greeting: the user's own text, or the set greeting with its settings link. */
public final class ChatVhGreetingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tvSystemContent;

  /**
   * Assigns the views without checks; bind passes only views it has already verified.
   */
  public ChatVhGreetingBinding(@NonNull FrameLayout root, @NonNull TextView messageText, @NonNull TextView tvSystemContent) {
    this.root = root;
    this.messageText = messageText;
    this.tvSystemContent = tvSystemContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhGreetingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params but leaves attaching to the if below. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.chat_vh_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhGreetingBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so the exception text can name the child that failed.
    int id;
    id = R.id.messageText;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvSystemContent;
    TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
    if (tvSystemContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast assumes the layout's top element is a FrameLayout and throws ClassCastException
    // otherwise.
    return new ChatVhGreetingBinding((FrameLayout) rootView, messageText, tvSystemContent);
  }
}
