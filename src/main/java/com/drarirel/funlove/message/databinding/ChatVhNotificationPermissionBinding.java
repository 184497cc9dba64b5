/*
 * Binds the notification permission card from chat_vh_notification_permission under a LinearLayout
 * root. Callers reach it through inflate, which builds the tree and delegates, or through bind on
 * an existing tree. bind resolves the three text views in a fixed order and throws on the first
 * absent one. A returned binding therefore always has all three set.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_notification_permission, the notification permission card: title, description and settings button. */
public final class ChatVhNotificationPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given. Nothing here checks for null, so bind is the route that guarantees
   * them.
   */
  public ChatVhNotificationPermissionBinding(@NonNull LinearLayout root, @NonNull TextView tvDesc, @NonNull TextView tvSettings, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false inflates the view unattached but with the parent's layout params. It is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvDesc, tvSettings, tvTitle. If tvSettings and tvTitle were both absent,
    // the message would name tvSettings.
    id = R.id.tvDesc;
    TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvSettings;
    TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
    if (tvSettings == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvTitle;
    // id now holds tvTitle's id, so a failure here reports that name.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast assumes the layout's top element is a LinearLayout.
    return new ChatVhNotificationPermissionBinding((LinearLayout) rootView, tvDesc, tvSettings, tvTitle);
  }
}
