/*
 * Exposes the single TextView of the layout_chat_next_unread_user_button layout, found by id under
 * a root view by bind or after inflate has inflated the layout into a parent.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatNextUnreadUserButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvNextUnreadUser;

  public LayoutChatNextUnreadUserButtonBinding(@NonNull View rootView,
      @NonNull TextView tvNextUnreadUser) {
    this.rootView = rootView;
    this.tvNextUnreadUser = tvNextUnreadUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatNextUnreadUserButtonBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the exception path always reports tvNextUnreadUser; that view
    // must be a descendant of rootView, because the search does not match rootView itself.
    int id;
    missingId: {
      id = R.id.tvNextUnreadUser;
      TextView tvNextUnreadUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextUnreadUser == null) {
        break missingId;
      }

      return new LayoutChatNextUnreadUserButtonBinding(rootView, tvNextUnreadUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatNextUnreadUserButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation; the inflated views are
    // attached to parent, and parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_chat_next_unread_user_button, parent);
    return bind(parent);
  }
}
