/*
 * Binds the adapter_user_list_normal_list_item layout, the standard user row, to typed fields. The
 * fields cover avatar, name, info and declaration texts, VIP and online icons, a say-hi button, a
 * real-person tag layout and three tag views. inflate inflates the layout and calls bind. bind
 * looks up eleven required children in a fixed sequence and stops at the first absent one,
 * reporting its resource name in a NullPointerException. The resulting object exposes every view
 * as a public final field and the row root through getRoot. The binding stores references only, so
 * the views live as long as the row tree does.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.appbase.widget.SayHiButton;
import com.drarirel.funlove.appbase.widget.UserAvatarAuthTagLayout;
import com.drarirel.funlove.appbase.widget.tag.CallableTagView;
import com.drarirel.funlove.appbase.widget.tag.DiscountTagView;
import com.drarirel.funlove.appbase.widget.tag.RecentlyActiveTagView;
import com.drarirel.funlove.home.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

/**
 * Several fields use app-specific widget classes, so the layout must declare those exact classes
 * under the matching ids, or bind fails with a ClassCastException at that lookup.
 */
public final class AdapterUserListNormalListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: onlineTag is ivUserOnlineTag, sayHiButton is
   * layoutBtnSayHi, realPeopleLayout is layoutRealPeople, discountTag is tvDiscountTag,
   * recentlyActiveTag is tvTagActiveRecently and callableTag is tvTagCallable.
   */
  @NonNull
  public final FMImageView onlineTag;

  @NonNull
  public final FMImageView vipIcon;

  @NonNull
  public final SayHiButton sayHiButton;

  @NonNull
  public final UserAvatarAuthTagLayout realPeopleLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FMTextView declaration;

  @NonNull
  public final DiscountTagView discountTag;

  @NonNull
  public final FMTextView info;

  @NonNull
  public final FMTextView name;

  @NonNull
  public final RecentlyActiveTagView recentlyActiveTag;

  @NonNull
  public final CallableTagView callableTag;

  public AdapterUserListNormalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView onlineTag, @NonNull FMImageView vipIcon,
      @NonNull SayHiButton sayHiButton, @NonNull UserAvatarAuthTagLayout realPeopleLayout,
      @NonNull RoundedImageView avatar, @NonNull FMTextView declaration,
      @NonNull DiscountTagView discountTag, @NonNull FMTextView info, @NonNull FMTextView name,
      @NonNull RecentlyActiveTagView recentlyActiveTag, @NonNull CallableTagView callableTag) {
    this.rootView = rootView;
    this.onlineTag = onlineTag;
    this.vipIcon = vipIcon;
    this.sayHiButton = sayHiButton;
    this.realPeopleLayout = realPeopleLayout;
    this.avatar = avatar;
    this.declaration = declaration;
    this.discountTag = discountTag;
    this.info = info;
    this.name = name;
    this.recentlyActiveTag = recentlyActiveTag;
    this.callableTag = callableTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserListNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.adapter_user_list_normal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListNormalListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that it always holds the id of the lookup that
    // failed. If layoutRealPeople were absent, the first three lookups succeed and the break
    // leaves id at R.id.layoutRealPeople.
    missingId: {
      id = R.id.ivUserOnlineTag;
      FMImageView onlineTag = ViewBindings.findChildViewById(rootView, id);
      if (onlineTag == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      FMImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtnSayHi;
      SayHiButton sayHiButton = ViewBindings.findChildViewById(rootView, id);
      if (sayHiButton == null) {
        break missingId;
      }

      id = R.id.layoutRealPeople;
      // The generic result of findChildViewById is cast to the declared type of this variable, so
      // a plain layout under this id fails here rather than at first use.
      UserAvatarAuthTagLayout realPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (realPeopleLayout == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      FMTextView declaration = ViewBindings.findChildViewById(rootView, id);
      if (declaration == null) {
        break missingId;
      }

      id = R.id.tvDiscountTag;
      DiscountTagView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      FMTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTagActiveRecently;
      RecentlyActiveTagView recentlyActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (recentlyActiveTag == null) {
        break missingId;
      }

      id = R.id.tvTagCallable;
      CallableTagView callableTag = ViewBindings.findChildViewById(rootView, id);
      if (callableTag == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. declaration, info and name are all FMTextView,
      // so a swap would compile and silently bind the wrong text views.
      return new AdapterUserListNormalListItemBinding((ConstraintLayout) rootView, onlineTag, vipIcon,
          sayHiButton, realPeopleLayout, avatar, declaration, discountTag, info, name,
          recentlyActiveTag, callableTag);
    }
    // The failure is raised as a NullPointerException carrying the resource name. A caller sees
    // the missing id, for example "…:id/tvTagCallable", instead of a bare null later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
