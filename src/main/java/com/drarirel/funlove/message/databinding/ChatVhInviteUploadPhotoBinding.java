/*
 * Creates the photo-upload invitation binding either from a fresh inflation or from an existing
 * view tree. Both paths go through bind, which checks each child by id before any field is set and
 * throws on the first one that is absent.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_invite_upload_photo, the invitation to upload photos: its text and button. */
public final class ChatVhInviteUploadPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtUploadBtn;

  @NonNull
  public final TextView txtUploadTitle;

  /**
   * No validation happens here. Pass views taken from a single tree inflated from this layout.
   */
  public ChatVhInviteUploadPhotoBinding(@NonNull LinearLayout root, @NonNull TextView txtUploadBtn, @NonNull TextView txtUploadTitle) {
    this.root = root;
    this.txtUploadBtn = txtUploadBtn;
    this.txtUploadTitle = txtUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhInviteUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate passes false so the parent only lends its layout params, then attaches the view
    // itself when asked. A null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.chat_vh_invite_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhInviteUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the title. If both were absent, the exception would name
    // txtUploadBtn.
    id = R.id.txtUploadBtn;
    TextView txtUploadBtn = ViewBindings.findChildViewById(rootView, id);
    if (txtUploadBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtUploadTitle;
    TextView txtUploadTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtUploadTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ChatVhInviteUploadPhotoBinding((LinearLayout) rootView, txtUploadBtn, txtUploadTitle);
  }
}
