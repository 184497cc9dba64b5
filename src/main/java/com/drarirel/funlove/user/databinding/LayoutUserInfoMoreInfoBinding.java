/*
 * Binds the more-info layout's two tag layouts, the tag list container, the basic info layout and
 * a show-more text to typed fields. bind resolves five ids under a root in a fixed order and
 * throws with the name of the first one missing. inflate places the layout's children in a parent
 * and binds the parent, making it rootView.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.info.widget.UserBaseInfoLayout;
import com.drarirel.funlove.user.info.widget.UserInfoTagLayout;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoMoreInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * interestLayout and personalityLayout share the type UserInfoTagLayout but come from different
   * ids, layoutInterest and layoutPersonality, so the two fields hold distinct views.
   */
  @NonNull
  public final UserInfoTagLayout interestLayout;

  @NonNull
  public final UserInfoTagLayout personalityLayout;

  @NonNull
  public final LinearLayout tagListLayout;

  @NonNull
  public final UserBaseInfoLayout userInfoLayout;

  @NonNull
  public final FMTextView showMoreText;

  public LayoutUserInfoMoreInfoBinding(@NonNull View rootView,
      @NonNull UserInfoTagLayout interestLayout,
      @NonNull UserInfoTagLayout personalityLayout, @NonNull LinearLayout tagListLayout,
      @NonNull UserBaseInfoLayout userInfoLayout, @NonNull FMTextView showMoreText) {
    this.rootView = rootView;
    this.interestLayout = interestLayout;
    this.personalityLayout = personalityLayout;
    this.tagListLayout = tagListLayout;
    this.userInfoLayout = userInfoLayout;
    this.showMoreText = showMoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If layoutInterest is present but layoutPersonality is missing, the block breaks on the second
   * lookup, and the later ids layoutTagList, layoutUserInfo and tvShowMore are never searched.
   */
  @NonNull
  public static LayoutUserInfoMoreInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutInterest;
      UserInfoTagLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.layoutPersonality;
      UserInfoTagLayout personalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalityLayout == null) {
        break missingId;
      }

      id = R.id.layoutTagList;
      LinearLayout tagListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagListLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      UserBaseInfoLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      FMTextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      return new LayoutUserInfoMoreInfoBinding(rootView, interestLayout, personalityLayout,
          tagListLayout, userInfoLayout, showMoreText);
    }
    // The exception is thrown only after leaving the block, which happens solely through a break,
    // because the success path returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the children to it and returns it, so the
    // following bind searches the parent's children.
    inflater.inflate(R.layout.layout_user_info_more_info, parent);
    return bind(parent);
  }
}
