/*
 * Collects seven children of the chat user info layout: two FMImageView children, a
 * ConstraintLayout, a HorizontalRecyclerView and three FMTextView children. bind searches for them
 * beneath a root view in field order and returns a binding only when every one exists. inflate
 * attaches the layout to a parent and then binds that parent. The binding only holds references,
 * so filling the list or the texts is left to whoever receives it.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.widget.HorizontalRecyclerView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatUserInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivRealNameAuth;

  @NonNull
  public final FMImageView ivRealPersonAuth;

  @NonNull
  public final ConstraintLayout layoutUserPhotoWall;

  @NonNull
  public final HorizontalRecyclerView rvList;

  @NonNull
  public final FMTextView tvInfo;

  @NonNull
  public final FMTextView txtAuthStatus;

  @NonNull
  public final FMTextView txtUserBasicInfo;

  /**
   * Assigns the views without checks, in the same order as bind's lookups; a caller that builds a
   * binding directly is responsible for passing all seven non-null views.
   */
  public LayoutChatUserInfoBinding(@NonNull View rootView, @NonNull FMImageView ivRealNameAuth,
      @NonNull FMImageView ivRealPersonAuth, @NonNull ConstraintLayout layoutUserPhotoWall,
      @NonNull HorizontalRecyclerView rvList, @NonNull FMTextView tvInfo,
      @NonNull FMTextView txtAuthStatus, @NonNull FMTextView txtUserBasicInfo) {
    this.rootView = rootView;
    this.ivRealNameAuth = ivRealNameAuth;
    this.ivRealPersonAuth = ivRealPersonAuth;
    this.layoutUserPhotoWall = layoutUserPhotoWall;
    this.rvList = rvList;
    this.tvInfo = tvInfo;
    this.txtAuthStatus = txtAuthStatus;
    this.txtUserBasicInfo = txtUserBasicInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatUserInfoBinding bind(@NonNull View rootView) {
    // The labeled block holds all seven lookups; the first null breaks out with id still holding
    // that view's id, so if ivRealNameAuth and ivRealPersonAuth are found but layoutUserPhotoWall
    // is not, the message names layoutUserPhotoWall and the remaining four are skipped.
    int id;
    missingId: {
      id = R.id.ivRealNameAuth;
      FMImageView ivRealNameAuth = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameAuth == null) {
        break missingId;
      }

      id = R.id.ivRealPersonAuth;
      FMImageView ivRealPersonAuth = (FMImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRealPersonAuth == null) {
        break missingId;
      }

      id = R.id.layoutUserPhotoWall;
      ConstraintLayout layoutUserPhotoWall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhotoWall == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The cast requires the view with id rvList to be a HorizontalRecyclerView; a view of
      // another type here throws ClassCastException instead of reaching the missing-view path.
      HorizontalRecyclerView rvList = (HorizontalRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      FMTextView tvInfo = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.txtAuthStatus;
      FMTextView txtAuthStatus = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAuthStatus == null) {
        break missingId;
      }

      id = R.id.txtUserBasicInfo;
      FMTextView txtUserBasicInfo = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserBasicInfo == null) {
        break missingId;
      }

      return new LayoutChatUserInfoBinding(rootView, ivRealNameAuth, ivRealPersonAuth,
          layoutUserPhotoWall, rvList, tvInfo, txtAuthStatus, txtUserBasicInfo);
    }
    // getResourceName resolves the failing numeric id into its full resource name, so the
    // exception text names the view that was not found and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // After the null check, the layout is attached directly under parent, which is then passed to
    // bind as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_chat_user_info, parent);
    return bind(parent);
  }
}
