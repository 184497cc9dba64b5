/*
 * Binds fragment_intimacy_user_list, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerViewAtViewPager2. inflate builds the tree, bind finds both children by ID, and they are
 * kept as final public fields.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIntimacyUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final RecyclerViewAtViewPager2 mRv;

  public FragmentIntimacyUserListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull RecyclerViewAtViewPager2 mRv) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntimacyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects. The parent, if
    // given, only supplies layout parameters unless addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_intimacy_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntimacyUserListBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each of the two lookups, so a break carries the id of layoutSrl if it
    // is missing, and otherwise that of mRv.
    missingId: {
      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerViewAtViewPager2 mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException.
      return new FragmentIntimacyUserListBinding((LinearLayout) rootView, layoutSrl, mRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
