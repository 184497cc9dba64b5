/*
 * Binds activity_name_auth: a LinearLayout root holding two EditText fields and three FMTextView
 * children, all required. inflate builds the tree and passes it to bind. bind looks up the five
 * ids in order and throws, naming the first one absent. The resulting binding only keeps final
 * references into that tree.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.FMTextView;
import com.drarirel.funlove.me.R;

/** Binding for activity_name_auth. */
public final class ActivityNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final FMTextView btnNext;

  @NonNull
  public final FMTextView tvZfbInstallTips;

  @NonNull
  public final FMTextView tvDesc;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private ActivityNameAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etIdNo, @NonNull FMTextView btnNext, @NonNull FMTextView tvZfbInstallTips, @NonNull FMTextView tvDesc) {
    this.rootView = rootView;
    this.etName = etName;
    this.etIdNo = etIdNo;
    this.btnNext = btnNext;
    this.tvZfbInstallTips = tvZfbInstallTips;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etIdNo;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // btnNext is typed as FMTextView, so the lookup casts whatever view carries this id. A
      // different view class under this id throws ClassCastException here instead of returning
      // null.
      FMTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvZfbInstallTips;
      FMTextView tvZfbInstallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbInstallTips == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FMTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityNameAuthBinding((LinearLayout) rootView, etName, etIdNo, btnNext, tvZfbInstallTips, tvDesc);
    }
    // Reached only through a break; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
