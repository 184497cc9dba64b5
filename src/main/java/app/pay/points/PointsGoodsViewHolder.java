/*
 * Binds one points goods item to a square grid cell that shows its price, points and optional tag,
 * and shows the cell's selected state. A KvoBinder subscribes the holder to the item while the
 * view is attached. A change to the item's select flag then reaches selectChange, which repaints
 * only the selection.
 */
package app.pay.points;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.databinding.AdapterPointsGoodsItemBinding;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsGoods;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;

import app.util.PriceFormatter;

import ui.ViewUtils;

import display.ScreenUtils;

import resource.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

import kvo.KvoEvent;

import kvo.KvoBinder;

import holder.BaseItemViewHolder;

public final class PointsGoodsViewHolder extends BaseItemViewHolder<PointsGoods> {
    public final AdapterPointsGoodsItemBinding binding;
    public PointsGoods goods;
    public final KvoBinder selectHelper;

    public PointsGoodsViewHolder(@NonNull AdapterPointsGoodsItemBinding vb) {
        super(vb.getRoot());

        Intrinsics.checkNotNullParameter(vb, "vb");

        this.binding = vb;
        this.selectHelper = new KvoBinder(this);

        // Sized the same way as the diamond cells: three cells across the shorter screen side
        // minus the spacing, for example (720 - 30) / 3 = 230 pixels.
        int itemWidth = (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                - ResourceUtils.getDimensionPixelSize(R.dimen.pay_goods_list_space_len)) / 3;
        int itemHeight = itemWidth * 1 / 1;

        vb.getRoot().getLayoutParams().width = itemWidth;
        vb.getRoot().getLayoutParams().height = itemHeight;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        PointsGoods pointsGoods = this.goods;
        // Binds only when not already bound, so an attach right after bindItem does not subscribe
        // twice.
        if (pointsGoods != null && !selectHelper.isBound(pointsGoods)) {
            selectHelper.bind(pointsGoods);
        }
    }

    @Override
    public void onViewDetached() {
        selectHelper.unbindAll();
    }

    @Override
    public void bindItem(@NonNull PointsGoods item) {
        PointsGoods pointsGoods = item;
        Intrinsics.checkNotNullParameter(pointsGoods, "item");
        this.goods = pointsGoods;
        // Unbinding first keeps a recycled holder from tracking the item it showed before.
        selectHelper.unbindAll();
        selectHelper.bind(pointsGoods);

        // fee is divided by 100 as a float before formatting, so a fee of 1250 passes 12.5 to the
        // formatter.
        binding.tvPrice.setText(PriceFormatter.INSTANCE.format(((float) pointsGoods.getFee()) / 100.0f));
        binding.tvPoints.setText(String.valueOf(pointsGoods.getPoints()));
        CharSequence tag = pointsGoods.getTag();
        boolean tagEmpty = true;
        // A null or zero-length tag counts as empty and hides the tag view; INVISIBLE keeps the
        // view's layout space.
        if (tag != null && tag.length() != 0) {
            tagEmpty = false;
        }
        if (tagEmpty) {
            binding.tvTag.setVisibility(View.INVISIBLE);
            return;
        }
        binding.tvTag.setVisibility(View.VISIBLE);
        binding.tvTag.setText(pointsGoods.getTag());
    }

    public final void updateSelected(boolean isSelected) {
        binding.layoutContainer.setSelected(isSelected);
        binding.tvTag.setSelected(isSelected);
        FMImageView selectTag = binding.ivSelectTag;
        Intrinsics.checkNotNullExpressionValue(selectTag, "vb.ivSelectTag");
        ViewUtils.setVisible(selectTag, isSelected);
    }

    /**
     * Called by the KVO framework on the kvo_select event from PointsGoods; it rereads isSelected
     * from the bound item.
     */
    @KvoMethodAnnotation(name = "kvo_select", sourceClass = PointsGoods.class)
    public final void selectChange(@NonNull KvoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PointsGoods pointsGoods = this.goods;
        if (pointsGoods != null) {
            updateSelected(pointsGoods.isSelected());
        }
    }
}
