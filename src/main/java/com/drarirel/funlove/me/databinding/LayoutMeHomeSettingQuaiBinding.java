/*
 * Binds the views of the home settings section layout to final fields. These are a settings entry
 * with a red-point icon, a customer service entry with unread text, a settings container and
 * twelve setting item rows. inflate attaches the layout's children to the given parent and passes
 * that parent to bind, so getRoot returns the caller's container rather than a new view. bind
 * looks up eighteen IDs in a fixed order. It returns a binding only when every one resolves;
 * otherwise it throws for the first missing ID.
 */
package com.drarirel.funlove.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.me.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMSettingItemView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

public final class LayoutMeHomeSettingQuaiBinding implements ViewBinding {
  /**
   * This is the view that bind searched and that getRoot returns; through inflate, it is the
   * parent container.
   */
  public final View rootView;

  public final FMImageView customerServiceIcon;

  public final FMImageView settingIcon;

  public final FMImageView settingRedPointIcon;

  public final LinearLayout customerServiceLayout;

  public final FMTextView customerServiceUnreadText;

  public final FMSettingItemView authCenterItem;

  public final FMSettingItemView beautyItem;

  public final FMSettingItemView devItem;

  public final FMSettingItemView feedbackItem;

  public final FMSettingItemView helpCenterItem;

  public final FMSettingItemView inviteCodeItem;

  public final FMSettingItemView myPackagesItem;

  public final FMSettingItemView myPointsItem;

  public final FMSettingItemView sayHiItem;

  /**
   * Bound from R.id.vSetting as a LinearLayout, unlike the other v-prefixed IDs, which are
   * FMSettingItemView; the declared type must match the view in the layout, or bind throws a
   * ClassCastException.
   */
  public final LinearLayout settingLayout;

  public final FMSettingItemView userCreditScoreItem;

  public final FMSettingItemView userLevelItem;

  public final FMSettingItemView welfareCenterItem;

  public LayoutMeHomeSettingQuaiBinding(View rootView,
      FMImageView customerServiceIcon, FMImageView settingIcon,
      FMImageView settingRedPointIcon, LinearLayout customerServiceLayout,
      FMTextView customerServiceUnreadText, FMSettingItemView authCenterItem,
      FMSettingItemView beautyItem, FMSettingItemView devItem,
      FMSettingItemView feedbackItem, FMSettingItemView helpCenterItem,
      FMSettingItemView inviteCodeItem, FMSettingItemView myPackagesItem,
      FMSettingItemView myPointsItem, FMSettingItemView sayHiItem,
      LinearLayout settingLayout, FMSettingItemView userCreditScoreItem,
      FMSettingItemView userLevelItem, FMSettingItemView welfareCenterItem) {
    // Stores the references as given; bind calls this only after all eighteen lookups succeed, so
    // the bindings it returns have no null field.
    this.rootView = rootView;
    this.customerServiceIcon = customerServiceIcon;
    this.settingIcon = settingIcon;
    this.settingRedPointIcon = settingRedPointIcon;
    this.customerServiceLayout = customerServiceLayout;
    this.customerServiceUnreadText = customerServiceUnreadText;
    this.authCenterItem = authCenterItem;
    this.beautyItem = beautyItem;
    this.devItem = devItem;
    this.feedbackItem = feedbackItem;
    this.helpCenterItem = helpCenterItem;
    this.inviteCodeItem = inviteCodeItem;
    this.myPackagesItem = myPackagesItem;
    this.myPointsItem = myPointsItem;
    this.sayHiItem = sayHiItem;
    this.settingLayout = settingLayout;
    this.userCreditScoreItem = userCreditScoreItem;
    this.userLevelItem = userLevelItem;
    this.welfareCenterItem = welfareCenterItem;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutMeHomeSettingQuaiBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before any inflation when parent is
    // null.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated children to parent, so they join the caller's hierarchy before
    // binding.
    inflater.inflate(R.layout.layout_me_home_setting_quai, parent);
    // Binds against parent, since that is where the inflated IDs now live.
    return bind(parent);
  }

  public static LayoutMeHomeSettingQuaiBinding bind(View rootView) {
    // Tracks the ID being looked up; it is set before each lookup so that a break leaves it
    // pointing at the view that was not found.
    int id;
    // Every lookup follows the same pattern: assign id, search under rootView, break on null. The
    // order decides which view is reported; if vDev and vFeedback are both absent, the break
    // happens at vDev and vFeedback is never searched.
    missingId: {
      id = R.id.ivCustomerService;
      FMImageView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      FMImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.ivSettingRedPoint;
      FMImageView settingRedPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingRedPointIcon == null) {
        break missingId;
      }

      id = R.id.layoutCustomerService;
      LinearLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceUnread;
      FMTextView customerServiceUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceUnreadText == null) {
        break missingId;
      }

      id = R.id.vAuthCenter;
      FMSettingItemView authCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (authCenterItem == null) {
        break missingId;
      }

      id = R.id.vBeauty;
      FMSettingItemView beautyItem = ViewBindings.findChildViewById(rootView, id);
      if (beautyItem == null) {
        break missingId;
      }

      id = R.id.vDev;
      FMSettingItemView devItem = ViewBindings.findChildViewById(rootView, id);
      if (devItem == null) {
        break missingId;
      }

      id = R.id.vFeedback;
      FMSettingItemView feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.vHelpCenter;
      FMSettingItemView helpCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterItem == null) {
        break missingId;
      }

      id = R.id.vInviteCode;
      FMSettingItemView inviteCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeItem == null) {
        break missingId;
      }

      id = R.id.vMyPackages;
      FMSettingItemView myPackagesItem = ViewBindings.findChildViewById(rootView, id);
      if (myPackagesItem == null) {
        break missingId;
      }

      id = R.id.vMyPoints;
      FMSettingItemView myPointsItem = ViewBindings.findChildViewById(rootView, id);
      if (myPointsItem == null) {
        break missingId;
      }

      id = R.id.vSayHi;
      FMSettingItemView sayHiItem = ViewBindings.findChildViewById(rootView, id);
      if (sayHiItem == null) {
        break missingId;
      }

      id = R.id.vSetting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.vUserCreditScore;
      FMSettingItemView userCreditScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (userCreditScoreItem == null) {
        break missingId;
      }

      id = R.id.vUserLevel;
      FMSettingItemView userLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (userLevelItem == null) {
        break missingId;
      }

      id = R.id.vWelfareCenter;
      FMSettingItemView welfareCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (welfareCenterItem == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found. The argument order must match the
      // constructor's parameters, where many neighbours share the type FMSettingItemView, so a
      // swap would still compile and bind the wrong rows.
      return new LayoutMeHomeSettingQuaiBinding(rootView, customerServiceIcon, settingIcon,
          settingRedPointIcon, customerServiceLayout, customerServiceUnreadText, authCenterItem,
          beautyItem, devItem, feedbackItem, helpCenterItem, inviteCodeItem, myPackagesItem,
          myPointsItem, sayHiItem, settingLayout, userCreditScoreItem, userLevelItem,
          welfareCenterItem);
    }
    // Converts the failing ID to its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an exception instead of a partial binding, so callers can rely
    // on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
