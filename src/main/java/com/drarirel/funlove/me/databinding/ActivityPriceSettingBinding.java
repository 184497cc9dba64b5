/*
 * Binds the seven child views of R.layout.activity_price_setting, three of them FMSettingItemView
 * rows, to final fields. inflate builds the tree and passes it to bind. bind resolves each child
 * in order and calls the constructor, which only stores the references. If any child is missing,
 * bind throws NullPointerException rather than return a binding with some fields unset.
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
import com.dorrolia.baseui.widget.FMSettingItemView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivityPriceSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout layoutFreeInviteCall;

  @NonNull
  public final LabelSwitchLayout layoutFreeInviteCallSwitch;

  @NonNull
  public final FMTextView tvDesc;

  @NonNull
  public final FMTextView tvFreeInviteCallSwitchDesc;

  @NonNull
  public final FMSettingItemView vItemAudioCallPrice;

  @NonNull
  public final FMSettingItemView vItemMessagePrice;

  @NonNull
  public final FMSettingItemView vItemVideoCallPrice;

  /**
   * Root LinearLayout returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Assigns the given references as they are, with no null checks. The parameter order must match
   * the call at the end of bind.
   */
  public ActivityPriceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFreeInviteCall,
      @NonNull LabelSwitchLayout layoutFreeInviteCallSwitch, @NonNull FMTextView tvDesc,
      @NonNull FMTextView tvFreeInviteCallSwitchDesc, @NonNull FMSettingItemView vItemAudioCallPrice,
      @NonNull FMSettingItemView vItemMessagePrice,
      @NonNull FMSettingItemView vItemVideoCallPrice) {
    this.rootView = rootView;
    this.layoutFreeInviteCall = layoutFreeInviteCall;
    this.layoutFreeInviteCallSwitch = layoutFreeInviteCallSwitch;
    this.tvDesc = tvDesc;
    this.tvFreeInviteCallSwitchDesc = tvFreeInviteCallSwitchDesc;
    this.vItemAudioCallPrice = vItemAudioCallPrice;
    this.vItemMessagePrice = vItemMessagePrice;
    this.vItemVideoCallPrice = vItemVideoCallPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params; false keeps the new view
    // detached until the check below.
    View root = inflater.inflate(R.layout.activity_price_setting, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Any failed lookup breaks out of this block, skipping the return. The id variable then still
    // names the child that failed.
    missingId: {
      id = R.id.layoutFreeInviteCall;
      LinearLayout layoutFreeInviteCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeInviteCall == null) {
        break missingId;
      }

      id = R.id.layoutFreeInviteCallSwitch;
      LabelSwitchLayout layoutFreeInviteCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeInviteCallSwitch == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FMTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFreeInviteCallSwitchDesc;
      FMTextView tvFreeInviteCallSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeInviteCallSwitchDesc == null) {
        break missingId;
      }

      id = R.id.vItemAudioCallPrice;
      FMSettingItemView vItemAudioCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (vItemAudioCallPrice == null) {
        break missingId;
      }

      id = R.id.vItemMessagePrice;
      FMSettingItemView vItemMessagePrice = ViewBindings.findChildViewById(rootView, id);
      if (vItemMessagePrice == null) {
        break missingId;
      }

      id = R.id.vItemVideoCallPrice;
      FMSettingItemView vItemVideoCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (vItemVideoCallPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityPriceSettingBinding((LinearLayout) rootView, layoutFreeInviteCall,
          layoutFreeInviteCallSwitch, tvDesc, tvFreeInviteCallSwitchDesc, vItemAudioCallPrice,
          vItemMessagePrice, vItemVideoCallPrice);
    }
    // Converts the failing int id into its package:id/name resource name. If R.id.tvDesc were
    // absent, the message would end in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
