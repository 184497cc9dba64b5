/*
 * Adapts a list of diamond goods to view holders and keeps at most one item selected. selectGoods
 * flips the select flag on the old and the new item, and bound holders observe that flag. convert
 * marks a freshly bound holder selected when its item equals the current selection.
 */
package app.pay.points;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.pay.databinding.AdapterPointsDiamondGoodsItemBinding;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsDiamondGoods;

import java.util.ArrayList;

import adapter.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PointsDiamondGoodsAdapter extends BaseListAdapter<PointsDiamondGoods, PointsDiamondGoodsViewHolder> {
    /**
     * Current selection, or null when there is none; selectGoods is the path that also updates the
     * items' select flags.
     */
    public PointsDiamondGoods selectedGoods;

    public PointsDiamondGoodsAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(PointsDiamondGoodsViewHolder viewHolder, PointsDiamondGoods pointsDiamondGoods) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (pointsDiamondGoods == null) {
            return;
        }
        viewHolder.bindItem(pointsDiamondGoods);
        // Compares through areEqual, which uses equals, so while nothing is selected every
        // non-null item shows as unselected.
        viewHolder.updateSelected(Intrinsics.areEqual(pointsDiamondGoods, selectedGoods));
    }

    @Nullable
    public final PointsDiamondGoods getSelectedGoods() {
        return selectedGoods;
    }

    @NonNull
    @Override
    public PointsDiamondGoodsViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterPointsDiamondGoodsItemBinding binding = AdapterPointsDiamondGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PointsDiamondGoodsViewHolder(binding);
    }

    public final void selectGoods(@Nullable PointsDiamondGoods pointsGoods) {
        // Clearing the old item before setting the new one means selecting the same item again
        // clears and then resets its flag, so it stays selected; passing null just clears the
        // selection.
        PointsDiamondGoods previous = selectedGoods;
        if (previous != null) {
            previous.updateSelect(false);
        }
        if (pointsGoods != null) {
            pointsGoods.updateSelect(true);
        }
        selectedGoods = pointsGoods;
    }
}
