/*
 * Binds the title and reward text views of the edit group layout to fields by looking both ids up
 * under a root view and throwing if either is absent; inflate adds the layout to a parent and
 * binds that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoEditGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMTextView txtReward;

  @NonNull
  public final FMTextView txtTitle;

  public LayoutUserInfoEditGroupBinding(@NonNull View rootView, @NonNull FMTextView txtReward,
      @NonNull FMTextView txtTitle) {
    this.rootView = rootView;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * txtReward is checked before txtTitle, so if both are missing the exception names txtReward.
   */
  @NonNull
  public static LayoutUserInfoEditGroupBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtReward;
      FMTextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FMTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutUserInfoEditGroupBinding(rootView, txtReward, txtTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation, since bind(parent) needs it as the root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_info_edit_group, parent);
    return bind(parent);
  }
}
