/*
 * Binds the unsupported-message row from chat_vh_un_support: the root and one time text. Unlike
 * the other bindings here, it keeps the root as a plain View, so bind accepts whatever top element
 * the layout has.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMTextView;

/**
 * Binding for chat_vh_un_support, the row of a message type this version cannot show.
 */
public final class ChatVhUnSupportBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMTextView tvTime;

  /**
   * Takes the views as given, without checks.
   */
  public ChatVhUnSupportBinding(@NonNull View rootView, @NonNull FMTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhUnSupportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added only if attachToParent is true, in which case the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.chat_vh_un_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhUnSupportBinding bind(@NonNull View rootView) {
    int id = R.id.tvTime;
    // A view under tvTime that is not an FMTextView throws ClassCastException at this cast.
    FMTextView tvTime = (FMTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // No root cast is needed, because the field is typed View.
    return new ChatVhUnSupportBinding(rootView, tvTime);
  }
}
