/*
 * Binds the two LabelSwitchLayout children of R.layout.activity_privacy_setting, plus the root
 * LinearLayout, to final fields. inflate creates the tree and hands it to bind. bind finds both
 * children and builds the binding, or it throws NullPointerException naming the first absent id.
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

import com.drarirel.funlove.appbase.widget.LabelSwitchLayout;
import com.drarirel.funlove.me.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final LabelSwitchLayout layoutHideBusyCall;

  @NonNull
  public final LabelSwitchLayout layoutPersonalizedRecommend;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the references with no checks; bind passes them in this order.
   */
  public ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LabelSwitchLayout layoutHideBusyCall,
      @NonNull LabelSwitchLayout layoutPersonalizedRecommend) {
    this.rootView = rootView;
    this.layoutHideBusyCall = layoutHideBusyCall;
    this.layoutPersonalizedRecommend = layoutPersonalizedRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the new tree detached; parent is used only for layout params unless attachToParent
    // asks for an add.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.layoutHideBusyCall;
      LabelSwitchLayout layoutHideBusyCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideBusyCall == null) {
        break missingId;
      }

      // Reached only after layoutHideBusyCall was found, so a layout missing both children reports
      // layoutHideBusyCall.
      id = R.id.layoutPersonalizedRecommend;
      LabelSwitchLayout layoutPersonalizedRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalizedRecommend == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, layoutHideBusyCall,
          layoutPersonalizedRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
