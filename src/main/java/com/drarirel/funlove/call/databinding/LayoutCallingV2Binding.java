/*
 * Binds the main calling screen to final fields. These hold an ad banner list, the diamond-goods
 * and privilege panels, a purchase frame, the top bar, a gift container, the monitor countdown and
 * toast views, and two ViewStubs for the call and menu areas. bind resolves all ten children in
 * field order and throws on the first missing id. inflate attaches the layout to parent and binds
 * parent as the root. The stub fields let later code inflate the call and menu areas on demand.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.biz.ad.ADBannerListLayout;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.calling.base.widget.menu.CallingDiamondGoodsLayout;
import com.drarirel.funlove.call.widget.CallMonitorCountdownView;
import com.drarirel.funlove.call.widget.CallMonitorToastView;
import com.drarirel.funlove.call.widget.CallPrivilegeInfoLayout;
import com.drarirel.funlove.call.widget.CallTopLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallingV2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ADBannerListLayout layoutAdBanner;

  @NonNull
  public final CallingDiamondGoodsLayout layoutDiamondGoods;

  @NonNull
  public final CallPrivilegeInfoLayout layoutPrivilege;

  @NonNull
  public final FrameLayout layoutPurchase;

  @NonNull
  public final CallTopLayout layoutTop;

  /**
   * Filled from R.id.mGiftLayoutContainer. Several fields here have names that differ from their
   * ids, so find them in the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final FrameLayout giftLayoutContainer;

  @NonNull
  public final CallMonitorCountdownView callMonitorCountdown;

  @NonNull
  public final CallMonitorToastView callMonitorToast;

  /**
   * Holds the stub itself. A ViewStub removes itself from its parent once inflated, so this field
   * then points at a detached view, and inflating it again throws IllegalStateException.
   */
  @NonNull
  public final ViewStub callViewStub;

  @NonNull
  public final ViewStub menuViewStub;

  public LayoutCallingV2Binding(@NonNull View rootView,
      @NonNull ADBannerListLayout layoutAdBanner,
      @NonNull CallingDiamondGoodsLayout layoutDiamondGoods,
      @NonNull CallPrivilegeInfoLayout layoutPrivilege, @NonNull FrameLayout layoutPurchase,
      @NonNull CallTopLayout layoutTop, @NonNull FrameLayout giftLayoutContainer,
      @NonNull CallMonitorCountdownView callMonitorCountdown,
      @NonNull CallMonitorToastView callMonitorToast, @NonNull ViewStub callViewStub,
      @NonNull ViewStub menuViewStub) {
    this.rootView = rootView;
    this.layoutAdBanner = layoutAdBanner;
    this.layoutDiamondGoods = layoutDiamondGoods;
    this.layoutPrivilege = layoutPrivilege;
    this.layoutPurchase = layoutPurchase;
    this.layoutTop = layoutTop;
    this.giftLayoutContainer = giftLayoutContainer;
    this.callMonitorCountdown = callMonitorCountdown;
    this.callMonitorToast = callMonitorToast;
    this.callViewStub = callViewStub;
    this.menuViewStub = menuViewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Must run while both stubs are still in the hierarchy, since it finds them by their own ids.
   */
  @NonNull
  public static LayoutCallingV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAdBanner;
      ADBannerListLayout layoutAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdBanner == null) {
        break missingId;
      }

      id = R.id.layoutDiamondGoods;
      CallingDiamondGoodsLayout layoutDiamondGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondGoods == null) {
        break missingId;
      }

      id = R.id.layoutPrivilege;
      CallPrivilegeInfoLayout layoutPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilege == null) {
        break missingId;
      }

      id = R.id.layoutPurchase;
      FrameLayout layoutPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchase == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      CallTopLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The field drops the m prefix of this id; likewise vCallMonitorCountdown,
      // vCallMonitorToast, vsCallLayout and vsLayoutMenu map to fields with other names.
      id = R.id.mGiftLayoutContainer;
      FrameLayout giftLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftLayoutContainer == null) {
        break missingId;
      }

      id = R.id.vCallMonitorCountdown;
      CallMonitorCountdownView callMonitorCountdown = ViewBindings.findChildViewById(rootView, id);
      if (callMonitorCountdown == null) {
        break missingId;
      }

      id = R.id.vCallMonitorToast;
      CallMonitorToastView callMonitorToast = ViewBindings.findChildViewById(rootView, id);
      if (callMonitorToast == null) {
        break missingId;
      }

      id = R.id.vsCallLayout;
      ViewStub callViewStub = ViewBindings.findChildViewById(rootView, id);
      if (callViewStub == null) {
        break missingId;
      }

      id = R.id.vsLayoutMenu;
      ViewStub menuViewStub = ViewBindings.findChildViewById(rootView, id);
      if (menuViewStub == null) {
        break missingId;
      }

      // All ten lookups succeeded, and the arguments follow the constructor's order, with
      // layoutTop coming before the gift container.
      return new LayoutCallingV2Binding(rootView, layoutAdBanner, layoutDiamondGoods,
          layoutPrivilege, layoutPurchase, layoutTop, giftLayoutContainer, callMonitorCountdown,
          callMonitorToast, callViewStub, menuViewStub);
    }
    // id is the first id whose lookup returned null, so a missing vsLayoutMenu is reported only
    // when the nine views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCallingV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated views join parent, and bind(parent) makes parent the root that getRoot returns.
    inflater.inflate(R.layout.layout_calling_v2, parent);
    return bind(parent);
  }
}
