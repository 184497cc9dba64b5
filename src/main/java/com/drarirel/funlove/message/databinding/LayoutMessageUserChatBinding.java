/*
 * Gives typed, final references to the two required child views of one layout, a
 * ChatMessageListView and a text view. inflate adds the layout's views straight into a caller's
 * parent and binds that parent. bind can also wrap an existing view. Either path returns a binding
 * with both fields set or throws.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.chat.ui.message.ChatMessageListView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageUserChatBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChatMessageListView messageList;

  @NonNull
  public final FMTextView notificationText;

  public LayoutMessageUserChatBinding(@NonNull View rootView,
      @NonNull ChatMessageListView messageList, @NonNull FMTextView notificationText) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageUserChatBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The message list is found under R.id.messageView, which does not match the field name; if
      // it is absent the second lookup never runs.
      id = R.id.messageView;
      ChatMessageListView messageList = (ChatMessageListView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      FMTextView notificationText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new LayoutMessageUserChatBinding(rootView, messageList, notificationText);
    }
    // If only tvNotification is absent, id holds R.id.tvNotification here and the exception names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMessageUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a runtime null that the annotation cannot stop.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_message_user_chat, parent);
    return bind(parent);
  }
}
