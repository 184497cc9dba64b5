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

/**
 * Binds the vertical diamond goods layout to the same three children as its horizontal
 * counterpart: two goods item layouts and layoutMore. The children are inflated into a required
 * parent, and that parent, not a new view, becomes rootView. bind resolves the children in field
 * order and throws NullPointerException with the resource name of the first one it cannot find.
 */
public final class LayoutCallDiamondGoodsVerticalBinding implements ViewBinding {
  public final View rootView;

  public final CallDiamondGoodsItemLayout layoutGoods1;

  public final CallDiamondGoodsItemLayout layoutGoods2;

  public final LinearLayout layoutMore;

  public LayoutCallDiamondGoodsVerticalBinding(View rootView,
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
   * requireNonNull rejects a null parent before inflating; the two-argument inflate then attaches
   * the children to parent, and bind runs on parent so it can find them.
   */
  public static LayoutCallDiamondGoodsVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_call_diamond_goods_vertical, parent);
    return bind(parent);
  }

  public static LayoutCallDiamondGoodsVerticalBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each failed lookup breaks out with id set to that child, so, for example, a missing
    // layoutGoods1 skips the other two lookups and is the id reported.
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

      return new LayoutCallDiamondGoodsVerticalBinding(rootView, layoutGoods1, layoutGoods2,
          layoutMore);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
