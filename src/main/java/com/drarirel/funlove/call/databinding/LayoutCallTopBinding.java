/*
 * Binds the call screen's top-bar views to final fields so callers can reach them without repeated
 * lookups. bind wraps an existing hierarchy. It resolves five child views by id in a fixed order
 * and throws on the first one it cannot find. inflate adds the layout under a caller's parent and
 * then binds that parent, so the parent itself becomes the binding's root.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallTopBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMImageView ivBtnDisconnect;

  @NonNull
  public final FMImageView ivBtnNext;

  @NonNull
  public final FMImageView ivPutAway;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final FMTextView tvDiamond;

  public LayoutCallTopBinding(@NonNull View rootView, @NonNull FMImageView ivBtnDisconnect,
      @NonNull FMImageView ivBtnNext, @NonNull FMImageView ivPutAway,
      @NonNull LinearLayout layoutRecharge, @NonNull FMTextView tvDiamond) {
    this.rootView = rootView;
    this.ivBtnDisconnect = ivBtnDisconnect;
    this.ivBtnNext = ivBtnNext;
    this.ivPutAway = ivPutAway;
    this.layoutRecharge = layoutRecharge;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallTopBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so leaving the block early leaves it naming the missing
    // view. For example, a layout lacking tvDiamond reaches the throw with id equal to
    // R.id.tvDiamond after the first four lookups succeed.
    int id;
    missingId: {
      id = R.id.ivBtnDisconnect;
      // The result is cast to the declared type at this assignment, so a view with this id but a
      // different class throws ClassCastException instead of breaking out.
      FMImageView ivBtnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDisconnect == null) {
        break missingId;
      }

      id = R.id.ivBtnNext;
      FMImageView ivBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNext == null) {
        break missingId;
      }

      id = R.id.ivPutAway;
      FMImageView ivPutAway = ViewBindings.findChildViewById(rootView, id);
      if (ivPutAway == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      LinearLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      FMTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      return new LayoutCallTopBinding(rootView, ivBtnDisconnect, ivBtnNext, ivPutAway,
          layoutRecharge, tvDiamond);
    }
    // getResourceName gives the full package:type/name string, and an id unknown to the resources
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCallTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root the inflated views are attached to parent, and bind(parent) makes
    // parent the binding's root.
    inflater.inflate(R.layout.layout_call_top, parent);
    return bind(parent);
  }
}
