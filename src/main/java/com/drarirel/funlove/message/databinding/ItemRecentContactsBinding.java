/*
 * Binds item_recent_contacts. inflate builds the layout and passes its root to bind. bind uses the
 * ConstraintLayout root as the container and finds an avatar, a name text, an unread-count text
 * and a marker view by ID, keeping them in final fields.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.CircleImageView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMTextView;

public final class ItemRecentContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FMTextView name;

  @NonNull
  public final FMTextView unreadCount;

  @NonNull
  public final View onlineTag;

  public ItemRecentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView avatar,
      @NonNull FMTextView name, @NonNull FMTextView unreadCount, @NonNull View onlineTag) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.name = name;
    this.unreadCount = unreadCount;
    this.onlineTag = onlineTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root for bind instead of the parent; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactsBinding bind(@NonNull View rootView) {
    int id;
    // The container cast inside this block runs before any lookup. A root that is not a
    // ConstraintLayout therefore fails with ClassCastException before any missing child is
    // reported.
    missingId: {
      // The root layout itself serves as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Field names differ from the layout IDs: the view found under ivRCAvatar is stored as
      // avatar. Likewise tvRCName becomes name, tvRCUnread becomes unreadCount and vRCOnlineTag
      // becomes onlineTag.
      id = R.id.ivRCAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvRCName;
      FMTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvRCUnread;
      FMTextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.vRCOnlineTag;
      View onlineTag = ViewBindings.findChildViewById(rootView, id);
      if (onlineTag == null) {
        break missingId;
      }

      return new ItemRecentContactsBinding((ConstraintLayout) rootView, container, avatar, name,
          unreadCount, onlineTag);
    }
    // The reported resource name is the layout ID, such as ivRCAvatar, not the binding field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
