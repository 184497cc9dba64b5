/*
 * Gathers the recall notice row's views from chat_vh_recall under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind looks up the icon, then the description, then
 * the title, and throws on the first it cannot find. An instance returned from bind therefore has
 * all fields set.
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

import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.message.R;

/** Binding for chat_vh_recall, a recall notice: its icon, title and description. */
public final class ChatVhRecallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FMImageView ivRecallIcon;

  @NonNull
  public final TextView tvRecallDesc;

  @NonNull
  public final TextView tvRecallTitle;

  /**
   * Stores the views unchecked. Callers other than bind must supply non-null views from one tree
   * of this layout.
   */
  public ChatVhRecallBinding(@NonNull LinearLayout root, @NonNull FMImageView ivRecallIcon, @NonNull TextView tvRecallDesc, @NonNull TextView tvRecallTitle) {
    this.root = root;
    this.ivRecallIcon = ivRecallIcon;
    this.tvRecallDesc = tvRecallDesc;
    this.tvRecallTitle = tvRecallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhRecallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are applied, then adds the view
    // manually on request. Adding needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhRecallBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the exception names the child whose lookup failed.
    id = R.id.ivRecallIcon;
    // Inferred as FMImageView; a view of another class under this id raises ClassCastException
    // instead of returning null.
    FMImageView ivRecallIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivRecallIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvRecallDesc;
    TextView tvRecallDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvRecallDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvRecallTitle;
    TextView tvRecallTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvRecallTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // All three children are present here; the cast throws if the root is not a LinearLayout.
    return new ChatVhRecallBinding((LinearLayout) rootView, ivRecallIcon, tvRecallDesc, tvRecallTitle);
  }
}
