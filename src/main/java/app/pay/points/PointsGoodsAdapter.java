/*
 * Adapts a list of points goods to view holders and tracks one selected item. selectGoods moves
 * the select flag from the old item to the new one, and bound holders observe that flag. convert
 * marks a holder selected when its item's goods id matches the goods id of the selection.
 */
package app.pay.points;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.funlove.pay.databinding.AdapterPointsGoodsItemBinding;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsGoods;

import java.util.ArrayList;

import adapter.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PointsGoodsAdapter extends BaseListAdapter<PointsGoods, PointsGoodsViewHolder> {
    /**
     * Null when nothing is selected.
     */
    public PointsGoods selectedGoods;

    public PointsGoodsAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(PointsGoodsViewHolder viewHolder, PointsGoods pointsGoods) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (pointsGoods == null) {
            return;
        }
        viewHolder.bindItem(pointsGoods);
        String goodsId = pointsGoods.getGoodsId();
        PointsGoods selected = selectedGoods;
        // Matching by goods id rather than by object lets a reloaded item with the same id still
        // show as selected.
        viewHolder.updateSelected(Intrinsics.areEqual(goodsId, selected != null ? selected.getGoodsId() : null));
    }

    @Nullable
    public final PointsGoods getSelectedGoods() {
        return selectedGoods;
    }

    @NonNull
    @Override
    public PointsGoodsViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterPointsGoodsItemBinding binding = AdapterPointsGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PointsGoodsViewHolder(binding);
    }

    public final void selectGoods(@Nullable PointsGoods pointsGoods) {
        // Passing null clears the selection. Passing the current item clears and then resets its
        // flag, so it stays selected.
        PointsGoods previous = selectedGoods;
        if (previous != null) {
            previous.updateSelect(false);
        }
        if (pointsGoods != null) {
            pointsGoods.updateSelect(true);
        }
        selectedGoods = pointsGoods;
    }
}
