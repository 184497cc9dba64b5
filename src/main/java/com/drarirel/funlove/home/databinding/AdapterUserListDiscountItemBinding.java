/*
 * Binds the adapter_user_list_discount_item layout to typed fields covering the avatar, name,
 * online and location texts, VIP and video-call icons, and a price row with a diamond icon.
 * inflate creates the tree and passes its root to bind. bind resolves ten required children one
 * after another and returns a binding only when all of them exist; otherwise it throws with the
 * first missing id. A caller then sets content through the public final fields. getRoot hands back
 * the ConstraintLayout to use as the row view.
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

public final class AdapterUserListDiscountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView diamondIcon;

  @NonNull
  public final FMImageView videoCallTag;

  @NonNull
  public final FMImageView vipIcon;

  /**
   * locationLayout and priceLayout are the containers, looked up as layoutLocation and
   * layoutPrice. location and price are the text views inside the layout, looked up as tvLocation
   * and tvPrice.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FMTextView location;

  @NonNull
  public final FMTextView name;

  @NonNull
  public final FMTextView online;

  @NonNull
  public final FMTextView price;

  public AdapterUserListDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView diamondIcon, @NonNull FMImageView videoCallTag,
      @NonNull FMImageView vipIcon, @NonNull LinearLayout locationLayout,
      @NonNull LinearLayout priceLayout, @NonNull RoundedImageView avatar,
      @NonNull FMTextView location, @NonNull FMTextView name, @NonNull FMTextView online,
      @NonNull FMTextView price) {
    this.rootView = rootView;
    this.diamondIcon = diamondIcon;
    this.videoCallTag = videoCallTag;
    this.vipIcon = vipIcon;
    this.locationLayout = locationLayout;
    this.priceLayout = priceLayout;
    this.avatar = avatar;
    this.location = location;
    this.name = name;
    this.online = online;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserListDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id chosen here decides which tree bind searches. The same child ids appear in
    // other user-list layouts, but lookups only see the tree passed in.
    View root = inflater.inflate(R.layout.adapter_user_list_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from ivDiamondIcon to tvPrice. If tvName and tvPrice were
    // both missing, tvName would be reported and tvPrice never checked.
    missingId: {
      id = R.id.ivDiamondIcon;
      // findChildViewById searches under rootView, not rootView itself. The result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException here
      // rather than breaking out.
      FMImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoCallTag;
      FMImageView videoCallTag = ViewBindings.findChildViewById(rootView, id);
      if (videoCallTag == null) {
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

      id = R.id.layoutPrice;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.tvPrice;
      FMTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // location, name, online and price all share the FMTextView type. Keep this argument list in
      // the constructor's order, or views will be bound to the wrong fields without a compile
      // error.
      return new AdapterUserListDiscountItemBinding((ConstraintLayout) rootView, diamondIcon,
          videoCallTag, vipIcon, locationLayout, priceLayout, avatar, location, name, online,
          price);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, so the
    // message always names an id from this layout's R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
