/*
 * Binds the activity_invite_info layout: a FrameLayout root plus six required children, three of
 * them custom layout classes from the invite.info.widget package. inflate creates the tree and
 * passes it to bind. bind checks the ids one after another and either returns a binding whose
 * fields point into that tree or throws on the first absent id. The fields are final, so one
 * binding maps to exactly one inflated tree for its lifetime.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.drarirel.funlove.me.invite.info.widget.InviteActivityInfoLayout;
import com.drarirel.funlove.me.invite.info.widget.InviteEarningDetailLayout;
import com.drarirel.funlove.me.invite.info.widget.InviteFriendsInfoLayout;

/** The views of activity_invite_info. */
public final class ActivityInviteInfoBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iniveInfoClose;

  @NonNull
  public final InviteEarningDetailLayout inviteInfoDetailLayout;

  @NonNull
  public final InviteFriendsInfoLayout inviteInfoFriendsInfoLayout;

  @NonNull
  public final TextView inviteInfoRule;

  @NonNull
  public final LinearLayout inviteInfoTitleLayout;

  @NonNull
  public final InviteActivityInfoLayout inviteInfoveActivityInfoLayout;

  /**
   * Private constructor: bind is the only way to create an instance, so every field holds a view
   * that the lookup found.
   */
  private ActivityInviteInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView iniveInfoClose, @NonNull InviteEarningDetailLayout inviteInfoDetailLayout, @NonNull InviteFriendsInfoLayout inviteInfoFriendsInfoLayout, @NonNull TextView inviteInfoRule, @NonNull LinearLayout inviteInfoTitleLayout, @NonNull InviteActivityInfoLayout inviteInfoveActivityInfoLayout) {
    this.rootView = rootView;
    this.iniveInfoClose = iniveInfoClose;
    this.inviteInfoDetailLayout = inviteInfoDetailLayout;
    this.inviteInfoFriendsInfoLayout = inviteInfoFriendsInfoLayout;
    this.inviteInfoRule = inviteInfoRule;
    this.inviteInfoTitleLayout = inviteInfoTitleLayout;
    this.inviteInfoveActivityInfoLayout = inviteInfoveActivityInfoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater derive layout params from
    // parent. The view is then added by hand only if asked, and attachToParent may be true only
    // when parent is non-null.
    View root = inflater.inflate(R.layout.activity_invite_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups matters only for the error: the first null lookup decides which id
    // is reported. For example, a tree missing both inviteInfoRule and inviteInfoTitleLayout
    // reports inviteInfoRule.
    missingId: {
      id = R.id.iniveInfoClose;
      ImageView iniveInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (iniveInfoClose == null) {
        break missingId;
      }

      id = R.id.inviteInfoDetailLayout;
      // findChildViewById is generic, so a view with this id that is not an
      // InviteEarningDetailLayout throws ClassCastException on this line rather than returning
      // null.
      InviteEarningDetailLayout inviteInfoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoDetailLayout == null) {
        break missingId;
      }

      id = R.id.inviteInfoFriendsInfoLayout;
      InviteFriendsInfoLayout inviteInfoFriendsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoFriendsInfoLayout == null) {
        break missingId;
      }

      id = R.id.inviteInfoRule;
      TextView inviteInfoRule = ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoRule == null) {
        break missingId;
      }

      id = R.id.inviteInfoTitleLayout;
      LinearLayout inviteInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoTitleLayout == null) {
        break missingId;
      }

      id = R.id.inviteInfoveActivityInfoLayout;
      InviteActivityInfoLayout inviteInfoveActivityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoveActivityInfoLayout == null) {
        break missingId;
      }

      return new ActivityInviteInfoBinding((FrameLayout) rootView, iniveInfoClose, inviteInfoDetailLayout, inviteInfoFriendsInfoLayout, inviteInfoRule, inviteInfoTitleLayout, inviteInfoveActivityInfoLayout);
    }
    // Reached only via break; converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
