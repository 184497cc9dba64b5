/*
 * Binds activity_permission_guide: a ScrollView root and twenty-two required children, made up of
 * five ImageViews, seven LinearLayouts and ten TextViews. inflate creates the tree and hands it to
 * bind, which looks up all twenty-two ids one after another in the order the fields are declared.
 * Only when every lookup returns a view does bind construct the binding; the first null ends the
 * search and produces a NullPointerException naming that id. The binding keeps final references
 * into that one tree and holds no other state, so a new tree needs a fresh inflate or bind.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.me.R;

/**
 * Fields are grouped by view type: the five arrow ImageViews first, then the seven LinearLayouts,
 * then the ten TextViews.
 */
public final class ActivityPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ImageView ivBatteryOptArrow;

  @NonNull
  public final ImageView ivCallArrow;

  @NonNull
  public final ImageView ivFloatWindowArrow;

  @NonNull
  public final ImageView ivNoticeArrow;

  @NonNull
  public final ImageView ivStartBackgroundArrow;

  @NonNull
  public final LinearLayout layoutAutoStart;

  @NonNull
  public final LinearLayout layoutBatteryOpt;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutFloatWindow;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutShowWhileLock;

  @NonNull
  public final LinearLayout layoutStartBackground;

  @NonNull
  public final TextView tvAutoStartGuide;

  @NonNull
  public final TextView tvBatteryOptDesc;

  @NonNull
  public final TextView tvBatteryOptStatus;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvFloatWindowDesc;

  @NonNull
  public final TextView tvFloatWindowStatus;

  @NonNull
  public final TextView tvNoticeStatus;

  @NonNull
  public final TextView tvShowWhileLockGuide;

  @NonNull
  public final TextView tvStartBackgroundGuide;

  @NonNull
  public final TextView tvStartBackgroundStatus;

  /**
   * Declared last but assigned first; private, so getRoot is the only access and returns it typed
   * as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * There are twenty-three parameters, most sharing a type, and the call at the end of bind must
   * pass them in this exact order. Swapping two TextViews still compiles and silently binds each
   * field to the other's view.
   */
  private ActivityPermissionGuideBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBatteryOptArrow, @NonNull ImageView ivCallArrow, @NonNull ImageView ivFloatWindowArrow, @NonNull ImageView ivNoticeArrow, @NonNull ImageView ivStartBackgroundArrow, @NonNull LinearLayout layoutAutoStart, @NonNull LinearLayout layoutBatteryOpt, @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutFloatWindow, @NonNull LinearLayout layoutNotice, @NonNull LinearLayout layoutShowWhileLock, @NonNull LinearLayout layoutStartBackground, @NonNull TextView tvAutoStartGuide, @NonNull TextView tvBatteryOptDesc, @NonNull TextView tvBatteryOptStatus, @NonNull TextView tvCallStatus, @NonNull TextView tvFloatWindowDesc, @NonNull TextView tvFloatWindowStatus, @NonNull TextView tvNoticeStatus, @NonNull TextView tvShowWhileLockGuide, @NonNull TextView tvStartBackgroundGuide, @NonNull TextView tvStartBackgroundStatus) {
    this.rootView = rootView;
    this.ivBatteryOptArrow = ivBatteryOptArrow;
    this.ivCallArrow = ivCallArrow;
    this.ivFloatWindowArrow = ivFloatWindowArrow;
    this.ivNoticeArrow = ivNoticeArrow;
    this.ivStartBackgroundArrow = ivStartBackgroundArrow;
    this.layoutAutoStart = layoutAutoStart;
    this.layoutBatteryOpt = layoutBatteryOpt;
    this.layoutCall = layoutCall;
    this.layoutFloatWindow = layoutFloatWindow;
    this.layoutNotice = layoutNotice;
    this.layoutShowWhileLock = layoutShowWhileLock;
    this.layoutStartBackground = layoutStartBackground;
    this.tvAutoStartGuide = tvAutoStartGuide;
    this.tvBatteryOptDesc = tvBatteryOptDesc;
    this.tvBatteryOptStatus = tvBatteryOptStatus;
    this.tvCallStatus = tvCallStatus;
    this.tvFloatWindowDesc = tvFloatWindowDesc;
    this.tvFloatWindowStatus = tvFloatWindowStatus;
    this.tvNoticeStatus = tvNoticeStatus;
    this.tvShowWhileLockGuide = tvShowWhileLockGuide;
    this.tvStartBackgroundGuide = tvStartBackgroundGuide;
    this.tvStartBackgroundStatus = tvStartBackgroundStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself rather than parent, which is
    // what bind needs. parent is passed only to derive layout params, and attaching below requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.activity_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the binding; inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it holds the id that failed. For
    // example, a tree lacking only tvBatteryOptDesc passes thirteen lookups, fails on the
    // fourteenth and reports tvBatteryOptDesc.
    missingId: {
      id = R.id.ivBatteryOptArrow;
      // The generic findChildViewById casts to the declared type, so a view under this id that is
      // not an ImageView throws ClassCastException here rather than being reported as missing.
      ImageView ivBatteryOptArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryOptArrow == null) {
        break missingId;
      }

      id = R.id.ivCallArrow;
      ImageView ivCallArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallArrow == null) {
        break missingId;
      }

      id = R.id.ivFloatWindowArrow;
      ImageView ivFloatWindowArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatWindowArrow == null) {
        break missingId;
      }

      id = R.id.ivNoticeArrow;
      ImageView ivNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.ivStartBackgroundArrow;
      ImageView ivStartBackgroundArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBackgroundArrow == null) {
        break missingId;
      }

      // The lookup searches the whole subtree below rootView, not only its direct children. How
      // these LinearLayouts nest the arrows and text views therefore does not affect whether those
      // views are found.
      id = R.id.layoutAutoStart;
      LinearLayout layoutAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoStart == null) {
        break missingId;
      }

      id = R.id.layoutBatteryOpt;
      LinearLayout layoutBatteryOpt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryOpt == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutFloatWindow;
      LinearLayout layoutFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatWindow == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutShowWhileLock;
      LinearLayout layoutShowWhileLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowWhileLock == null) {
        break missingId;
      }

      id = R.id.layoutStartBackground;
      LinearLayout layoutStartBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartBackground == null) {
        break missingId;
      }

      // The remaining ten lookups are TextViews; if several are absent, only the earliest in this
      // sequence is named in the exception.
      id = R.id.tvAutoStartGuide;
      TextView tvAutoStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStartGuide == null) {
        break missingId;
      }

      id = R.id.tvBatteryOptDesc;
      TextView tvBatteryOptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryOptDesc == null) {
        break missingId;
      }

      id = R.id.tvBatteryOptStatus;
      TextView tvBatteryOptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryOptStatus == null) {
        break missingId;
      }

      id = R.id.tvCallStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tvFloatWindowDesc;
      TextView tvFloatWindowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatWindowDesc == null) {
        break missingId;
      }

      id = R.id.tvFloatWindowStatus;
      TextView tvFloatWindowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatWindowStatus == null) {
        break missingId;
      }

      id = R.id.tvNoticeStatus;
      TextView tvNoticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeStatus == null) {
        break missingId;
      }

      id = R.id.tvShowWhileLockGuide;
      TextView tvShowWhileLockGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWhileLockGuide == null) {
        break missingId;
      }

      id = R.id.tvStartBackgroundGuide;
      TextView tvStartBackgroundGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBackgroundGuide == null) {
        break missingId;
      }

      id = R.id.tvStartBackgroundStatus;
      TextView tvStartBackgroundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBackgroundStatus == null) {
        break missingId;
      }

      // Reached only if all twenty-two lookups returned non-null. The cast requires the root to be
      // a ScrollView and throws ClassCastException otherwise.
      return new ActivityPermissionGuideBinding((ScrollView) rootView, ivBatteryOptArrow, ivCallArrow, ivFloatWindowArrow, ivNoticeArrow, ivStartBackgroundArrow, layoutAutoStart, layoutBatteryOpt, layoutCall, layoutFloatWindow, layoutNotice, layoutShowWhileLock, layoutStartBackground, tvAutoStartGuide, tvBatteryOptDesc, tvBatteryOptStatus, tvCallStatus, tvFloatWindowDesc, tvFloatWindowStatus, tvNoticeStatus, tvShowWhileLockGuide, tvStartBackgroundGuide, tvStartBackgroundStatus);
    }
    // Runs only after a break; getResourceName turns the stored int into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

