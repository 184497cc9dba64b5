/*
 * Binds eleven child views of the layout_user_base_info layout: nine UserInfoItemLayout views from
 * the user info widget package and two FMTextViews. inflate requires a parent, attaches the layout
 * into it and binds against that parent, so getRoot gives back the caller's parent. bind looks the
 * children up in constructor order and creates the binding only if every one exists. So all fields
 * are non-null in a binding made by bind or inflate.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.widget.UserInfoItemLayout;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserBaseInfoBinding implements ViewBinding {
  /**
   * Kept as a plain View; nothing here requires the root to be a specific container class.
   */
  public final View rootView;

  /**
   * All nine UserInfoItemLayout fields share one type, so two swapped ids in the layout would
   * still cast without error. Only the resource ids tell them apart.
   */
  public final UserInfoItemLayout layoutItemConstellation;

  public final UserInfoItemLayout layoutItemCurrentCity;

  public final UserInfoItemLayout layoutItemEmotionalState;

  public final UserInfoItemLayout layoutItemHeight;

  public final UserInfoItemLayout layoutItemHometown;

  public final UserInfoItemLayout layoutItemIncome;

  public final UserInfoItemLayout layoutItemOccupation;

  public final UserInfoItemLayout layoutItemWeight;

  public final UserInfoItemLayout layoutItemZodiacs;

  public final FMTextView tvBaseInfoTitle;

  public final FMTextView tvUid;

  /**
   * Argument order matches bind's lookup order. Since nine parameters share one type, the compiler
   * cannot catch two of them passed in swapped order.
   */
  public LayoutUserBaseInfoBinding(View rootView,
      UserInfoItemLayout layoutItemConstellation, UserInfoItemLayout layoutItemCurrentCity,
      UserInfoItemLayout layoutItemEmotionalState, UserInfoItemLayout layoutItemHeight,
      UserInfoItemLayout layoutItemHometown, UserInfoItemLayout layoutItemIncome,
      UserInfoItemLayout layoutItemOccupation, UserInfoItemLayout layoutItemWeight,
      UserInfoItemLayout layoutItemZodiacs, FMTextView tvBaseInfoTitle, FMTextView tvUid) {
    this.rootView = rootView;
    this.layoutItemConstellation = layoutItemConstellation;
    this.layoutItemCurrentCity = layoutItemCurrentCity;
    this.layoutItemEmotionalState = layoutItemEmotionalState;
    this.layoutItemHeight = layoutItemHeight;
    this.layoutItemHometown = layoutItemHometown;
    this.layoutItemIncome = layoutItemIncome;
    this.layoutItemOccupation = layoutItemOccupation;
    this.layoutItemWeight = layoutItemWeight;
    this.layoutItemZodiacs = layoutItemZodiacs;
    this.tvBaseInfoTitle = tvBaseInfoTitle;
    this.tvUid = tvUid;
  }

  /**
   * Eleven nested checks, with id set before each lookup. For example, if the first five items are
   * found and R.id.layoutItemIncome is absent, id stays at that value. The lookups for occupation,
   * weight, zodiacs, title and uid never run, and the message names R.id.layoutItemIncome.
   */
  public static LayoutUserBaseInfoBinding bind(View view) {
    int id = R.id.layoutItemConstellation;
    UserInfoItemLayout layoutItemConstellation = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
    if (layoutItemConstellation != null) {
      id = R.id.layoutItemCurrentCity;
      UserInfoItemLayout layoutItemCurrentCity = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
      if (layoutItemCurrentCity != null) {
        id = R.id.layoutItemEmotionalState;
        UserInfoItemLayout layoutItemEmotionalState = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
        if (layoutItemEmotionalState != null) {
          id = R.id.layoutItemHeight;
          UserInfoItemLayout layoutItemHeight = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
          if (layoutItemHeight != null) {
            id = R.id.layoutItemHometown;
            UserInfoItemLayout layoutItemHometown = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
            if (layoutItemHometown != null) {
              id = R.id.layoutItemIncome;
              UserInfoItemLayout layoutItemIncome = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
              if (layoutItemIncome != null) {
                id = R.id.layoutItemOccupation;
                UserInfoItemLayout layoutItemOccupation = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
                if (layoutItemOccupation != null) {
                  id = R.id.layoutItemWeight;
                  UserInfoItemLayout layoutItemWeight = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
                  if (layoutItemWeight != null) {
                    id = R.id.layoutItemZodiacs;
                    // Last of the nine UserInfoItemLayout lookups; the two remaining checks are
                    // for FMTextView children.
                    UserInfoItemLayout layoutItemZodiacs = (UserInfoItemLayout)ViewBindings.findChildViewById(view, id);
                    if (layoutItemZodiacs != null) {
                      id = R.id.tvBaseInfoTitle;
                      FMTextView tvBaseInfoTitle = (FMTextView)ViewBindings.findChildViewById(view, id);
                      if (tvBaseInfoTitle != null) {
                        id = R.id.tvUid;
                        FMTextView tvUid = (FMTextView)ViewBindings.findChildViewById(view, id);
                        // Reached only when all eleven lookups succeeded.
                        if (tvUid != null)
                          return new LayoutUserBaseInfoBinding(view, layoutItemConstellation, layoutItemCurrentCity, layoutItemEmotionalState, layoutItemHeight, layoutItemHometown, layoutItemIncome, layoutItemOccupation, layoutItemWeight, layoutItemZodiacs, tvBaseInfoTitle, tvUid);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed check falls through to this one throw, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static LayoutUserBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflater attaches the layout to parent, so the eleven views become descendants of parent
    // and the following bind over parent can find them.
    inflater.inflate(R.layout.layout_user_base_info, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
