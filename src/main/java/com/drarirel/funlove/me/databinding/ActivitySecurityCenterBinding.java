/*
 * Binds the two FMSettingItemView rows of R.layout.activity_security_center and its root
 * LinearLayout to final fields. inflate creates the tree and passes it to bind. bind resolves both
 * rows and builds the binding, or it throws NullPointerException naming the first id it could not
 * find.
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

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMSettingItemView;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  public final FMSettingItemView vItemClearCache;

  @NonNull
  public final FMSettingItemView vItemTeenMode;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Keeps the given references without checking them; bind supplies them in this order.
   */
  public ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FMSettingItemView vItemClearCache, @NonNull FMSettingItemView vItemTeenMode) {
    this.rootView = rootView;
    this.vItemClearCache = vItemClearCache;
    this.vItemTeenMode = vItemTeenMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves the inflated tree detached; parent only shapes its layout params here.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.vItemClearCache;
      FMSettingItemView vItemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (vItemClearCache == null) {
        break missingId;
      }

      // Checked second, so when vItemClearCache is also absent only vItemClearCache is reported.
      id = R.id.vItemTeenMode;
      FMSettingItemView vItemTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (vItemTeenMode == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, vItemClearCache,
          vItemTeenMode);
    }
    // The resource name comes from the id that failed. A missing vItemTeenMode yields a message
    // ending in id/vItemTeenMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
