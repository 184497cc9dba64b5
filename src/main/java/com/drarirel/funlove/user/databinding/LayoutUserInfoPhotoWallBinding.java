/*
 * Binds the photo wall layout's views to typed fields: a recycler list, a banner, a video show
 * view inside a card, and an add-video-show icon. bind looks up each of five ids beneath a root
 * and returns a binding only if all are found, otherwise it throws with the first missing id's
 * name. inflate adds the layout's children to a parent and binds that parent.
 */
package com.drarirel.funlove.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.drarirel.funlove.appbase.widget.video.FLVideoShowView;
import com.drarirel.funlove.user.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMRecyclerView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserInfoPhotoWallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found under the id layoutAddVideoShow but held as an FMImageView, so the view with that id
   * must be of that class.
   */
  @NonNull
  public final FMImageView addVideoShowIcon;

  @NonNull
  public final FLVideoShowView videoShowView;

  @NonNull
  public final FMRecyclerView recyclerView;

  @NonNull
  public final CardView videoShowCard;

  @NonNull
  public final Banner banner;

  public LayoutUserInfoPhotoWallBinding(@NonNull View rootView,
      @NonNull FMImageView addVideoShowIcon, @NonNull FLVideoShowView videoShowView,
      @NonNull FMRecyclerView recyclerView, @NonNull CardView videoShowCard, @NonNull Banner banner) {
    this.rootView = rootView;
    this.addVideoShowIcon = addVideoShowIcon;
    this.videoShowView = videoShowView;
    this.recyclerView = recyclerView;
    this.videoShowCard = videoShowCard;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoPhotoWallBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutAddVideoShow;
      FMImageView addVideoShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (addVideoShowIcon == null) {
        break missingId;
      }

      id = R.id.layoutVideoShow;
      FLVideoShowView videoShowView = ViewBindings.findChildViewById(rootView, id);
      if (videoShowView == null) {
        break missingId;
      }

      id = R.id.mRv;
      FMRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // videoShowCard, under rootVideoShow, is looked up separately from videoShowView under
      // layoutVideoShow, and both must exist for the binding to be built.
      id = R.id.rootVideoShow;
      CardView videoShowCard = ViewBindings.findChildViewById(rootView, id);
      if (videoShowCard == null) {
        break missingId;
      }

      id = R.id.vBanner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new LayoutUserInfoPhotoWallBinding(rootView, addVideoShowIcon, videoShowView,
          recyclerView, videoShowCard, banner);
    }
    // This point is reached only through a break, so id holds the first id whose lookup returned
    // null; for example, it is mRv when the recycler is absent but the two video ids before it
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserInfoPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, since @NonNull does not stop one from being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_info_photo_wall, parent);
    return bind(parent);
  }
}
