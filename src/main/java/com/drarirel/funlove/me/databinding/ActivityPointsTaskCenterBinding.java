/*
 * Binds the views of R.layout.activity_points_task_center to typed final fields so callers reach
 * each child without looking it up again. A caller either calls inflate, which builds the view
 * tree and passes it to bind, or calls bind directly on a tree it already has. Both paths end in
 * the constructor, which only stores the references. bind resolves fourteen children in a fixed
 * order and throws as soon as one is absent, so a binding returned by bind has no null field.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.pointstask.widget.PointsCenterTabLayout;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityPointsTaskCenterBinding implements ViewBinding {
  @NonNull
  public final FMImageView bgTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FMImageView ivBtnBack;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final PointsCenterTabLayout tabLayout;

  @NonNull
  public final FMTextView txtCash;

  @NonNull
  public final FMTextView txtCurrentPoints;

  @NonNull
  public final FMTextView txtExchangeCash;

  @NonNull
  public final FMTextView txtPendingPoints;

  @NonNull
  public final FMTextView txtPointsDetails;

  @NonNull
  public final FMTextView txtRedeemDiamonds;

  /**
   * Despite its txt prefix this is typed as FMImageView, and bind assigns its lookup result to
   * that type, so the view with this id in the layout must be an FMImageView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FMImageView txtTagCurrentPoints;

  @NonNull
  public final View viewMiddleBg;

  /**
   * Named root here, while the other bindings use rootView; getRoot returns it, and bind fills it
   * by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores the given views with no checks. bind passes them in exactly this parameter order, so
   * any parameter that is added or moved must be matched at the call near the end of bind.
   */
  public ActivityPointsTaskCenterBinding(@NonNull ConstraintLayout root,
      @NonNull FMImageView bgTop, @NonNull FrameLayout flContent, @NonNull FMImageView ivBtnBack,
      @NonNull RelativeLayout layoutActionBar, @NonNull LinearLayout llBottomMenu,
      @NonNull PointsCenterTabLayout tabLayout, @NonNull FMTextView txtCash,
      @NonNull FMTextView txtCurrentPoints, @NonNull FMTextView txtExchangeCash,
      @NonNull FMTextView txtPendingPoints, @NonNull FMTextView txtPointsDetails,
      @NonNull FMTextView txtRedeemDiamonds, @NonNull FMImageView txtTagCurrentPoints,
      @NonNull View viewMiddleBg) {
    this.root = root;
    this.bgTop = bgTop;
    this.flContent = flContent;
    this.ivBtnBack = ivBtnBack;
    this.layoutActionBar = layoutActionBar;
    this.llBottomMenu = llBottomMenu;
    this.tabLayout = tabLayout;
    this.txtCash = txtCash;
    this.txtCurrentPoints = txtCurrentPoints;
    this.txtExchangeCash = txtExchangeCash;
    this.txtPendingPoints = txtPendingPoints;
    this.txtPointsDetails = txtPointsDetails;
    this.txtRedeemDiamonds = txtRedeemDiamonds;
    this.txtTagCurrentPoints = txtTagCurrentPoints;
    this.viewMiddleBg = viewMiddleBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPointsTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view to it; adding is left to the check below. For example, inflate(inflater, null,
    // false) yields a detached tree.
    View root = inflater.inflate(R.layout.activity_points_task_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attach, so a missing child throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPointsTaskCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.bgTop;
      FMImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      FMImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PointsCenterTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtCash;
      FMTextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txtCurrentPoints;
      FMTextView txtCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPoints == null) {
        break missingId;
      }

      id = R.id.txtExchangeCash;
      FMTextView txtExchangeCash = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeCash == null) {
        break missingId;
      }

      id = R.id.txtPendingPoints;
      FMTextView txtPendingPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingPoints == null) {
        break missingId;
      }

      id = R.id.txtPointsDetails;
      FMTextView txtPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsDetails == null) {
        break missingId;
      }

      id = R.id.txtRedeemDiamonds;
      FMTextView txtRedeemDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemDiamonds == null) {
        break missingId;
      }

      id = R.id.txtTagCurrentPoints;
      FMImageView txtTagCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTagCurrentPoints == null) {
        break missingId;
      }

      id = R.id.viewMiddleBg;
      View viewMiddleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleBg == null) {
        break missingId;
      }

      // Requires the root of the tree to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all fourteen lookups succeeded.
      return new ActivityPointsTaskCenterBinding((ConstraintLayout) rootView, bgTop, flContent,
          ivBtnBack, layoutActionBar, llBottomMenu, tabLayout, txtCash, txtCurrentPoints,
          txtExchangeCash, txtPendingPoints, txtPointsDetails, txtRedeemDiamonds,
          txtTagCurrentPoints, viewMiddleBg);
    }
    // getResourceName turns the int id into package:type/name form. For example, if bgTop is found
    // but flContent is not, id still equals R.id.flContent, and the message ends in id/flContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
