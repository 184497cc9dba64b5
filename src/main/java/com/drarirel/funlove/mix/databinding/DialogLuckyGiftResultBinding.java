/*
 * Binds the lucky gift result dialog: a ConstraintLayout root with a result recycler list, a
 * button text view and a title text view. inflate creates the tree detached, attaches it to parent
 * on request, and calls bind. bind resolves the list, button and title in that order, and throws
 * with the resource name of the first one missing.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLuckyGiftResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMRecyclerView rvResult;

  @NonNull
  public final FMTextView tvBtn;

  @NonNull
  public final FMTextView tvTitle;

  public DialogLuckyGiftResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMRecyclerView rvResult, @NonNull FMTextView tvBtn, @NonNull FMTextView tvTitle) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps this layout's root as the returned view; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_gift_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyGiftResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvResult;
      FMRecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      FMTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FMTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. A root that is not a
      // ConstraintLayout still throws ClassCastException at the cast.
      return new DialogLuckyGiftResultBinding((ConstraintLayout) rootView, rvResult, tvBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
