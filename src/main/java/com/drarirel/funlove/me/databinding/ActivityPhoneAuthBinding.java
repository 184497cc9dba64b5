/*
 * Wraps the activity_phone_auth layout and finds its ten required child views by id, storing them
 * in final fields so callers can reach them without looking them up again. Both inflate overloads
 * end in bind. bind checks every id in a fixed order, then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The root must be a
 * FrameLayout, because bind casts it to that type.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.phoneauth.PhoneAuthCodeButton;

/** Binding for activity_phone_auth. */
public final class ActivityPhoneAuthBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is private, so the public fields
   * expose only the children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout layoutInputPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as PhoneAuthCodeButton, so the view with id tvGetCode must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PhoneAuthCodeButton tvGetCode;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityPhoneAuthBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBtnBack, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull LinearLayout layoutInputPhone, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull PhoneAuthCodeButton tvGetCode, @NonNull TextView btnConfirm, @NonNull LinearLayout layoutAgreement, @NonNull CheckBox cbAgreement) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.layoutInputPhone = layoutInputPhone;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.btnConfirm = btnConfirm;
    this.layoutAgreement = layoutAgreement;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // suit it while the root stays detached. Attaching happens just below, and with attachToParent
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthBinding bind(@NonNull View rootView) {
    // Holds the id being tried; a failed lookup breaks out with this still set, so the message
    // names exactly the missing view.
    int id;
    missingId: {
      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.layoutInputPhone;
      LinearLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      PhoneAuthCodeButton tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityPhoneAuthBinding((FrameLayout) rootView, ivBtnBack, tvTitle, tvSubtitle, layoutInputPhone, etPhone, etCode, tvGetCode, btnConfirm, layoutAgreement, cbAgreement);
    }
    // getResourceName gives the full package:type/entry form, so a missing etCode produces a
    // message ending in ":id/etCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
