/*
 * Binds a discount call window: an avatar, a diamond icon, four container layouts, and six text
 * views for the call, cancel, ignore and setting actions and the expense and online state. bind
 * resolves the twelve children by id in order and throws on the first miss. inflate attaches the
 * layout under parent and uses parent as the root. Field names drop the prefixes of their ids and
 * sometimes reorder words, so each id maps to a differently named field.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDiscountCallWindowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Bound from R.id.ivAvatar as a RoundedImageView, so a view of an unrelated class with that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FMImageView diamondIcon;

  /**
   * Comes from R.id.layoutBtnCall, whereas buttonLayout below comes from R.id.layoutButton. The
   * similar names refer to different views, a FrameLayout and a LinearLayout.
   */
  @NonNull
  public final FrameLayout btnCallLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FMTextView btnCall;

  @NonNull
  public final FMTextView btnCancel;

  @NonNull
  public final FMTextView btnIgnore;

  @NonNull
  public final FMTextView btnSetting;

  @NonNull
  public final FMTextView expense;

  @NonNull
  public final FMTextView online;

  /**
   * Takes twelve views after the root, six of them FMTextView in a row, so swapping those
   * arguments compiles but binds the wrong labels.
   */
  public LayoutDiscountCallWindowBinding(@NonNull View rootView,
      @NonNull RoundedImageView avatar, @NonNull FMImageView diamondIcon,
      @NonNull FrameLayout btnCallLayout, @NonNull LinearLayout buttonLayout,
      @NonNull FrameLayout cardLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FMTextView btnCall, @NonNull FMTextView btnCancel, @NonNull FMTextView btnIgnore,
      @NonNull FMTextView btnSetting, @NonNull FMTextView expense, @NonNull FMTextView online) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.diamondIcon = diamondIcon;
    this.btnCallLayout = btnCallLayout;
    this.buttonLayout = buttonLayout;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnIgnore = btnIgnore;
    this.btnSetting = btnSetting;
    this.expense = expense;
    this.online = online;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountCallWindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit to the shared error code after it.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivDiamondIcon;
      FMImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtnCall;
      FrameLayout btnCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCallLayout == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Typed as a ConstraintLayout, so the view with this id must be that class or a subclass for
      // the cast to succeed.
      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnCall;
      FMTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      FMTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnIgnore;
      FMTextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.tvBtnSetting;
      FMTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      FMTextView expense = ViewBindings.findChildViewById(rootView, id);
      if (expense == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      FMTextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found views.
      return new LayoutDiscountCallWindowBinding(rootView, avatar, diamondIcon, btnCallLayout,
          buttonLayout, cardLayout, contentLayout, btnCall, btnCancel, btnIgnore, btnSetting,
          expense, online);
    }
    // For example, if tvOnline is absent, the eleven earlier lookups succeed, id is R.id.tvOnline,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDiscountCallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // parent receives the inflated views and is then bound, so getRoot returns parent rather than
    // a new view.
    inflater.inflate(R.layout.layout_discount_call_window, parent);
    return bind(parent);
  }
}
