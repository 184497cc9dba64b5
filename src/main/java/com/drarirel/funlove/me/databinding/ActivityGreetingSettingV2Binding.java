/*
 * Turns the inflated activity_greeting_setting_v2 layout into one object holding a typed reference
 * to the LinearLayout root and to each of seven required child views. inflate builds the view tree
 * and hands it to bind. bind looks each id up in a fixed order and either constructs the binding
 * or throws, naming the first id it could not find. Once built, the object only holds final
 * references: callers reach views through its fields and the root through getRoot.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMSettingItemView;

public final class ActivityGreetingSettingV2Binding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id; it is the view passed to bind, and
   * getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View layoutActionBar;

  @NonNull
  public final View layoutAiSayHi;

  @NonNull
  public final FMSettingItemView vItemPicture;

  @NonNull
  public final FMSettingItemView vItemText;

  @NonNull
  public final FMSettingItemView vItemVoice;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures each one was
   * actually found in the tree.
   */
  public ActivityGreetingSettingV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAiSwitch, @NonNull ImageView ivBack, @NonNull View layoutActionBar,
      @NonNull View layoutAiSayHi, @NonNull FMSettingItemView vItemPicture,
      @NonNull FMSettingItemView vItemText, @NonNull FMSettingItemView vItemVoice) {
    this.rootView = rootView;
    this.ivAiSwitch = ivAiSwitch;
    this.ivBack = ivBack;
    this.layoutActionBar = layoutActionBar;
    this.layoutAiSayHi = layoutAiSayHi;
    this.vItemPicture = vItemPicture;
    this.vItemText = vItemText;
    this.vItemVoice = vItemVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_greeting_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingSettingV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the first absent view. For example, if ivAiSwitch and ivBack exist but
    // layoutActionBar does not, the message names layoutActionBar.
    missingId: {
      id = R.id.ivAiSwitch;
      ImageView ivAiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSwitch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layoutAiSayHi;
      View layoutAiSayHi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiSayHi == null) {
        break missingId;
      }

      id = R.id.vItemPicture;
      FMSettingItemView vItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (vItemPicture == null) {
        break missingId;
      }

      id = R.id.vItemText;
      FMSettingItemView vItemText = ViewBindings.findChildViewById(rootView, id);
      if (vItemText == null) {
        break missingId;
      }

      id = R.id.vItemVoice;
      FMSettingItemView vItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoice == null) {
        break missingId;
      }

      return new ActivityGreetingSettingV2Binding((LinearLayout) rootView, ivAiSwitch, ivBack,
          layoutActionBar, layoutAiSayHi, vItemPicture, vItemText, vItemVoice);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
