/*
 * Binds the twelve views of the big-avatar call invitation layout as public final fields. inflate
 * attaches the layout to a parent that must not be null and passes that parent to bind. bind looks
 * up each id in field order and casts it. It then either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInviteCallBigAvatarStyleBinding implements ViewBinding {
  /**
   * Equals the parent ViewGroup when built through inflate; when built through bind it is whatever
   * view the caller supplied.
   */
  public final View rootView;

  public final RoundedImageView avatar;

  /**
   * The button texts from acceptText to settingText are bound from R.id.tvBtnAccept through
   * R.id.tvBtnSetting, and each is cast to FMTextView.
   */
  public final FMTextView acceptText;

  public final FMTextView cancelText;

  public final FMTextView ignoreText;

  public final FMTextView inviteText;

  public final FMTextView rejectText;

  public final FMTextView settingText;

  public final FMTextView expenseText;

  public final FMTextView nameText;

  public final FMTextView newPeopleText;

  public final FMTextView titleText;

  /**
   * Bound from R.id.tvTitleIcon but held as an FMImageView, so the view under that id must be an
   * image view, not a text view.
   */
  public final FMImageView titleIcon;

  public LayoutInviteCallBigAvatarStyleBinding(final View rootView,
      final RoundedImageView avatar, final FMTextView acceptText,
      final FMTextView cancelText, final FMTextView ignoreText,
      final FMTextView inviteText, final FMTextView rejectText,
      final FMTextView settingText, final FMTextView expenseText,
      final FMTextView nameText, final FMTextView newPeopleText,
      final FMTextView titleText, final FMImageView titleIcon) {
    // Plain assignment with no null checks; the non-null guarantee comes only from bind.
    this.rootView = rootView;
    this.avatar = avatar;
    this.acceptText = acceptText;
    this.cancelText = cancelText;
    this.ignoreText = ignoreText;
    this.inviteText = inviteText;
    this.rejectText = rejectText;
    this.settingText = settingText;
    this.expenseText = expenseText;
    this.nameText = nameText;
    this.newPeopleText = newPeopleText;
    this.titleText = titleText;
    this.titleIcon = titleIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutInviteCallBigAvatarStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Required because the views are attached to this parent and the parent becomes the binding
    // root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate call adds the views to parent instead of returning a
    // detached tree.
    inflater.inflate(R.layout.layout_invite_call_big_avatar_style, parent);
    return bind(parent);
  }

  /**
   * Checks the twelve ids in order and stops at the first missing one, so a single call reports at
   * most one absent view; a view that is present but of another type fails its cast with
   * ClassCastException instead.
   */
  public static LayoutInviteCallBigAvatarStyleBinding bind(View rootView) {
    int id;
    // Any break leaves this block with id still set to the failing lookup, which the code after
    // the block turns into a name.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.tvTitle;
      FMTextView titleText = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, all twelve references are non-null and the constructor
      // call below can run.
      id = R.id.tvTitleIcon;
      FMImageView titleIcon = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      return new LayoutInviteCallBigAvatarStyleBinding(rootView, avatar, acceptText, cancelText,
          ignoreText, inviteText, rejectText, settingText, expenseText, nameText, newPeopleText,
          titleText, titleIcon);
    }
    // Converts the numeric id into its package:id/entry name, so the message shows, for example,
    // id/tvNewPeople instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as NullPointerException; nothing is caught here, so the exception
    // reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
