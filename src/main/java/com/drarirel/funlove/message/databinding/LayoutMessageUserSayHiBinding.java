/*
 * Gives typed, final references to eight required child views of one layout: an icon, a rounded
 * avatar, five text views and a plain view. bind looks each view up by id in a fixed order and
 * throws, naming the first one that is absent. inflate adds the layout's views straight into a
 * caller's parent and binds that parent, which then serves as the root.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageUserSayHiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView vipIcon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FMTextView messageText;

  @NonNull
  public final FMTextView nameText;

  @NonNull
  public final FMTextView tagText;

  @NonNull
  public final FMTextView timeText;

  @NonNull
  public final FMTextView unreadText;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view type under
   * R.id.vOnlineTag is accepted.
   */
  @NonNull
  public final View onlineTag;

  public LayoutMessageUserSayHiBinding(@NonNull View rootView, @NonNull FMImageView vipIcon,
      @NonNull RoundedImageView avatar, @NonNull FMTextView messageText,
      @NonNull FMTextView nameText, @NonNull FMTextView tagText, @NonNull FMTextView timeText,
      @NonNull FMTextView unreadText, @NonNull View onlineTag) {
    this.rootView = rootView;
    this.vipIcon = vipIcon;
    this.avatar = avatar;
    this.messageText = messageText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.unreadText = unreadText;
    this.onlineTag = onlineTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageUserSayHiBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.ivVipIcon;
      FMImageView vipIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      FMTextView messageText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView nameText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The field tagText is bound from R.id.tvTagSayHi; the field names do not spell out their
      // ids, so these lookups are the only mapping.
      id = R.id.tvTagSayHi;
      FMTextView tagText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FMTextView timeText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The same id name appears in another layout of this module, but the lookup is scoped to
      // rootView, so a view with that id elsewhere is never picked up.
      id = R.id.tvUnread;
      FMTextView unreadText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.vOnlineTag;
      // No cast is applied, so this lookup fails only when the id is absent.
      View onlineTag = ViewBindings.findChildViewById(rootView, id);
      if (onlineTag == null) {
        break missingId;
      }

      return new LayoutMessageUserSayHiBinding(rootView, vipIcon, avatar, messageText, nameText,
          tagText, timeText, unreadText, onlineTag);
    }
    // If, for instance, only vOnlineTag is absent, all seven earlier lookups pass and the message
    // names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMessageUserSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_message_user_say_hi, parent);
    return bind(parent);
  }
}
