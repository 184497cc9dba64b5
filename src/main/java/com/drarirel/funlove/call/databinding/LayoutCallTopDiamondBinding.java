/*
 * Holds the single text view of a diamond-count layout. bind finds it among rootView's descendants
 * or throws with its resource name; inflate attaches the layout to parent and binds parent as the
 * root.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallTopDiamondBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FMTextView tvDiamond;

  public LayoutCallTopDiamondBinding(@NonNull View rootView, @NonNull FMTextView tvDiamond) {
    this.rootView = rootView;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallTopDiamondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so id at the throw can only be R.id.tvDiamond.
      id = R.id.tvDiamond;
      FMTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      return new LayoutCallTopDiamondBinding(rootView, tvDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCallTopDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views need a group to attach to, and bind then uses
    // that group as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_call_top_diamond, parent);
    return bind(parent);
  }
}
