/*
 * Binds activity_no_disturb_setting: a LinearLayout root with four required LabelSwitchLayout
 * children. inflate creates the tree and forwards it to bind, which resolves the four ids in
 * order. bind builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException carrying the first absent id's resource name.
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

public final class ActivityNoDisturbSettingBinding implements ViewBinding {
  @NonNull
  public final LabelSwitchLayout layoutSysGreet;

  @NonNull
  public final LabelSwitchLayout layoutStrangerMessage;

  @NonNull
  public final LabelSwitchLayout layoutCallInvite;

  @NonNull
  public final LabelSwitchLayout layoutCallPair;

  /**
   * Private and read through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four child arguments share a type, so their order must line up with the call in bind.
   */
  private ActivityNoDisturbSettingBinding(@NonNull LinearLayout rootView, @NonNull LabelSwitchLayout layoutSysGreet, @NonNull LabelSwitchLayout layoutStrangerMessage, @NonNull LabelSwitchLayout layoutCallInvite, @NonNull LabelSwitchLayout layoutCallPair) {
    this.rootView = rootView;
    this.layoutSysGreet = layoutSysGreet;
    this.layoutStrangerMessage = layoutStrangerMessage;
    this.layoutCallInvite = layoutCallInvite;
    this.layoutCallPair = layoutCallPair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_disturb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDisturbSettingBinding bind(@NonNull View rootView) {
    int id;
    // For a tree that has layoutSysGreet but lacks layoutStrangerMessage, the second lookup breaks
    // and the error names layoutStrangerMessage; later ids are not checked.
    missingId: {
      id = R.id.layoutSysGreet;
      LabelSwitchLayout layoutSysGreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSysGreet == null) {
        break missingId;
      }

      id = R.id.layoutStrangerMessage;
      LabelSwitchLayout layoutStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrangerMessage == null) {
        break missingId;
      }

      id = R.id.layoutCallInvite;
      LabelSwitchLayout layoutCallInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallInvite == null) {
        break missingId;
      }

      id = R.id.layoutCallPair;
      LabelSwitchLayout layoutCallPair = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallPair == null) {
        break missingId;
      }

      return new ActivityNoDisturbSettingBinding((LinearLayout) rootView, layoutSysGreet, layoutStrangerMessage, layoutCallInvite, layoutCallPair);
    }
    // getResourceName maps the stored id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

