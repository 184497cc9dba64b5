/*
 * Binds the dialog_improve_information layout. Its LinearLayout root holds a CircleImageView
 * avatar, four FMImageViews (close, cover, reward, tips), a CircleProgressbar, three FMTextViews
 * and a plain View named viewPerfect. inflate builds the tree and hands it to bind, which resolves
 * the ten ids one after another. The binding is constructed only after all ten succeed, so it
 * never holds a null view. The first unresolved id stops the sequence and is reported by resource
 * name in a NullPointerException.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.CircleImageView;
import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.home.widget.CircleProgressbar;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class DialogImproveInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FMImageView ivClose;

  @NonNull
  public final FMImageView ivCover;

  @NonNull
  public final FMImageView ivReward;

  @NonNull
  public final FMImageView ivTips;

  @NonNull
  public final CircleProgressbar progress;

  @NonNull
  public final FMTextView txtNotCompleted;

  @NonNull
  public final FMTextView txtPercentageProgress;

  @NonNull
  public final FMTextView txtPerfectNow;

  @NonNull
  public final View viewPerfect;

  /**
   * Takes the root plus ten views in the same order bind resolves them; no null checks happen
   * here.
   */
  public DialogImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull FMImageView ivClose, @NonNull FMImageView ivCover,
      @NonNull FMImageView ivReward, @NonNull FMImageView ivTips,
      @NonNull CircleProgressbar progress, @NonNull FMTextView txtNotCompleted,
      @NonNull FMTextView txtPercentageProgress, @NonNull FMTextView txtPerfectNow,
      @NonNull View viewPerfect) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivReward = ivReward;
    this.ivTips = ivTips;
    this.progress = progress;
    this.txtNotCompleted = txtNotCompleted;
    this.txtPercentageProgress = txtPercentageProgress;
    this.txtPerfectNow = txtPerfectNow;
    this.viewPerfect = viewPerfect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params for the root. The
    // addView below attaches it on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImproveInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FMImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      FMImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivReward;
      FMImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivTips;
      FMImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The result of the generic lookup is assigned to CircleProgressbar, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      id = R.id.progress;
      CircleProgressbar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtNotCompleted;
      FMTextView txtNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtNotCompleted == null) {
        break missingId;
      }

      id = R.id.txtPercentageProgress;
      FMTextView txtPercentageProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageProgress == null) {
        break missingId;
      }

      id = R.id.txtPerfectNow;
      FMTextView txtPerfectNow = ViewBindings.findChildViewById(rootView, id);
      if (txtPerfectNow == null) {
        break missingId;
      }

      // viewPerfect is typed as a plain View, so any view class with this id passes the lookup.
      id = R.id.viewPerfect;
      View viewPerfect = ViewBindings.findChildViewById(rootView, id);
      if (viewPerfect == null) {
        break missingId;
      }

      // This is reached only when all ten lookups return non-null; the cast requires the root to
      // be a LinearLayout.
      return new DialogImproveInformationBinding((LinearLayout) rootView, ivAvatar, ivClose, ivCover,
          ivReward, ivTips, progress, txtNotCompleted, txtPercentageProgress, txtPerfectNow,
          viewPerfect);
    }
    // If ivAvatar through ivTips are present but progress is missing, id still holds
    // R.id.progress, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
