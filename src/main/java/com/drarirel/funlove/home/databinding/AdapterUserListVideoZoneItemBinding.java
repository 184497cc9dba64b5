/*
 * Binds the adapter_user_list_video_zone_item layout to typed fields. This row matches the
 * discount item's views and adds a Material ShapeableImageView for the video preview. inflate
 * creates the tree and calls bind. bind resolves eleven required children in order and either
 * builds the binding or throws naming the first missing id. Callers fill the row through the
 * public final fields and use getRoot as the item view.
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

public final class AdapterUserListVideoZoneItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView diamondIcon;

  @NonNull
  public final FMImageView videoCallTag;

  @NonNull
  public final FMImageView vipIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * videoShow is found as rivVideoShow and must be a ShapeableImageView. The other fields use the
   * same ids as the discount item: ivDiamondIcon, ivVideoCallTag, ivVipIcon, layoutLocation,
   * layoutPrice, rivAvatar, tvLocation, tvName, tvOnline and tvPrice.
   */
  @NonNull
  public final ShapeableImageView videoShow;

  @NonNull
  public final FMTextView location;

  @NonNull
  public final FMTextView name;

  @NonNull
  public final FMTextView online;

  @NonNull
  public final FMTextView price;

  public AdapterUserListVideoZoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView diamondIcon, @NonNull FMImageView videoCallTag,
      @NonNull FMImageView vipIcon, @NonNull LinearLayout locationLayout,
      @NonNull LinearLayout priceLayout, @NonNull RoundedImageView avatar,
      @NonNull ShapeableImageView videoShow, @NonNull FMTextView location, @NonNull FMTextView name,
      @NonNull FMTextView online, @NonNull FMTextView price) {
    this.rootView = rootView;
    this.diamondIcon = diamondIcon;
    this.videoCallTag = videoCallTag;
    this.vipIcon = vipIcon;
    this.locationLayout = locationLayout;
    this.priceLayout = priceLayout;
    this.avatar = avatar;
    this.videoShow = videoShow;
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
  public static AdapterUserListVideoZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The two layouts share child ids, so which layout id is inflated here is the only thing that
    // separates this binding's views from the discount row's.
    View root = inflater.inflate(R.layout.adapter_user_list_video_zone_item, parent, false);
    if (attachToParent) {
      // parent.addView runs only after inflation has finished, and bind then uses the inflated
      // item as its root whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListVideoZoneItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches, and leaves the block on null. With rivVideoShow missing, the
    // six earlier lookups succeed and the exception reports rivVideoShow, even if later ids are
    // missing too.
    missingId: {
      id = R.id.ivDiamondIcon;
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

      // If a view with this id exists but is not a ShapeableImageView, the cast fails here with a
      // ClassCastException, not the missing-view exception.
      id = R.id.rivVideoShow;
      ShapeableImageView videoShow = ViewBindings.findChildViewById(rootView, id);
      if (videoShow == null) {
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

      // avatar and videoShow are different image types, but location, name, online and price are
      // all FMTextView. This call must follow the constructor's order exactly, or text views will
      // be bound to the wrong fields.
      return new AdapterUserListVideoZoneItemBinding((ConstraintLayout) rootView, diamondIcon,
          videoCallTag, vipIcon, locationLayout, priceLayout, avatar, videoShow, location, name,
          online, price);
    }
    // Reached only through a break. id holds the failing lookup's id, which getResourceName turns
    // into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
