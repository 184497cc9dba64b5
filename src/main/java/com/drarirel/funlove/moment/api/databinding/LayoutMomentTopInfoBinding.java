/*
 * Holds the eight views of layout_moment_top_info for a moment's author: avatar, online and VIP
 * marks, age and gender, say-hi button, date, nickname, and time with location. inflate adds the
 * layout's views into the given parent and binds against that parent, so getRoot returns the
 * parent. bind either returns a binding whose fields are all non-null or throws.
 */
package com.drarirel.funlove.moment.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.drarirel.funlove.appbase.widget.SayHiButton;
import com.drarirel.funlove.appbase.widget.UserGenderAgeInfoLayout;
import com.drarirel.funlove.moment.api.R;
import java.util.Objects;

/** Binds layout_moment_top_info: its views are added straight into the parent. */
public final class LayoutMomentTopInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineTag;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final UserGenderAgeInfoLayout layoutAgeGender;

  @NonNull
  public final SayHiButton layoutBtnSayHi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimeAndLocation;

  /**
   * Private: only bind builds an instance, and only after every one of the eight lookups has found
   * its view.
   */
  private LayoutMomentTopInfoBinding(@NonNull View rootView, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivOnlineTag, @NonNull ImageView ivVipIcon, @NonNull UserGenderAgeInfoLayout layoutAgeGender, @NonNull SayHiButton layoutBtnSayHi, @NonNull TextView tvDate, @NonNull TextView tvNickname, @NonNull TextView tvTimeAndLocation) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOnlineTag = ivOnlineTag;
    this.ivVipIcon = ivVipIcon;
    this.layoutAgeGender = layoutAgeGender;
    this.layoutBtnSayHi = layoutBtnSayHi;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvTimeAndLocation = tvTimeAndLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_moment_top_info, parent);
    // The layout's children join parent directly, so parent serves as both the search root and the
    // returned root.
    return bind(parent);
  }

  @NonNull
  public static LayoutMomentTopInfoBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, and each id is stored before its search, so breaking out
    // of this labelled block leaves id naming the first absent view; if both ivVipIcon and tvDate
    // were missing, only ivVipIcon would be reported.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOnlineTag;
      ImageView ivOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineTag == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.layoutAgeGender;
      UserGenderAgeInfoLayout layoutAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeGender == null) {
        break missingId;
      }

      id = R.id.layoutBtnSayHi;
      SayHiButton layoutBtnSayHi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSayHi == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTimeAndLocation;
      TextView tvTimeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndLocation == null) {
        break missingId;
      }

      return new LayoutMomentTopInfoBinding(rootView, ivAvatar, ivOnlineTag, ivVipIcon, layoutAgeGender, layoutBtnSayHi, tvDate, tvNickname, tvTimeAndLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its qualified package:id/entry name, so the
    // message names the view rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
