/*
 * Binds the lucky gift guide row from chat_vh_lucky_gift_guide under a FrameLayout root. inflate
 * builds the tree and passes it to bind. bind checks the picture, then the text, by id and throws
 * on the first one that is missing, so a returned binding has every field set.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.message.R;

/** Binding for chat_vh_lucky_gift_guide, the lucky gift guide: its tappable picture and HTML text. */
public final class ChatVhLuckyGiftGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FMImageView ivTipsBg;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views unchecked; bind supplies ones it has already found.
   */
  public ChatVhLuckyGiftGuideBinding(@NonNull FrameLayout root, @NonNull FMImageView ivTipsBg, @NonNull TextView tvContent) {
    this.root = root;
    this.ivTipsBg = ivTipsBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhLuckyGiftGuideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching so it gets the parent's layout params, then added
    // only if requested. Adding requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_lucky_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhLuckyGiftGuideBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.ivTipsBg;
    // The type parameter is inferred as FMImageView here. A view of another class under ivTipsBg
    // fails with ClassCastException rather than producing null.
    FMImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
    if (ivTipsBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast requires a FrameLayout at the top of the layout.
    return new ChatVhLuckyGiftGuideBinding((FrameLayout) rootView, ivTipsBg, tvContent);
  }
}
