/*
 * Exposes the single FMTextView of the layout_conversation_list_guide layout, found either by bind
 * under an existing root view or after inflate has inflated the layout into a parent.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutConversationListGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMTextView tvTips;

  public LayoutConversationListGuideBinding(@NonNull View rootView,
      @NonNull FMTextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationListGuideBinding bind(@NonNull View rootView) {
    // With one lookup, a failure always reports tvTips; the view must sit below rootView, because
    // the search does not match rootView's own id.
    int id;
    missingId: {
      id = R.id.tvTips;
      FMTextView tvTips = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutConversationListGuideBinding(rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutConversationListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent, so getRoot on the result returns that parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_conversation_list_guide, parent);
    return bind(parent);
  }
}
