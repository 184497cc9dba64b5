/*
 * Binds the adapter_chat_user_photo_wall_item layout, whose root is a CardView, to fields for that
 * root, a photo view and a text view. inflate creates the tree and calls bind. bind looks up the
 * two children by id and passes them, together with the root, to the constructor.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

public final class AdapterChatUserPhotoWallItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView root;

  @NonNull
  public final FMImageView ivPhoto;

  @NonNull
  public final FMTextView txtInviteUpload;

  /**
   * bind passes the same object for rootView and root, so either field reaches the card.
   */
  public AdapterChatUserPhotoWallItemBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull FMImageView ivPhoto, @NonNull FMTextView txtInviteUpload) {
    this.rootView = rootView;
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.txtInviteUpload = txtInviteUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatUserPhotoWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout params, and is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_chat_user_photo_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatUserPhotoWallItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast directly instead of being searched for by id, because findChildViewById
      // looks only among the root's children. The cast throws ClassCastException if the layout
      // root is not a CardView.
      CardView root = (CardView) rootView;

      id = R.id.ivPhoto;
      FMImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.txtInviteUpload;
      FMTextView txtInviteUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteUpload == null) {
        break missingId;
      }

      return new AdapterChatUserPhotoWallItemBinding((CardView) rootView, root, ivPhoto,
          txtInviteUpload);
    }
    // id holds the last id assigned before the break, so the message names the first missing
    // child. For example, it names the ivPhoto id when no photo view is found, and txtInviteUpload
    // is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
