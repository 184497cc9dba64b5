/*
 * Gives callers typed fields for the views of dialog_message_home_menu so nothing else looks them
 * up by id. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or from bind on a root they already have; the private constructor only stores what bind
 * found. bind looks up all sixteen child views in a fixed order and either returns a complete
 * binding or throws, so a held instance has no null field.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of dialog_message_home_menu: a title and a switch for each of the five message switches,
 * each pair under a group that shows or hides the row, and the close button.
 */
public final class DialogMessageHomeMenuBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to each view listed in its referenced ids, so
   * a caller changes the Group rather than each view; the four groups that follow work the same
   * way.
   */
  @NonNull
  public final Group groupCallInvite;

  @NonNull
  public final Group groupCallPair;

  @NonNull
  public final Group groupDiscountCallDialog;

  @NonNull
  public final Group groupStrangerMessage;

  @NonNull
  public final Group groupSysGreet;

  @NonNull
  public final FMImageView ivCallInviteSwitch;

  @NonNull
  public final FMImageView ivCallPairSwitch;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final FMImageView ivDiscountCallDialogSwitch;

  @NonNull
  public final FMImageView ivStrangerMessageSwitch;

  @NonNull
  public final FMImageView ivSysGreetSwitch;

  @NonNull
  public final FMTextView tvTitleCallInvite;

  @NonNull
  public final FMTextView tvTitleCallPair;

  @NonNull
  public final FMTextView tvTitleDiscountCallDialog;

  @NonNull
  public final FMTextView tvTitleStrangerMessage;

  @NonNull
  public final FMTextView tvTitleSysGreet;

  private DialogMessageHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCallInvite,
      @NonNull Group groupCallPair,
      @NonNull Group groupDiscountCallDialog,
      @NonNull Group groupStrangerMessage,
      @NonNull Group groupSysGreet,
      @NonNull FMImageView ivCallInviteSwitch,
      @NonNull FMImageView ivCallPairSwitch,
      @NonNull FMImageView ivClose,
      @NonNull FMImageView ivDiscountCallDialogSwitch,
      @NonNull FMImageView ivStrangerMessageSwitch,
      @NonNull FMImageView ivSysGreetSwitch,
      @NonNull FMTextView tvTitleCallInvite,
      @NonNull FMTextView tvTitleCallPair,
      @NonNull FMTextView tvTitleDiscountCallDialog,
      @NonNull FMTextView tvTitleStrangerMessage,
      @NonNull FMTextView tvTitleSysGreet) {
    this.rootView = rootView;
    this.groupCallInvite = groupCallInvite;
    this.groupCallPair = groupCallPair;
    this.groupDiscountCallDialog = groupDiscountCallDialog;
    this.groupStrangerMessage = groupStrangerMessage;
    this.groupSysGreet = groupSysGreet;
    this.ivCallInviteSwitch = ivCallInviteSwitch;
    this.ivCallPairSwitch = ivCallPairSwitch;
    this.ivClose = ivClose;
    this.ivDiscountCallDialogSwitch = ivDiscountCallDialogSwitch;
    this.ivStrangerMessageSwitch = ivStrangerMessageSwitch;
    this.ivSysGreetSwitch = ivSysGreetSwitch;
    this.tvTitleCallInvite = tvTitleCallInvite;
    this.tvTitleCallPair = tvTitleCallPair;
    this.tvTitleDiscountCallDialog = tvTitleDiscountCallDialog;
    this.tvTitleStrangerMessage = tvTitleStrangerMessage;
    this.tvTitleSysGreet = tvTitleSysGreet;
  }

  /**
   * Returns the ConstraintLayout that bind was given; for a binding made by inflate, this is the
   * newly inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * parent may be null.
   */
  @NonNull
  public static DialogMessageHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params; the
    // addView below does the attaching, so the view is never added twice.
    View root = inflater.inflate(R.layout.dialog_message_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths get the same lookups
    // and the same missing-view check.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, and ClassCastException if rootView
   * is not a ConstraintLayout.
   */
  @NonNull
  public static DialogMessageHomeMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, and
    // the message below reports it.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw; the binding is returned only when all sixteen lookups succeed.
    missingId: {
      id = R.id.groupCallInvite;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      Group groupCallInvite = ViewBindings.findChildViewById(rootView, id);
      if (groupCallInvite == null) {
        break missingId;
      }

      id = R.id.groupCallPair;
      Group groupCallPair = ViewBindings.findChildViewById(rootView, id);
      if (groupCallPair == null) {
        break missingId;
      }

      id = R.id.groupDiscountCallDialog;
      Group groupDiscountCallDialog = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountCallDialog == null) {
        break missingId;
      }

      id = R.id.groupStrangerMessage;
      Group groupStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupStrangerMessage == null) {
        break missingId;
      }

      id = R.id.groupSysGreet;
      Group groupSysGreet = ViewBindings.findChildViewById(rootView, id);
      if (groupSysGreet == null) {
        break missingId;
      }

      id = R.id.ivCallInviteSwitch;
      FMImageView ivCallInviteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCallInviteSwitch == null) {
        break missingId;
      }

      id = R.id.ivCallPairSwitch;
      FMImageView ivCallPairSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPairSwitch == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing only the first is named; for
      // example, groupCallInvite is reported before ivClose.
      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDiscountCallDialogSwitch;
      FMImageView ivDiscountCallDialogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCallDialogSwitch == null) {
        break missingId;
      }

      id = R.id.ivStrangerMessageSwitch;
      FMImageView ivStrangerMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerMessageSwitch == null) {
        break missingId;
      }

      id = R.id.ivSysGreetSwitch;
      FMImageView ivSysGreetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSysGreetSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitleCallInvite;
      FMTextView tvTitleCallInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCallInvite == null) {
        break missingId;
      }

      id = R.id.tvTitleCallPair;
      FMTextView tvTitleCallPair = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCallPair == null) {
        break missingId;
      }

      id = R.id.tvTitleDiscountCallDialog;
      FMTextView tvTitleDiscountCallDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscountCallDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleStrangerMessage;
      FMTextView tvTitleStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStrangerMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleSysGreet;
      FMTextView tvTitleSysGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSysGreet == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, the type of the rootView field.
      return new DialogMessageHomeMenuBinding((ConstraintLayout) rootView, groupCallInvite, groupCallPair, groupDiscountCallDialog, groupStrangerMessage, groupSysGreet, ivCallInviteSwitch, ivCallPairSwitch, ivClose, ivDiscountCallDialogSwitch, ivStrangerMessageSwitch, ivSysGreetSwitch, tvTitleCallInvite, tvTitleCallPair, tvTitleDiscountCallDialog, tvTitleStrangerMessage, tvTitleSysGreet);
    }
    // getResourceName gives the full name as package:type/entry, ending in id/tvTitleSysGreet when
    // that title is the one missing; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
