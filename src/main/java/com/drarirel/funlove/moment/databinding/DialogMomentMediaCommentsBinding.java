/*
 * Binds the media comments dialog layout, rooted in a ConstraintLayout, to typed fields: close and
 * emoji icons, the comment input row, a RecyclerView, the title and a mask view. inflate creates
 * the tree and hands it to bind, which resolves six children by id. The binding is built only when
 * all six are present. A missing child ends the lookup at once and raises a NullPointerException
 * that carries that child's resource name.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMomentMediaCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root itself, so container and rootView
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FMImageView closeIcon;

  @NonNull
  public final FMImageView emojiInputIcon;

  @NonNull
  public final LinearLayout commentsInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FMTextView titleText;

  @NonNull
  public final View maskView;

  public DialogMomentMediaCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FMImageView closeIcon,
      @NonNull FMImageView emojiInputIcon, @NonNull LinearLayout commentsInputLayout,
      @NonNull RecyclerView recyclerView, @NonNull FMTextView titleText, @NonNull View maskView) {
    this.rootView = rootView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.emojiInputIcon = emojiInputIcon;
    this.commentsInputLayout = commentsInputLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentMediaCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned while parent still provides layout
    // params. A null parent works only when attachToParent is false, since addView is called on
    // parent otherwise.
    View root = inflater.inflate(R.layout.dialog_moment_media_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentMediaCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in field order and the block exits on the first null. If both ivClose and rlv
      // were absent, only ivClose would be reported.
      id = R.id.ivClose;
      FMImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivDialogEmojiInput;
      FMImageView emojiInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiInputIcon == null) {
        break missingId;
      }

      id = R.id.llCommentsInput;
      LinearLayout commentsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsInputLayout == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new DialogMomentMediaCommentsBinding((ConstraintLayout) rootView, container, closeIcon,
          emojiInputIcon, commentsInputLayout, recyclerView, titleText, maskView);
    }
    // Reached only through a break. getResourceName turns the stored int into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
