/*
 * Gathers the gift message row's views from chat_vh_gift_v2 into one object. inflate builds the
 * view tree and defers to bind. bind resolves every child by id and returns a binding only when
 * all four are found; otherwise it throws.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.message.R;

/** Binding for chat_vh_gift_v2, a gift message: its icon (on the sender's side), name and action. */
public final class ChatVhGiftV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FMImageView ivGiftIconEnd;

  @NonNull
  public final FMImageView ivGiftIconStart;

  @NonNull
  public final FMTextView tvGiftAction;

  @NonNull
  public final FMTextView tvGiftName;

  /**
   * Takes views that are already resolved and runs no checks. Callers other than bind must pass
   * non-null views taken from one tree of this layout.
   */
  public ChatVhGiftV2Binding(@NonNull LinearLayout root, @NonNull FMImageView ivGiftIconEnd,
      @NonNull FMImageView ivGiftIconStart, @NonNull FMTextView tvGiftAction, @NonNull FMTextView tvGiftName) {
    this.root = root;
    this.ivGiftIconEnd = ivGiftIconEnd;
    this.ivGiftIconStart = ivGiftIconStart;
    this.tvGiftAction = tvGiftAction;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatVhGiftV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached so it picks up the parent's layout params. It is added only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_gift_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhGiftV2Binding bind(@NonNull View rootView) {
    // The lookups nest, so each one runs only if the one before it succeeded. id always holds the
    // last id that was tried.
    int id = R.id.ivGiftIconEnd;
    FMImageView ivGiftIconEnd = ViewBindings.findChildViewById(rootView, id);
    if (ivGiftIconEnd != null) {
      id = R.id.ivGiftIconStart;
      FMImageView ivGiftIconStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIconStart != null) {
        id = R.id.tvGiftAction;
        FMTextView tvGiftAction = ViewBindings.findChildViewById(rootView, id);
        if (tvGiftAction != null) {
          id = R.id.tvGiftName;
          FMTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
          if (tvGiftName != null) {
            // All four children exist at this point. The root cast fails with ClassCastException
            // for any top element that is not a LinearLayout.
            return new ChatVhGiftV2Binding((LinearLayout) rootView, ivGiftIconEnd, ivGiftIconStart, tvGiftAction, tvGiftName);
          }
        }
      }
    }
    // This line is reached only after a lookup returned null. Because id still holds that lookup's
    // id, the message names the first missing child. For example, if ivGiftIconEnd is found but
    // ivGiftIconStart is not, the message names ivGiftIconStart.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
