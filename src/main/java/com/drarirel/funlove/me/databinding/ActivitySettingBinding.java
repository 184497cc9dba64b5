/*
 * Binds the twenty-one child views of R.layout.activity_setting, most of them FMSettingItemView
 * rows, to final fields on a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind looks up each child in a fixed order and hands them to the constructor, which only stores
 * them. The first missing child stops bind with a NullPointerException, so no partly filled
 * binding is ever returned from bind. Two fields, arrow and label, take names that differ from the
 * ids they are looked up by.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMSettingItemView;
import com.dorrolia.baseui.widget.FMTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final FMImageView ivAboutUsRedPoint;

  /**
   * Looked up by R.id.iv_arrow rather than an id named arrow. Renaming that id in the layout means
   * changing the lookup in bind; this field's name has no effect on the lookup.
   */
  @NonNull
  public final FMImageView arrow;

  @NonNull
  public final LinearLayout layoutBtnDeleteAccount;

  @NonNull
  public final FMTextView tvBtnLogout;

  /**
   * Filled from R.id.tv_label, not from an id called label, so the layout id and this field name
   * can change independently.
   */
  @NonNull
  public final FMTextView label;

  /**
   * Unlike the other vItem fields, this is a plain LinearLayout. Setting-row methods of
   * FMSettingItemView are not available on it.
   */
  @NonNull
  public final LinearLayout vItemAboutUs;

  @NonNull
  public final FMSettingItemView vItemBeauty;

  @NonNull
  public final FMSettingItemView vItemBlackList;

  @NonNull
  public final FMSettingItemView vItemBlackUserList;

  @NonNull
  public final FMSettingItemView vItemClearCache;

  @NonNull
  public final FMSettingItemView vItemMessageNotify;

  @NonNull
  public final FMSettingItemView vItemNoDisturbSetting;

  @NonNull
  public final FMSettingItemView vItemPersonalInfoList;

  @NonNull
  public final FMSettingItemView vItemPhoneSetting;

  @NonNull
  public final FMSettingItemView vItemPriceSetting;

  @NonNull
  public final FMSettingItemView vItemPrivacySetting;

  @NonNull
  public final FMSettingItemView vItemSayHi;

  @NonNull
  public final FMSettingItemView vItemSecuritySetting;

  @NonNull
  public final FMSettingItemView vItemTeenMode;

  @NonNull
  public final FMSettingItemView vItemThirdProtocol;

  @NonNull
  public final FMSettingItemView vUserActiveInfo;

  /**
   * Root ConstraintLayout returned by getRoot, obtained in bind by casting the view passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores all twenty-two references without checks. bind passes them in this exact order, and
   * many share the FMSettingItemView type, so the compiler cannot catch two swapped arguments of
   * that type.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivAboutUsRedPoint, @NonNull FMImageView arrow,
      @NonNull LinearLayout layoutBtnDeleteAccount, @NonNull FMTextView tvBtnLogout,
      @NonNull FMTextView label, @NonNull LinearLayout vItemAboutUs,
      @NonNull FMSettingItemView vItemBeauty, @NonNull FMSettingItemView vItemBlackList,
      @NonNull FMSettingItemView vItemBlackUserList, @NonNull FMSettingItemView vItemClearCache,
      @NonNull FMSettingItemView vItemMessageNotify,
      @NonNull FMSettingItemView vItemNoDisturbSetting,
      @NonNull FMSettingItemView vItemPersonalInfoList,
      @NonNull FMSettingItemView vItemPhoneSetting, @NonNull FMSettingItemView vItemPriceSetting,
      @NonNull FMSettingItemView vItemPrivacySetting, @NonNull FMSettingItemView vItemSayHi,
      @NonNull FMSettingItemView vItemSecuritySetting, @NonNull FMSettingItemView vItemTeenMode,
      @NonNull FMSettingItemView vItemThirdProtocol,
      @NonNull FMSettingItemView vUserActiveInfo) {
    this.rootView = rootView;
    this.ivAboutUsRedPoint = ivAboutUsRedPoint;
    this.arrow = arrow;
    this.layoutBtnDeleteAccount = layoutBtnDeleteAccount;
    this.tvBtnLogout = tvBtnLogout;
    this.label = label;
    this.vItemAboutUs = vItemAboutUs;
    this.vItemBeauty = vItemBeauty;
    this.vItemBlackList = vItemBlackList;
    this.vItemBlackUserList = vItemBlackUserList;
    this.vItemClearCache = vItemClearCache;
    this.vItemMessageNotify = vItemMessageNotify;
    this.vItemNoDisturbSetting = vItemNoDisturbSetting;
    this.vItemPersonalInfoList = vItemPersonalInfoList;
    this.vItemPhoneSetting = vItemPhoneSetting;
    this.vItemPriceSetting = vItemPriceSetting;
    this.vItemPrivacySetting = vItemPrivacySetting;
    this.vItemSayHi = vItemSayHi;
    this.vItemSecuritySetting = vItemSecuritySetting;
    this.vItemTeenMode = vItemTeenMode;
    this.vItemThirdProtocol = vItemThirdProtocol;
    this.vUserActiveInfo = vUserActiveInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to create layout params; false keeps the tree detached
    // until the add below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching requires a non-null parent; a null parent with true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // A failed lookup breaks out here, skips the constructor call, and leaves id set to the child
    // that was not found.
    missingId: {
      id = R.id.ivAboutUsRedPoint;
      FMImageView ivAboutUsRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsRedPoint == null) {
        break missingId;
      }

      // Uses the iv_arrow id while storing into the local named arrow; the message for a missing
      // view would therefore name iv_arrow.
      id = R.id.iv_arrow;
      FMImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layoutBtnDeleteAccount;
      LinearLayout layoutBtnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvBtnLogout;
      FMTextView tvBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogout == null) {
        break missingId;
      }

      // Same mismatch as arrow: the tv_label id fills the label field.
      id = R.id.tv_label;
      FMTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The lookup result is assigned to LinearLayout, so the view with this id must be a
      // LinearLayout, or the assignment throws ClassCastException rather than reporting it
      // missing.
      id = R.id.vItemAboutUs;
      LinearLayout vItemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (vItemAboutUs == null) {
        break missingId;
      }

      id = R.id.vItemBeauty;
      FMSettingItemView vItemBeauty = ViewBindings.findChildViewById(rootView, id);
      if (vItemBeauty == null) {
        break missingId;
      }

      id = R.id.vItemBlackList;
      FMSettingItemView vItemBlackList = ViewBindings.findChildViewById(rootView, id);
      if (vItemBlackList == null) {
        break missingId;
      }

      id = R.id.vItemBlackUserList;
      FMSettingItemView vItemBlackUserList = ViewBindings.findChildViewById(rootView, id);
      if (vItemBlackUserList == null) {
        break missingId;
      }

      // ActivitySecurityCenterBinding resolves this same R.id.vItemClearCache, as well as
      // R.id.vItemTeenMode. Each binding searches only beneath its own root, so using the ids in
      // both layouts does not mix up their views.
      id = R.id.vItemClearCache;
      FMSettingItemView vItemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (vItemClearCache == null) {
        break missingId;
      }

      id = R.id.vItemMessageNotify;
      FMSettingItemView vItemMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (vItemMessageNotify == null) {
        break missingId;
      }

      id = R.id.vItemNoDisturbSetting;
      FMSettingItemView vItemNoDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemNoDisturbSetting == null) {
        break missingId;
      }

      id = R.id.vItemPersonalInfoList;
      FMSettingItemView vItemPersonalInfoList = ViewBindings.findChildViewById(rootView, id);
      if (vItemPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.vItemPhoneSetting;
      FMSettingItemView vItemPhoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemPhoneSetting == null) {
        break missingId;
      }

      id = R.id.vItemPriceSetting;
      FMSettingItemView vItemPriceSetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemPriceSetting == null) {
        break missingId;
      }

      id = R.id.vItemPrivacySetting;
      FMSettingItemView vItemPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemPrivacySetting == null) {
        break missingId;
      }

      id = R.id.vItemSayHi;
      FMSettingItemView vItemSayHi = ViewBindings.findChildViewById(rootView, id);
      if (vItemSayHi == null) {
        break missingId;
      }

      id = R.id.vItemSecuritySetting;
      FMSettingItemView vItemSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemSecuritySetting == null) {
        break missingId;
      }

      id = R.id.vItemTeenMode;
      FMSettingItemView vItemTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (vItemTeenMode == null) {
        break missingId;
      }

      id = R.id.vItemThirdProtocol;
      FMSettingItemView vItemThirdProtocol = ViewBindings.findChildViewById(rootView, id);
      if (vItemThirdProtocol == null) {
        break missingId;
      }

      // Last required child; getting past this check means all twenty-one lookups returned
      // non-null.
      id = R.id.vUserActiveInfo;
      FMSettingItemView vUserActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserActiveInfo == null) {
        break missingId;
      }

      // Requires the root of the tree to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivAboutUsRedPoint, arrow,
          layoutBtnDeleteAccount, tvBtnLogout, label, vItemAboutUs, vItemBeauty, vItemBlackList,
          vItemBlackUserList, vItemClearCache, vItemMessageNotify, vItemNoDisturbSetting,
          vItemPersonalInfoList, vItemPhoneSetting, vItemPriceSetting, vItemPrivacySetting,
          vItemSayHi, vItemSecuritySetting, vItemTeenMode, vItemThirdProtocol, vUserActiveInfo);
    }
    // Names the id that failed. For example, if the first twenty children exist and
    // vUserActiveInfo does not, id still holds R.id.vUserActiveInfo, and the message ends in
    // id/vUserActiveInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
