/*
 * Binds the views of layout_invite_activity_info, which is inflated straight into a caller's
 * parent instead of as a separate tree. The one inflate overload attaches the layout to that
 * parent, then binds with the parent itself as root. getRoot therefore returns the parent rather
 * than a view made by this layout. bind finds nine required children in a fixed order and throws a
 * NullPointerException naming the first missing id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of layout_invite_activity_info. */
public final class LayoutInviteActivityInfoBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever was passed to bind, such as the parent given to
   * inflate; bind does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstShareButton;

  @NonNull
  public final LinearLayout inviteCodeLayout;

  @NonNull
  public final TextView inviteMInviteCode;

  @NonNull
  public final TextView inviteRatioAllianceText;

  @NonNull
  public final TextView inviteRatioDirectText;

  @NonNull
  public final TextView inviteRatioIndirectText;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView secondShareButton;

  @NonNull
  public final TextView tvPoints;

  private LayoutInviteActivityInfoBinding(@NonNull View rootView, @NonNull TextView firstShareButton, @NonNull LinearLayout inviteCodeLayout, @NonNull TextView inviteMInviteCode, @NonNull TextView inviteRatioAllianceText, @NonNull TextView inviteRatioDirectText, @NonNull TextView inviteRatioIndirectText, @NonNull ImageView ivCopy, @NonNull TextView secondShareButton, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.firstShareButton = firstShareButton;
    this.inviteCodeLayout = inviteCodeLayout;
    this.inviteMInviteCode = inviteMInviteCode;
    this.inviteRatioAllianceText = inviteRatioAllianceText;
    this.inviteRatioDirectText = inviteRatioDirectText;
    this.inviteRatioIndirectText = inviteRatioIndirectText;
    this.ivCopy = ivCopy;
    this.secondShareButton = secondShareButton;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the content is added to the parent and then
   * looked up beneath it.
   */
  @NonNull
  public static LayoutInviteActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" if null is passed, before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the new views become
    // descendants of parent.
    inflater.inflate(R.layout.layout_invite_activity_info, parent);
    // Binding against parent works because the newly attached children are now found beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutInviteActivityInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If ivCopy is missing, the six lookups before it succeed
    // and the break leaves id as R.id.ivCopy.
    int id;
    missingId: {
      id = R.id.firstShareButton;
      TextView firstShareButton = ViewBindings.findChildViewById(rootView, id);
      if (firstShareButton == null) {
        break missingId;
      }

      id = R.id.inviteCodeLayout;
      LinearLayout inviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.inviteMInviteCode;
      TextView inviteMInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteMInviteCode == null) {
        break missingId;
      }

      id = R.id.inviteRatioAllianceText;
      TextView inviteRatioAllianceText = ViewBindings.findChildViewById(rootView, id);
      if (inviteRatioAllianceText == null) {
        break missingId;
      }

      id = R.id.inviteRatioDirectText;
      TextView inviteRatioDirectText = ViewBindings.findChildViewById(rootView, id);
      if (inviteRatioDirectText == null) {
        break missingId;
      }

      id = R.id.inviteRatioIndirectText;
      TextView inviteRatioIndirectText = ViewBindings.findChildViewById(rootView, id);
      if (inviteRatioIndirectText == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.secondShareButton;
      TextView secondShareButton = ViewBindings.findChildViewById(rootView, id);
      if (secondShareButton == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // No cast is needed, so any View can serve as root, provided all nine ids are found beneath
      // it.
      return new LayoutInviteActivityInfoBinding(rootView, firstShareButton, inviteCodeLayout, inviteMInviteCode, inviteRatioAllianceText, inviteRatioDirectText, inviteRatioIndirectText, ivCopy, secondShareButton, tvPoints);
    }
    // Reached only after a break; the resource name of the missing id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
