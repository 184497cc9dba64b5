/*
 * Binds the comment input area: the EditText, the emoji icon, the emoji picker, the send label and
 * two plain views. As with the comment row binding, inflate places the layout's views into the
 * given parent and binds against that parent, so getRoot returns the caller's container. bind
 * checks six ids in order and stops at the first absent one.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.biz.im.emoji.EmojiPickerView;
import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentCommentInputBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. When the binding comes from inflate, this is the parent
   * container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FMImageView emojiIcon;

  @NonNull
  public final EmojiPickerView emojiKeyboard;

  @NonNull
  public final FMTextView sendText;

  @NonNull
  public final View fillingView;

  @NonNull
  public final View keyboardOutsideView;

  public LayoutMomentCommentInputBinding(@NonNull View rootView, @NonNull EditText commentInput,
      @NonNull FMImageView emojiIcon, @NonNull EmojiPickerView emojiKeyboard,
      @NonNull FMTextView sendText, @NonNull View fillingView,
      @NonNull View keyboardOutsideView) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.emojiIcon = emojiIcon;
    this.emojiKeyboard = emojiKeyboard;
    this.sendText = sendText;
    this.fillingView = fillingView;
    this.keyboardOutsideView = keyboardOutsideView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime, so a null parent is rejected here with the message
    // parent, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching inflate adds the views to parent, so its return value is not needed. Lookups then
    // run against parent.
    inflater.inflate(R.layout.layout_moment_comment_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMomentCommentInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etCommentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      FMImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.layoutEmojiKeyboard;
      EmojiPickerView emojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboard == null) {
        break missingId;
      }

      id = R.id.tvSend;
      FMTextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // vFilling and vKeyboardOutside are bound as plain View, so any view class with these ids
      // satisfies the lookup.
      id = R.id.vFilling;
      View fillingView = ViewBindings.findChildViewById(rootView, id);
      if (fillingView == null) {
        break missingId;
      }

      id = R.id.vKeyboardOutside;
      View keyboardOutsideView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOutsideView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what allows every field to
      // be declared @NonNull.
      return new LayoutMomentCommentInputBinding(rootView, commentInput, emojiIcon, emojiKeyboard,
          sendText, fillingView, keyboardOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
