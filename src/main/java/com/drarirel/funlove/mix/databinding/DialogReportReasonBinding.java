/*
 * Holds dialog_report_reason's close button and reason RecyclerView under a LinearLayout root,
 * built through inflate or bind.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind checks closeButton first, then reasonList, and returns a binding only when both exist.
 */
public final class DialogReportReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMTextView closeButton;

  @NonNull
  public final RecyclerView reasonList;

  public DialogReportReasonBinding(@NonNull LinearLayout rootView, @NonNull FMTextView closeButton,
      @NonNull RecyclerView reasonList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params; attachToParent
    // true calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportReasonBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw, which names the id assigned last; for
    // example, the reasonList id when only the list is absent.
    missingId: {
      id = R.id.closeButton;
      FMTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reasonList;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new DialogReportReasonBinding((LinearLayout) rootView, closeButton, reasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
