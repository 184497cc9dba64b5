/*
 * Binds the views of layout_invite_friends_info, inflated directly into a caller's parent, with
 * that parent then used as the root. bind finds five required TextViews in a fixed order and
 * throws a NullPointerException naming the first id not found. getRoot returns whatever view bind
 * received, which is the parent when inflate is used.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.me.R;
import java.util.Objects;
import android.widget.TextView;

/** The views of layout_invite_friends_info. */
public final class LayoutInviteFriendsInfoBinding implements ViewBinding {
  /**
   * A plain View, since it is the view handed to bind, typically the parent from inflate; no type
   * is required of it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView friendTotalNum;

  @NonNull
  public final TextView friendsInvitetoday;

  @NonNull
  public final TextView invitedFriendsTotalNum;

  @NonNull
  public final TextView invitedFriendsTotalToday;

  @NonNull
  public final TextView tvFriendDetail;

  private LayoutInviteFriendsInfoBinding(@NonNull View rootView, @NonNull TextView friendTotalNum, @NonNull TextView friendsInvitetoday, @NonNull TextView invitedFriendsTotalNum, @NonNull TextView invitedFriendsTotalToday, @NonNull TextView tvFriendDetail) {
    this.rootView = rootView;
    this.friendTotalNum = friendTotalNum;
    this.friendsInvitetoday = friendsInvitetoday;
    this.invitedFriendsTotalNum = invitedFriendsTotalNum;
    this.invitedFriendsTotalToday = invitedFriendsTotalToday;
    this.tvFriendDetail = tvFriendDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists, because the content is attached to the parent and bound
   * through it.
   */
  @NonNull
  public static LayoutInviteFriendsInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating if no parent is given.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's content to parent, so the lookups in bind can
    // find it there.
    inflater.inflate(R.layout.layout_invite_friends_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInviteFriendsInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view. For example, if
    // tvFriendDetail is the only one absent, four lookups succeed and id ends as
    // R.id.tvFriendDetail.
    int id;
    missingId: {
      id = R.id.friendTotalNum;
      TextView friendTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (friendTotalNum == null) {
        break missingId;
      }

      id = R.id.friendsInvitetoday;
      TextView friendsInvitetoday = ViewBindings.findChildViewById(rootView, id);
      if (friendsInvitetoday == null) {
        break missingId;
      }

      id = R.id.invitedFriendsTotalNum;
      TextView invitedFriendsTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (invitedFriendsTotalNum == null) {
        break missingId;
      }

      id = R.id.invitedFriendsTotalToday;
      TextView invitedFriendsTotalToday = ViewBindings.findChildViewById(rootView, id);
      if (invitedFriendsTotalToday == null) {
        break missingId;
      }

      id = R.id.tvFriendDetail;
      TextView tvFriendDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDetail == null) {
        break missingId;
      }

      // rootView is passed uncast, so the binding's root is exactly the view bind received.
      return new LayoutInviteFriendsInfoBinding(rootView, friendTotalNum, friendsInvitetoday, invitedFriendsTotalNum, invitedFriendsTotalToday, tvFriendDetail);
    }
    // getResourceName turns the failed id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
