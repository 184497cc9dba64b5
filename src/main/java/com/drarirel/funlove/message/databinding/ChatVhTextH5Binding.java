/*
 * Binds the HTML text row from chat_vh_text_h5: a FrameLayout root with one text view. inflate
 * builds the tree and delegates to bind, which resolves the text view by id and throws if it is
 * absent.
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

import com.drarirel.funlove.message.R;

/** Binding for chat_vh_text_h5, a text message given as HTML. */
public final class ChatVhTextH5Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views unchecked; bind supplies verified ones.
   */
  public ChatVhTextH5Binding(@NonNull FrameLayout root, @NonNull TextView tvContent) {
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhTextH5Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate passes false so layout params come from the parent, then attaches the view itself
    // when asked. That requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_text_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhTextH5Binding bind(@NonNull View rootView) {
    int id;
    id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ChatVhTextH5Binding((FrameLayout) rootView, tvContent);
  }
}
