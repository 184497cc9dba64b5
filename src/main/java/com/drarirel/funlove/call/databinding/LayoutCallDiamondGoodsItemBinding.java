/*
 * Binds one diamond goods item layout to its price container, count text and price text, with the
 * children inflated into a caller's parent. inflate rejects a null parent, inflates into it and
 * binds the parent, so the parent is the binding's root. bind looks up layoutPrice, tvNum and
 * tvPrice in that order and throws on the first one that is absent.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.appbase.widget.IntimacyTextView;
import com.drarirel.funlove.call.R;
import com.dorrolia.baseui.widget.FMTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallDiamondGoodsItemBinding implements ViewBinding {
  public final View rootView;

  public final LinearLayout layoutPrice;

  public final IntimacyTextView tvNum;

  public final FMTextView tvPrice;

  public LayoutCallDiamondGoodsItemBinding(View rootView,
      LinearLayout layoutPrice, IntimacyTextView tvNum,
      FMTextView tvPrice) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent receives the inflated children and is then handed to bind as the root, so the same
   * parent must not already hold other views with these ids, or the first match found is bound.
   */
  public static LayoutCallDiamondGoodsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_call_diamond_goods_item, parent);
    return bind(parent);
  }

  /**
   * tvNum must be an IntimacyTextView and tvPrice an FMTextView; a view of another class under
   * those ids throws ClassCastException instead of the missing-view exception.
   */
  public static LayoutCallDiamondGoodsItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.layoutPrice;
      LinearLayout layoutPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tvNum;
      IntimacyTextView tvNum = (IntimacyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FMTextView tvPrice = (FMTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutCallDiamondGoodsItemBinding(rootView, layoutPrice, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
