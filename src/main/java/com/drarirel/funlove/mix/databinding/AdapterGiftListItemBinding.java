/*
 * Binds one gift list row. The row is a ConstraintLayout root with two FMImageViews, name and
 * price text views, and a plain View. inflate creates the row unattached, adds it to parent only
 * if requested, and passes it to bind. bind resolves the five children in a fixed order, so an
 * incomplete layout fails on the first id not found. Each binding holds the row's views in final
 * fields, so callers can set the icon, tag, name and price without repeated id lookups.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterGiftListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FMImageView ivGiftTag;

  @NonNull
  public final FMImageView ivIcon;

  @NonNull
  public final FMTextView tvName;

  @NonNull
  public final FMTextView tvPrice;

  @NonNull
  public final View vLimitLayout;

  public AdapterGiftListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FMImageView ivGiftTag, @NonNull FMImageView ivIcon, @NonNull FMTextView tvName,
      @NonNull FMTextView tvPrice, @NonNull View vLimitLayout) {
    this.rootView = rootView;
    this.ivGiftTag = ivGiftTag;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vLimitLayout = vLimitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps the row itself as the returned root. In
    // a list adapter, attachToParent would usually be false, leaving the list to add the row. When
    // it is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_gift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivGiftTag;
      FMImageView ivGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      FMImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      FMTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FMTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // vLimitLayout is typed as plain View, so any view class carrying this id satisfies the
      // lookup.
      id = R.id.vLimitLayout;
      View vLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLimitLayout == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a ConstraintLayout; binding a different root
      // type throws ClassCastException.
      return new AdapterGiftListItemBinding((ConstraintLayout) rootView, ivGiftTag, ivIcon, tvName,
          tvPrice, vLimitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
