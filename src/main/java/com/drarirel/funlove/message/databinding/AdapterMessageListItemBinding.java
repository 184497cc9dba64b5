/*
 * Binds the adapter_message_list_item layout to nineteen typed fields: the ConstraintLayout root
 * plus eighteen children, including text and emoji text views, several tag views, a barrier and
 * two plain views. inflate builds the tree and hands its root to bind. bind resolves the children
 * by id in a fixed order and constructs the binding only when every one is present; otherwise it
 * throws an error naming the first one not found. The constructor only stores references, and
 * getRoot returns the root under which the children were found.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.UserBlackedTagLayout;
import com.drarirel.funlove.appbase.widget.tag.CallableTagView;
import com.drarirel.funlove.appbase.widget.tag.OfficialTagView;
import com.drarirel.funlove.appbase.widget.tag.RecentlyActiveTagView;
import com.drarirel.funlove.appbase.widget.tag.RecentlyChatTagView;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.conversation.widget.FmEmojiTextView;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class AdapterMessageListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final FMImageView ivVipIcon;

  @NonNull
  public final UserBlackedTagLayout layoutBlackedTag;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final FMTextView tvIntimacy;

  @NonNull
  public final FMTextView tvLocation;

  @NonNull
  public final FmEmojiTextView tvMsg;

  @NonNull
  public final FMTextView tvName;

  @NonNull
  public final OfficialTagView tvOfficialChatTag;

  @NonNull
  public final FMTextView tvRead;

  @NonNull
  public final RecentlyChatTagView tvRecentlyChatTag;

  @NonNull
  public final RecentlyActiveTagView tvTagActiveRecently;

  @NonNull
  public final CallableTagView tvTagCallable;

  @NonNull
  public final FMTextView tvTime;

  @NonNull
  public final FMTextView tvUnread;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and no cast to a
   * narrower type can fail.
   */
  @NonNull
  public final View vOnlineTag;

  @NonNull
  public final View vUnreadPoint;

  /**
   * Assigns each parameter to its same-named field with no checks, because bind has already
   * confirmed that each view exists.
   */
  public AdapterMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull FMImageView ivVipIcon,
      @NonNull UserBlackedTagLayout layoutBlackedTag, @NonNull LinearLayout layoutLocation,
      @NonNull RoundedImageView rivAvatar, @NonNull FMTextView tvIntimacy,
      @NonNull FMTextView tvLocation, @NonNull FmEmojiTextView tvMsg, @NonNull FMTextView tvName,
      @NonNull OfficialTagView tvOfficialChatTag, @NonNull FMTextView tvRead,
      @NonNull RecentlyChatTagView tvRecentlyChatTag,
      @NonNull RecentlyActiveTagView tvTagActiveRecently, @NonNull CallableTagView tvTagCallable,
      @NonNull FMTextView tvTime, @NonNull FMTextView tvUnread, @NonNull View vOnlineTag,
      @NonNull View vUnreadPoint) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.ivVipIcon = ivVipIcon;
    this.layoutBlackedTag = layoutBlackedTag;
    this.layoutLocation = layoutLocation;
    this.rivAvatar = rivAvatar;
    this.tvIntimacy = tvIntimacy;
    this.tvLocation = tvLocation;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOfficialChatTag = tvOfficialChatTag;
    this.tvRead = tvRead;
    this.tvRecentlyChatTag = tvRecentlyChatTag;
    this.tvTagActiveRecently = tvTagActiveRecently;
    this.tvTagCallable = tvTagCallable;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
    this.vOnlineTag = vOnlineTag;
    this.vUnreadPoint = vUnreadPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached while using parent for layout
    // params. It is attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Eighteen lookups run in field order. If tvTime and tvUnread are both absent, the break
    // happens at tvTime with id equal to R.id.tvTime, so only that name reaches the message, and
    // tvUnread is never checked.
    missingId: {
      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      FMImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layoutBlackedTag;
      UserBlackedTagLayout layoutBlackedTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackedTag == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      FMTextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      FMTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      // tvMsg must be an FmEmojiTextView in the layout. The assignment casts the found view and
      // throws ClassCastException for any other class.
      FmEmojiTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficialChatTag;
      OfficialTagView tvOfficialChatTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialChatTag == null) {
        break missingId;
      }

      id = R.id.tvRead;
      FMTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvRecentlyChatTag;
      RecentlyChatTagView tvRecentlyChatTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyChatTag == null) {
        break missingId;
      }

      id = R.id.tvTagActiveRecently;
      RecentlyActiveTagView tvTagActiveRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvTagActiveRecently == null) {
        break missingId;
      }

      id = R.id.tvTagCallable;
      CallableTagView tvTagCallable = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCallable == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      FMTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.vOnlineTag;
      // findChildViewById searches only below rootView, so the root itself can never satisfy this
      // lookup, even if it carried this id.
      View vOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (vOnlineTag == null) {
        break missingId;
      }

      id = R.id.vUnreadPoint;
      View vUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadPoint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The six FMTextView parameters
      // (tvIntimacy, tvLocation, tvName, tvRead, tvTime, tvUnread) would accept each other if
      // swapped, with no compile error. The root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new AdapterMessageListItemBinding((ConstraintLayout) rootView, barrierEnd, ivVipIcon,
          layoutBlackedTag, layoutLocation, rivAvatar, tvIntimacy, tvLocation, tvMsg, tvName,
          tvOfficialChatTag, tvRead, tvRecentlyChatTag, tvTagActiveRecently, tvTagCallable, tvTime,
          tvUnread, vOnlineTag, vUnreadPoint);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources. The message then carries the readable id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
