/*
 * Binds the views of a moment notification row: two RoundedImageViews, the ConstraintLayout
 * layoutOriginContent and five FMTextViews. bind looks up all eight children of rootView by id,
 * one after another. It hands them to the constructor only when every one is found, and otherwise
 * throws an exception naming the first missing id. inflate adds the layout's views straight into
 * the given parent and binds that parent, so rootView is the parent rather than a view of the row
 * itself.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentNotificationItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivOriginAvatar;

  @NonNull
  public final ConstraintLayout layoutOriginContent;

  @NonNull
  public final FMTextView tvContent;

  @NonNull
  public final FMTextView tvNickname;

  @NonNull
  public final FMTextView tvOperateType;

  @NonNull
  public final FMTextView tvOriginContent;

  @NonNull
  public final FMTextView tvTime;

  /**
   * Assigns the arguments as given with no checks. Only bind ensures that the eight views exist.
   */
  public LayoutMomentNotificationItemBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivOriginAvatar,
      @NonNull ConstraintLayout layoutOriginContent, @NonNull FMTextView tvContent,
      @NonNull FMTextView tvNickname, @NonNull FMTextView tvOperateType,
      @NonNull FMTextView tvOriginContent, @NonNull FMTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOriginAvatar = ivOriginAvatar;
    this.layoutOriginContent = layoutOriginContent;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvOperateType = tvOperateType;
    this.tvOriginContent = tvOriginContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the children of rootView and casts the result to the declared field type,
   * so a view with the right id but another class throws ClassCastException. The first null result
   * jumps past the return to the exception below.
   */
  @NonNull
  public static LayoutMomentNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is ivAvatar, ivOriginAvatar, layoutOriginContent, tvContent, tvNickname,
      // tvOperateType, tvOriginContent, tvTime. If tvContent and tvTime are both missing, only
      // tvContent is reported, because the search stops at the first gap.
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOriginAvatar;
      RoundedImageView ivOriginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginAvatar == null) {
        break missingId;
      }

      id = R.id.layoutOriginContent;
      ConstraintLayout layoutOriginContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FMTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      FMTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOperateType;
      FMTextView tvOperateType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateType == null) {
        break missingId;
      }

      id = R.id.tvOriginContent;
      FMTextView tvOriginContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new LayoutMomentNotificationItemBinding(rootView, ivAvatar, ivOriginAvatar,
          layoutOriginContent, tvContent, tvNickname, tvOperateType, tvOriginContent, tvTime);
    }
    // id still holds the id assigned just before the failed lookup. getResourceName turns it into
    // a readable name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMomentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because the layout is inflated into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_moment_notification_item, parent);
    // bind runs on parent, so any views parent already held are searched along with the new ones.
    return LayoutMomentNotificationItemBinding.bind(parent);
  }
}
