package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.message.R;

/**
 * Binding for chat_vh_base_message, the frame every custom message row shares: its time line and
 * the bubble (layoutContent) around the row's own content (contentContainer).
 */
public final class ChatVhBaseMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FMTextView tvTime;

  public ChatVhBaseMessageBinding(@NonNull LinearLayout root, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout layoutContent, @NonNull FMTextView tvTime) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.layoutContent = layoutContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhBaseMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_vh_base_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhBaseMessageBinding bind(@NonNull View rootView) {
    int id = R.id.contentContainer;
    FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
    if (contentContainer != null) {
      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent != null) {
        id = R.id.tvTime;
        FMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime != null) {
          return new ChatVhBaseMessageBinding((LinearLayout) rootView, contentContainer, layoutContent, tvTime);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
