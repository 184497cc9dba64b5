/*
 * Gives typed access to three children of the layout_float_permission_notice layout: one
 * FMImageView and two FMTextView children. bind finds them under a root view in field order and
 * throws at the first one that is missing; inflate attaches the layout to a parent and binds that
 * parent. The fields are final and the class holds no other state.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFloatPermissionNoticeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivCloseNotice;

  @NonNull
  public final FMTextView tvNoticeTitle;

  @NonNull
  public final FMTextView tvOpenNotice;

  public LayoutFloatPermissionNoticeBinding(@NonNull View rootView,
      @NonNull FMImageView ivCloseNotice, @NonNull FMTextView tvNoticeTitle,
      @NonNull FMTextView tvOpenNotice) {
    this.rootView = rootView;
    this.ivCloseNotice = ivCloseNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvOpenNotice = tvOpenNotice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatPermissionNoticeBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so if ivCloseNotice and tvNoticeTitle are found but
    // tvOpenNotice is not, the exception below names tvOpenNotice.
    int id;
    missingId: {
      id = R.id.ivCloseNotice;
      FMImageView ivCloseNotice = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      FMTextView tvNoticeTitle = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenNotice;
      FMTextView tvOpenNotice = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so a binding returned from bind never has a
      // null field.
      return new LayoutFloatPermissionNoticeBinding(rootView, ivCloseNotice, tvNoticeTitle,
          tvOpenNotice);
    }
    // Only a break reaches this point; getResourceName turns the id left by the failed lookup into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFloatPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because inflation attaches the layout to it, and that same
    // parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_float_permission_notice, parent);
    return bind(parent);
  }
}
