/*
 * Binds activity_message_notify_setting: a LinearLayout root and five required LabelSwitchLayout
 * children from the appbase widget package. inflate creates the tree and forwards it to bind,
 * which resolves the five ids in a fixed order. bind returns a binding only when all five are
 * found; otherwise it throws a NullPointerException naming the first absent id. The binding keeps
 * final references and no other state.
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

public final class ActivityMessageNotifySettingBinding implements ViewBinding {
  @NonNull
  public final LabelSwitchLayout layoutNewMessageNotify;

  @NonNull
  public final LabelSwitchLayout layoutNewCallNotify;

  @NonNull
  public final LabelSwitchLayout layoutMessageSound;

  @NonNull
  public final LabelSwitchLayout layoutCallRing;

  @NonNull
  public final LabelSwitchLayout layoutVibrate;

  /**
   * Declared after the public fields but assigned first in the constructor; exposed only via
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five child arguments share one type, so their order here must match the call in bind. A
   * swapped pair would still compile and bind the wrong view to a field.
   */
  private ActivityMessageNotifySettingBinding(@NonNull LinearLayout rootView, @NonNull LabelSwitchLayout layoutNewMessageNotify, @NonNull LabelSwitchLayout layoutNewCallNotify, @NonNull LabelSwitchLayout layoutMessageSound, @NonNull LabelSwitchLayout layoutCallRing, @NonNull LabelSwitchLayout layoutVibrate) {
    this.rootView = rootView;
    this.layoutNewMessageNotify = layoutNewMessageNotify;
    this.layoutNewCallNotify = layoutNewCallNotify;
    this.layoutMessageSound = layoutMessageSound;
    this.layoutCallRing = layoutCallRing;
    this.layoutVibrate = layoutVibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. The view is attached
    // separately, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifySettingBinding bind(@NonNull View rootView) {
    int id;
    // If layoutCallRing and layoutVibrate are both absent, the break happens at layoutCallRing,
    // and that is the id reported.
    missingId: {
      id = R.id.layoutNewMessageNotify;
      LabelSwitchLayout layoutNewMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMessageNotify == null) {
        break missingId;
      }

      id = R.id.layoutNewCallNotify;
      LabelSwitchLayout layoutNewCallNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCallNotify == null) {
        break missingId;
      }

      id = R.id.layoutMessageSound;
      LabelSwitchLayout layoutMessageSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageSound == null) {
        break missingId;
      }

      id = R.id.layoutCallRing;
      LabelSwitchLayout layoutCallRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallRing == null) {
        break missingId;
      }

      id = R.id.layoutVibrate;
      LabelSwitchLayout layoutVibrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibrate == null) {
        break missingId;
      }

      return new ActivityMessageNotifySettingBinding((LinearLayout) rootView, layoutNewMessageNotify, layoutNewCallNotify, layoutMessageSound, layoutCallRing, layoutVibrate);
    }
    // Runs only after a break; getResourceName expands the id to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

