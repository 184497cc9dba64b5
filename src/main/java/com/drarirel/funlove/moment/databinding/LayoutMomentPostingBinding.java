/*
 * Binds the views btnRepost, ivClose, layoutPostFailed and layoutPosting. bind searches the
 * children of rootView for each id in that order. It builds the binding only when all four exist
 * and otherwise throws with the name of the first missing id. inflate adds the layout's views into
 * the given parent and binds the parent, so rootView is that parent.
 */
package com.drarirel.funlove.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarirel.funlove.moment.R;
import com.dorrolia.baseui.widget.FMImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentPostingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Declared as a plain TextView, so the view with this id may be any TextView subclass.
   */
  @NonNull
  public final TextView btnRepost;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final LinearLayout layoutPostFailed;

  @NonNull
  public final LinearLayout layoutPosting;

  public LayoutMomentPostingBinding(@NonNull View rootView, @NonNull TextView btnRepost,
      @NonNull FMImageView ivClose, @NonNull LinearLayout layoutPostFailed,
      @NonNull LinearLayout layoutPosting) {
    this.rootView = rootView;
    this.btnRepost = btnRepost;
    this.ivClose = ivClose;
    this.layoutPostFailed = layoutPostFailed;
    this.layoutPosting = layoutPosting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentPostingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnRepost, ivClose, layoutPostFailed, layoutPosting. For example, if only
      // layoutPosting is absent, three lookups succeed and the exception names layoutPosting.
      id = R.id.btnRepost;
      TextView btnRepost = ViewBindings.findChildViewById(rootView, id);
      if (btnRepost == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutPostFailed;
      LinearLayout layoutPostFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostFailed == null) {
        break missingId;
      }

      id = R.id.layoutPosting;
      LinearLayout layoutPosting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosting == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new LayoutMomentPostingBinding(rootView, btnRepost, ivClose, layoutPostFailed,
          layoutPosting);
    }
    // getResourceName gives the id's full name in the form package:id/entry, so the message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMomentPostingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent, because the views are inflated into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_moment_posting, parent);
    // bind searches parent, including children it held before this call.
    return LayoutMomentPostingBinding.bind(parent);
  }
}
