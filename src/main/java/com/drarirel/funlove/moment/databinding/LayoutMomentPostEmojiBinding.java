/*
 * Binds a layout with two required children, the FMImageView ivEmoji and the EmojiPickerView
 * layoutEmojiKeyboard. bind looks them up in that order and throws naming the first missing id.
 * inflate places the layout's views directly into the given parent and binds the parent.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.biz.im.emoji.EmojiPickerView;
import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentPostEmojiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivEmoji;

  /**
   * Typed as EmojiPickerView, so the view with this id must be of that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiPickerView layoutEmojiKeyboard;

  public LayoutMomentPostEmojiBinding(@NonNull View rootView, @NonNull FMImageView ivEmoji,
      @NonNull EmojiPickerView layoutEmojiKeyboard) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.layoutEmojiKeyboard = layoutEmojiKeyboard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentPostEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEmoji;
      FMImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // Only looked up once ivEmoji was found. If both are missing, the message names ivEmoji.
      id = R.id.layoutEmojiKeyboard;
      EmojiPickerView layoutEmojiKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmojiKeyboard == null) {
        break missingId;
      }

      return new LayoutMomentPostEmojiBinding(rootView, ivEmoji, layoutEmojiKeyboard);
    }
    // Reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMomentPostEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout needs a parent to be inflated into, so a null parent is rejected up front with
    // the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_moment_post_emoji, parent);
    // The returned binding's root is parent itself.
    return LayoutMomentPostEmojiBinding.bind(parent);
  }
}
