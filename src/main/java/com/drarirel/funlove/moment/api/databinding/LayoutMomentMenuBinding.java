/*
 * Holds the six views of layout_moment_menu, covering like, comment and report, found by id under
 * a root view. inflate adds the layout's views into the given parent and then binds against that
 * parent, so getRoot returns the parent. bind either finds every view or throws, so each field of
 * a built binding is non-null.
 */
package com.drarirel.funlove.moment.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.moment.api.R;
import java.util.Objects;

/** Binds layout_moment_menu: its views are added straight into the parent. */
public final class LayoutMomentMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Private: instances come only from bind, after all six lookups have succeeded.
   */
  private LayoutMomentMenuBinding(@NonNull View rootView, @NonNull ImageView ivLike, @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutReport, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.layoutComment = layoutComment;
    this.layoutItem = layoutItem;
    this.layoutReport = layoutReport;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_moment_menu, parent);
    // The inflated children now live under parent, so the lookup runs on parent, and parent
    // becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutMomentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; each one stores its id first, so a break out of this labelled
    // block leaves id naming the first view not found, for example layoutReport when that one is
    // absent.
    missingId: {
      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutReport;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new LayoutMomentMenuBinding(rootView, ivLike, layoutComment, layoutItem, layoutReport, tvCommentNum, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:id/entry name, which the message carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
