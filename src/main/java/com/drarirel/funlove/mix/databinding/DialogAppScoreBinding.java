/*
 * Binds the app rating dialog. It has a LinearLayout root holding a close button, a rounded logo,
 * and three FMTextViews. inflate creates the dialog content detached, adds it to parent only when
 * asked, and passes it to bind. bind resolves the five ids in order and returns a binding holding
 * them in final fields, or throws naming the first id missing. Callers get the dialog's view from
 * getRoot and reach its buttons and texts through the fields.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final FMTextView txtBadReviews;

  @NonNull
  public final FMTextView txtGoodReviews;

  @NonNull
  public final FMTextView txtLikeApp;

  public DialogAppScoreBinding(@NonNull LinearLayout rootView, @NonNull FMImageView ivClose,
      @NonNull RoundedImageView ivLogo, @NonNull FMTextView txtBadReviews,
      @NonNull FMTextView txtGoodReviews, @NonNull FMTextView txtLikeApp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.txtBadReviews = txtBadReviews;
    this.txtGoodReviews = txtGoodReviews;
    this.txtLikeApp = txtLikeApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout as the inflated root, which a dialog can then use as its
    // content. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_app_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run close, logo, bad reviews, good reviews, then like app. For example, if only
    // txtGoodReviews is absent, the first three succeed and the exception names txtGoodReviews.
    missingId: {
      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.txtBadReviews;
      FMTextView txtBadReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtBadReviews == null) {
        break missingId;
      }

      id = R.id.txtGoodReviews;
      FMTextView txtGoodReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodReviews == null) {
        break missingId;
      }

      id = R.id.txtLikeApp;
      FMTextView txtLikeApp = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeApp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding another root type throws
      // ClassCastException.
      return new DialogAppScoreBinding((LinearLayout) rootView, ivClose, ivLogo, txtBadReviews,
          txtGoodReviews, txtLikeApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
