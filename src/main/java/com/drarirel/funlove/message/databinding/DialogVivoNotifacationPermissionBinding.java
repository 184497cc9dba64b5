/*
 * Binds dialog_vivo_notifacation_permission under a LinearLayout root. inflate builds the layout
 * and hands its root to bind, which locates a Lottie animation view, an image view and a text view
 * by ID.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogVivoNotifacationPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivBtnFastCallPair;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final FMTextView tvBtnSubmit;

  public DialogVivoNotifacationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivBtnFastCallPair, @NonNull FMImageView ivClose,
      @NonNull FMTextView tvBtnSubmit) {
    this.rootView = rootView;
    this.ivBtnFastCallPair = ivBtnFastCallPair;
    this.ivClose = ivClose;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVivoNotifacationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root for bind. Attaching to the
    // parent is optional and done afterwards.
    View root = inflater.inflate(R.layout.dialog_vivo_notifacation_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVivoNotifacationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break reaches the throw with the id of the first
    // absent view. The search order is ivBtnFastCallPair, ivClose, tvBtnSubmit.
    missingId: {
      id = R.id.ivBtnFastCallPair;
      LottieAnimationView ivBtnFastCallPair = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFastCallPair == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBtnSubmit;
      FMTextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogVivoNotifacationPermissionBinding((LinearLayout) rootView,
          ivBtnFastCallPair, ivClose, tvBtnSubmit);
    }
    // The numeric id becomes a readable resource name, so the exception message identifies the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
