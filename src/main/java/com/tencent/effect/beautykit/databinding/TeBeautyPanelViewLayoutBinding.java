/*
 * Binds a panel layout that is inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root and the layout's children are found inside it. Twelve child
 * views, among them four RecyclerViews and an IndicatorSeekBar, are exposed as typed final fields.
 * The only inflate overload takes a required parent; it attaches first and then calls bind on that
 * parent, which checks every ID in field order and throws naming the first one it cannot find.
 */
package com.tencent.effect.beautykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.tencent.effect.beautykit.R;
import com.tencent.effect.beautykit.view.widget.indicatorseekbar.IndicatorSeekBar;

/**
 * Unlike the other bindings in this package, the root is typed as a plain View, because bind
 * receives whatever parent the layout was inflated into.
 */
public final class TeBeautyPanelViewLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FMImageView ivBeautyStrategy;

  @NonNull
  public final AppCompatImageView ivCompareBtn;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBeautyTab;

  @NonNull
  public final RecyclerView rlvCustom;

  @NonNull
  public final RecyclerView rlvCustomTab;

  @NonNull
  public final IndicatorSeekBar teSeekBar;

  @NonNull
  public final FMTextView tvBtnExit;

  @NonNull
  public final FMTextView txtCustomReset;

  @NonNull
  public final FMImageView viewBack;

  private TeBeautyPanelViewLayoutBinding(@NonNull View rootView,
      @NonNull FMImageView ivBeautyStrategy, @NonNull AppCompatImageView ivCompareBtn,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llTemp, @NonNull RecyclerView rlv,
      @NonNull RecyclerView rlvBeautyTab, @NonNull RecyclerView rlvCustom,
      @NonNull RecyclerView rlvCustomTab, @NonNull IndicatorSeekBar teSeekBar,
      @NonNull FMTextView tvBtnExit, @NonNull FMTextView txtCustomReset,
      @NonNull FMImageView viewBack) {
    this.rootView = rootView;
    this.ivBeautyStrategy = ivBeautyStrategy;
    this.ivCompareBtn = ivCompareBtn;
    this.llCustom = llCustom;
    this.llTemp = llTemp;
    this.rlv = rlv;
    this.rlvBeautyTab = rlvBeautyTab;
    this.rlvCustom = rlvCustom;
    this.rlvCustomTab = rlvCustomTab;
    this.teSeekBar = teSeekBar;
    this.tvBtnExit = tvBtnExit;
    this.txtCustomReset = txtCustomReset;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TeBeautyPanelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not block a null at run time, so this check fails early with the
    // parameter name instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so there is no attach choice;
    // inflating twice into the same parent adds the content twice, and bind then takes each view
    // from whichever copy its child search reaches first.
    inflater.inflate(R.layout.te_beauty_panel_view_layout, parent);
    // The parent, not the inflated content, is bound, so getRoot() returns the parent.
    return bind(parent);
  }

  @NonNull
  public static TeBeautyPanelViewLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error below can name the missing one.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block with id naming that view,
      // so the views after it are not checked.
      id = R.id.ivBeautyStrategy;
      FMImageView ivBeautyStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyStrategy == null) {
        break missingId;
      }

      id = R.id.ivCompareBtn;
      AppCompatImageView ivCompareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareBtn == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.llTemp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.rlvBeautyTab;
      RecyclerView rlvBeautyTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvBeautyTab == null) {
        break missingId;
      }

      id = R.id.rlvCustom;
      RecyclerView rlvCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlvCustom == null) {
        break missingId;
      }

      id = R.id.rlvCustomTab;
      RecyclerView rlvCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvCustomTab == null) {
        break missingId;
      }

      id = R.id.teSeekBar;
      // The found view is cast to IndicatorSeekBar at this assignment, so a view of another class
      // under this ID throws ClassCastException rather than the missing-ID error.
      IndicatorSeekBar teSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (teSeekBar == null) {
        break missingId;
      }

      id = R.id.tvBtnExit;
      FMTextView tvBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExit == null) {
        break missingId;
      }

      id = R.id.txtCustomReset;
      FMTextView txtCustomReset = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomReset == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FMImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // All twelve lookups succeeded; rootView is passed uncast because the field is a plain View.
      return new TeBeautyPanelViewLayoutBinding(rootView, ivBeautyStrategy, ivCompareBtn, llCustom,
          llTemp, rlv, rlvBeautyTab, rlvCustom, rlvCustomTab, teSeekBar, tvBtnExit, txtCustomReset,
          viewBack);
    }
    // Resolves the failing ID to its resource name for the message; for example, a layout lacking
    // the exit text view reports a name ending in id/tvBtnExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
