/*
 * Binds the system tip row from chat_vh_system_tips: a FrameLayout root with one text view.
 * inflate builds the tree and calls bind, which finds the text view by id or throws.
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

/** Binding for chat_vh_system_tips, a system tip: its text, with a highlighted part and a left icon. */
public final class ChatVhSystemTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Keeps the views as given; bind is where their presence is checked.
   */
  public ChatVhSystemTipsBinding(@NonNull FrameLayout root, @NonNull TextView tvContent) {
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhSystemTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added only on request, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.chat_vh_system_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhSystemTipsBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.tvContent;
    // A missing tvContent ends bind with a NullPointerException naming that id.
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast requires a FrameLayout.
    return new ChatVhSystemTipsBinding((FrameLayout) rootView, tvContent);
  }
}
