/*
 * Lists VIP packages, choosing each item's width when its holder is created and setting the right
 * margin on every bind. It also tracks one selected package and flips the old and new package
 * flags when the selection moves.
 */
package vip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.databinding.AdapterVipGoodsItemBinding;
import com.drarirel.funlove.pay.vip.protocol.VipPackages;

import java.util.ArrayList;

import display.ScreenUtils;

import resource.ResourceUtils;

import adapter.BaseListAdapter;

public final class VipGoodsAdapter extends BaseListAdapter<VipPackages, VipGoodsViewHolder> {

    public VipPackages selectedPackage;

    public VipGoodsAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(VipGoodsViewHolder holder, VipPackages item) {
        boolean isLast;
        holder.bind(item);
        // The check uses the item count at bind time, so after an append the previously last row
        // keeps its margin until it is bound again.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            isLast = true;
        } else {
            isLast = false;
        }
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams != null) {
            // Setting 0 explicitly clears a margin left on a recycled view that was last before.
            marginLayoutParams.rightMargin = isLast ? ResourceUtils.getDimensionPixelSize(R.dimen.vip_goods_item_margin) : 0;
        }
    }

    public final VipPackages getSelectedPackage() {
        return this.selectedPackage;
    }

    @Override
    public VipGoodsViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        int itemWidth;
        AdapterVipGoodsItemBinding binding = AdapterVipGoodsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Width is fixed per holder. With more than three packages each item is 92/360 of the
        // screen, e.g. 276 px on a 1080 px screen; otherwise three share the width minus four
        // margins, e.g. (1080 − 4 × 30) / 3 = 320 px for a 30 px margin.
        if (getItemCount() > 3) {
            itemWidth = (ScreenUtils.getScreenWidth() * 92) / 360;
        } else {
            itemWidth = (ScreenUtils.getScreenWidth() - (ResourceUtils.getDimensionPixelSize(R.dimen.vip_goods_item_margin) * 4)) / 3;
        }
        return new VipGoodsViewHolder(binding, itemWidth);
    }

    public final void selectPackage(VipPackages vipPackages) {
        VipPackages previousPackage = this.selectedPackage;
        if (previousPackage != null) {
            previousPackage.updateSelect(false);
        }
        if (vipPackages != null) {
            vipPackages.updateSelect(true);
        }
        // Null clears the selection; reselecting the current package unsets it and then sets it
        // again, so it stays selected. No adapter notify call is made here.
        this.selectedPackage = vipPackages;
    }
}
