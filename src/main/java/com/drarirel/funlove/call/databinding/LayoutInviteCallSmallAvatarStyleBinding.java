/*
 * Binds the nineteen views of the small-avatar call invitation layout, which include container
 * layouts and two avatars, into one object of public final fields. inflate attaches the layout to
 * a parent that must not be null and binds against that parent. bind resolves the ids in
 * declaration order and casts each to a platform, ConstraintLayout, RoundedImageView, FMImageView
 * or FMTextView type. It throws on the first id whose lookup returns null. The fields are set once
 * and never reassigned.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInviteCallSmallAvatarStyleBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent ViewGroup; otherwise it is the view passed to bind.
   */
  public final View rootView;

  /**
   * Bound from R.id.ivAvatar; roundAvatar further down is a second RoundedImageView from
   * R.id.rivAvatar, and the two must not be confused.
   */
  public final RoundedImageView avatar;

  /**
   * Bound from R.id.ivFloatIcon as an FMImageView; it sits alongside floatLabelText, which comes
   * from R.id.tvFloatLabel.
   */
  public final FMImageView floatIcon;

  /**
   * Bound from R.id.layoutButton and cast to LinearLayout.
   */
  public final LinearLayout buttonLayout;

  /**
   * cardLayout and collapseLayout are both FrameLayout, taken from R.id.layoutCard and
   * R.id.layoutCollapse.
   */
  public final FrameLayout cardLayout;

  public final FrameLayout collapseLayout;

  /**
   * Bound from R.id.layoutContent; this is the only ConstraintLayout in the binding.
   */
  public final ConstraintLayout contentLayout;

  public final RoundedImageView roundAvatar;

  public final FMTextView acceptText;

  public final FMTextView cancelText;

  /**
   * Bound from R.id.tvBtnCollapse; this layout has a collapse button that the big-avatar binding
   * does not have.
   */
  public final FMTextView collapseText;

  public final FMTextView ignoreText;

  public final FMTextView inviteText;

  public final FMTextView rejectText;

  public final FMTextView settingText;

  public final FMTextView expenseText;

  /**
   * Typed as the platform TextView rather than FMTextView, so any TextView subclass under
   * R.id.tvFloatLabel satisfies the cast in bind.
   */
  public final TextView floatLabelText;

  public final FMTextView nameText;

  public final FMTextView newPeopleText;

  public final FMTextView titleText;

  public LayoutInviteCallSmallAvatarStyleBinding(final View rootView,
      final RoundedImageView avatar, final FMImageView floatIcon,
      final LinearLayout buttonLayout, final FrameLayout cardLayout,
      final FrameLayout collapseLayout, final ConstraintLayout contentLayout,
      final RoundedImageView roundAvatar, final FMTextView acceptText,
      final FMTextView cancelText, final FMTextView collapseText,
      final FMTextView ignoreText, final FMTextView inviteText,
      final FMTextView rejectText, final FMTextView settingText,
      final FMTextView expenseText, final TextView floatLabelText,
      final FMTextView nameText, final FMTextView newPeopleText,
      final FMTextView titleText) {
    // Assigns all nineteen references in parameter order without validation; a direct constructor
    // call can leave fields null, while bind cannot.
    this.rootView = rootView;
    this.avatar = avatar;
    this.floatIcon = floatIcon;
    this.buttonLayout = buttonLayout;
    this.cardLayout = cardLayout;
    this.collapseLayout = collapseLayout;
    this.contentLayout = contentLayout;
    this.roundAvatar = roundAvatar;
    this.acceptText = acceptText;
    this.cancelText = cancelText;
    this.collapseText = collapseText;
    this.ignoreText = ignoreText;
    this.inviteText = inviteText;
    this.rejectText = rejectText;
    this.settingText = settingText;
    this.expenseText = expenseText;
    this.floatLabelText = floatLabelText;
    this.nameText = nameText;
    this.newPeopleText = newPeopleText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutInviteCallSmallAvatarStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Must be non-null because the layout's views are attached to this parent, which then becomes
    // rootView.
    Objects.requireNonNull(parent, "parent");
    // The inflate overload with a root attaches the views to parent, so bind can find them below
    // it straight away.
    inflater.inflate(R.layout.layout_invite_call_small_avatar_style, parent);
    return bind(parent);
  }

  /**
   * Looks up all nineteen ids in declaration order and aborts at the first null result from ViewBindings.findChildViewById.
   * Only that first missing id is reported, so fixing it may reveal another. Each cast must match
   * the view type in this layout; contentLayout, for example, must be a ConstraintLayout.
   */
  public static LayoutInviteCallSmallAvatarStyleBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block; falling through to its return is the only
    // success path.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivFloatIcon;
      FMImageView floatIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatIcon == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      FrameLayout cardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.layoutCollapse;
      FrameLayout collapseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // The view under R.id.layoutContent must be a ConstraintLayout or a subclass, or this cast
      // throws ClassCastException before any missing-id check is reached.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView roundAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtnAccept;
      FMTextView acceptText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      FMTextView cancelText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvBtnCollapse;
      FMTextView collapseText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (collapseText == null) {
        break missingId;
      }

      id = R.id.tvBtnIgnore;
      FMTextView ignoreText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreText == null) {
        break missingId;
      }

      id = R.id.tvBtnInvite;
      FMTextView inviteText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.tvBtnReject;
      FMTextView rejectText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.tvBtnSetting;
      FMTextView settingText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      FMTextView expenseText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (expenseText == null) {
        break missingId;
      }

      id = R.id.tvFloatLabel;
      // The only cast to the plain TextView type; the text lookups around it all require
      // FMTextView.
      TextView floatLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (floatLabelText == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView nameText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNewPeople;
      FMTextView newPeopleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (newPeopleText == null) {
        break missingId;
      }

      // Nineteenth and last lookup; if it succeeds, every constructor argument below is non-null.
      id = R.id.tvTitle;
      FMTextView titleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since several
      // parameters share the same FMTextView type and a swap would still compile.
      return new LayoutInviteCallSmallAvatarStyleBinding(rootView, avatar, floatIcon, buttonLayout,
          cardLayout, collapseLayout, contentLayout, roundAvatar, acceptText, cancelText,
          collapseText, ignoreText, inviteText, rejectText, settingText, expenseText, floatLabelText,
          nameText, newPeopleText, titleText);
    }
    // id still holds the lookup that failed, so the resolved package:id/entry name points at the
    // first absent view, for example id/layoutCollapse.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as NullPointerException with the resolved name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
