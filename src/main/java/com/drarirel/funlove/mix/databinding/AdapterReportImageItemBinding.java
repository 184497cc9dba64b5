/*
 * Binds one image cell of the report screen: a RelativeLayout root holding a rounded photo and a
 * delete button. inflate creates the cell detached, adds it to parent only when asked, and calls
 * bind. bind finds the delete button first and the photo second, and throws naming the first id it
 * cannot find.
 */
package com.drarirel.funlove.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.mix.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterReportImageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FMImageView ivBtnDel;

  @NonNull
  public final RoundedImageView ivPhoto;

  public AdapterReportImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FMImageView ivBtnDel, @NonNull RoundedImageView ivPhoto) {
    this.rootView = rootView;
    this.ivBtnDel = ivBtnDel;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the cell as the returned root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_report_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBtnDel;
      FMImageView ivBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // both lookups have succeeded.
      return new AdapterReportImageItemBinding((RelativeLayout) rootView, ivBtnDel, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
