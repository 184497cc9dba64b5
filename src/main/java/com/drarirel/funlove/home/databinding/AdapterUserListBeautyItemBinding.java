/*
 * Binds the views of the adapter_user_list_beauty_item layout to typed fields, so an adapter can
 * reach them without doing its own lookups. The static inflate builds the view tree and hands its
 * root to bind. bind finds all nine required children by id and builds the binding through the
 * constructor. bind can also be called on a tree that was inflated elsewhere. The binding only
 * holds references to views it did not create, and each field is set once when construction
 * succeeds.
 */
package com.drarirel.funlove.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.home.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterUserListBeautyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids. This one is looked up as ivBtnGreeting, avatar as
   * rivAvatar and videoShow as rivVideoShow, so search the layout by id, not by field name.
   */
  @NonNull
  public final FMImageView greetingButton;

  @NonNull
  public final FMImageView vipIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ShapeableImageView videoShow;

  @NonNull
  public final FMTextView info;

  @NonNull
  public final FMTextView location;

  @NonNull
  public final FMTextView name;

  @NonNull
  public final FMTextView online;

  public AdapterUserListBeautyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView greetingButton, @NonNull FMImageView vipIcon,
      @NonNull LinearLayout locationLayout, @NonNull RoundedImageView avatar,
      @NonNull ShapeableImageView videoShow, @NonNull FMTextView info,
      @NonNull FMTextView location, @NonNull FMTextView name, @NonNull FMTextView online) {
    this.rootView = rootView;
    this.greetingButton = greetingButton;
    this.vipIcon = vipIcon;
    this.locationLayout = locationLayout;
    this.avatar = avatar;
    this.videoShow = videoShow;
    this.info = info;
    this.location = location;
    this.name = name;
    this.online = online;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserListBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets parent supply layout parameters for the
    // item root, but leaves the adding to the flag check below.
    View root = inflater.inflate(R.layout.adapter_user_list_beauty_item, parent, false);
    if (attachToParent) {
      // Adding the view here, not through inflate, keeps root pointing at the inflated item;
      // inflating with attach set to true would return parent instead, and bind would then search
      // the wrong tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListBeautyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first child that was not found, and every later lookup is skipped.
    missingId: {
      id = R.id.ivBtnGreeting;
      FMImageView greetingButton = ViewBindings.findChildViewById(rootView, id);
      if (greetingButton == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      FMImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rivVideoShow;
      ShapeableImageView videoShow = ViewBindings.findChildViewById(rootView, id);
      if (videoShow == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      FMTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      FMTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      FMTextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; a different root type
      // fails here with a ClassCastException even when every child exists.
      return new AdapterUserListBeautyItemBinding((ConstraintLayout) rootView, greetingButton,
          vipIcon, locationLayout, avatar, videoShow, info, location, name, online);
    }
    // getResourceName gives the id in package:id/entry form, so a missing VIP icon yields "Missing
    // required view with ID: <package>:id/ivVipIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
