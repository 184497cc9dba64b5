/*
 * Wraps layout_greeting_text_item and finds three required children under a LinearLayout root:
 * ivDel, tvContent and tvExamineStatus. Either inflate overload ends in bind, which checks each id
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMImageView;
import com.drarirel.funlove.me.R;

public final class LayoutGreetingTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMImageView ivDel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExamineStatus;

  /**
   * Public, so an instance can also be built from views obtained elsewhere, bypassing the null
   * checks in bind.
   */
  public LayoutGreetingTextItemBinding(@NonNull LinearLayout rootView, @NonNull FMImageView ivDel, @NonNull TextView tvContent, @NonNull TextView tvExamineStatus) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvContent = tvContent;
    this.tvExamineStatus = tvExamineStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetingTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetingTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params;
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_greeting_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetingTextItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child not found; if only
    // tvExamineStatus is absent, the first two lookups succeed and id ends as
    // R.id.tvExamineStatus.
    int id;
    missingId: {
      id = R.id.ivDel;
      FMImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExamineStatus;
      TextView tvExamineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, otherwise a ClassCastException is thrown.
      return new LayoutGreetingTextItemBinding((LinearLayout) rootView, ivDel, tvContent, tvExamineStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
