/*
 * Holds direct references to the views of the adapter_chat_official_item layout so they can be
 * filled without repeated lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind finds each child by id, stops at the first absent one, and otherwise passes them
 * all to the constructor, which only stores them. getRoot returns the same root view that bind
 * received, so the binding and the tree it describes share one set of views.
 */
package com.drarirel.funlove.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.funlove.message.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

public final class AdapterChatOfficialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final FMImageView ivTip;

  @NonNull
  public final FMTextView tvContent;

  @NonNull
  public final FMTextView tvSee;

  @NonNull
  public final FMTextView tvTime;

  @NonNull
  public final FMTextView tvTitle;

  public AdapterChatOfficialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RoundedImageView ivAvatar, @NonNull FMImageView ivTip,
      @NonNull FMTextView tvContent, @NonNull FMTextView tvSee, @NonNull FMTextView tvTime,
      @NonNull FMTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the view is added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_chat_official_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatOfficialItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The checks run in a fixed order, so the first absent id wins. For example, if both ivTip and
    // tvTitle are absent, id still holds R.id.ivTip when the break fires, and that name is the one
    // reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTip;
      FMImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FMTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSee;
      FMTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FMTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new AdapterChatOfficialItemBinding((ConstraintLayout) rootView, cardView, ivAvatar,
          ivTip, tvContent, tvSee, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
