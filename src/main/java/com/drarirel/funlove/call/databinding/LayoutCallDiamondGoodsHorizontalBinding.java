/*
 * Binds the horizontal diamond goods layout, inflated into a given parent, to two goods item
 * layouts and a LinearLayout named layoutMore. inflate needs a non-null parent, inflates into it
 * and binds the parent itself, so the parent becomes rootView. bind resolves layoutGoods1,
 * layoutGoods2 and layoutMore in that order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.drarirel.funlove.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.widget.CallDiamondGoodsItemLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallDiamondGoodsHorizontalBinding implements ViewBinding {
  public final View rootView;

  public final CallDiamondGoodsItemLayout layoutGoods1;

  public final CallDiamondGoodsItemLayout layoutGoods2;

  public final LinearLayout layoutMore;

  public LayoutCallDiamondGoodsHorizontalBinding(View rootView,
      CallDiamondGoodsItemLayout layoutGoods1,
      CallDiamondGoodsItemLayout layoutGoods2, LinearLayout layoutMore) {
    this.rootView = rootView;
    this.layoutGoods1 = layoutGoods1;
    this.layoutGoods2 = layoutGoods2;
    this.layoutMore = layoutMore;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the two-argument inflate attaches the children at once, which is why bind
   * searches parent rather than a returned view; a null parent stops at requireNonNull.
   */
  public static LayoutCallDiamondGoodsHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_call_diamond_goods_horizontal, parent);
    return bind(parent);
  }

  public static LayoutCallDiamondGoodsHorizontalBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // A null lookup breaks out before the constructor, leaving id on the missing child. For
    // example, if layoutGoods2 is absent, layoutMore is never looked up and the message names
    // layoutGoods2.
    missingId: {
      id = R.id.layoutGoods1;
      CallDiamondGoodsItemLayout layoutGoods1 = (CallDiamondGoodsItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods1 == null) {
        break missingId;
      }

      id = R.id.layoutGoods2;
      CallDiamondGoodsItemLayout layoutGoods2 = (CallDiamondGoodsItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods2 == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      return new LayoutCallDiamondGoodsHorizontalBinding(rootView, layoutGoods1, layoutGoods2,
          layoutMore);
    }
    // getResourceName gives the package:type/entry form of the id, so the message points at the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
