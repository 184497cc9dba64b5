/*
 * Binds one diamond goods item to a square grid cell that shows the diamond count and an optional
 * bonus, and shows the cell's selected state. A KvoBinder subscribes the holder to its item while
 * the view is attached. When the item's select flag changes, selectChange repaints the selection
 * without a full rebind.
 */
package app.pay.points;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.databinding.AdapterPointsDiamondGoodsItemBinding;
import com.drarirel.funlove.pay.pointsexchange.pojo.PointsDiamondGoods;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;

import ui.ViewUtils;

import display.ScreenUtils;

import resource.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

import kvo.KvoEvent;

import kvo.KvoBinder;

import holder.BaseItemViewHolder;

public final class PointsDiamondGoodsViewHolder extends BaseItemViewHolder<PointsDiamondGoods> {
    public final AdapterPointsDiamondGoodsItemBinding binding;
    public PointsDiamondGoods goods;
    public final KvoBinder selectHelper;

    public PointsDiamondGoodsViewHolder(@NonNull AdapterPointsDiamondGoodsItemBinding vb) {
        super(vb.getRoot());
        Intrinsics.checkNotNullParameter(vb, "vb");
        this.binding = vb;
        this.selectHelper = new KvoBinder(this);

        // Three cells share the shorter screen side minus the list spacing. For example, a shorter
        // side of 1080 and spacing of 60 give (1080 - 60) / 3 = 340 pixels, with integer division
        // truncating any remainder.
        int itemWidth = (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                - ResourceUtils.getDimensionPixelSize(R.dimen.pay_goods_list_space_len)) / 3;
        // Height equals width, so every cell is square.
        int itemHeight = itemWidth * 1 / 1;

        vb.getRoot().getLayoutParams().width = itemWidth;
        vb.getRoot().getLayoutParams().height = itemHeight;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        PointsDiamondGoods pointsDiamondGoods = this.goods;
        // Binding only when no binding is present avoids a double subscription when attach follows
        // bindItem without a detach in between.
        if (pointsDiamondGoods != null && !selectHelper.isBound(pointsDiamondGoods)) {
            selectHelper.bind(pointsDiamondGoods);
        }
    }

    @Override
    public void onViewDetached() {
        selectHelper.unbindAll();
    }

    @Override
    public void bindItem(@NonNull PointsDiamondGoods item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.goods = item;
        // Dropping earlier bindings first stops a recycled holder from reacting to the item it
        // showed before.
        selectHelper.unbindAll();
        selectHelper.bind(item);

        if (item.getGive() > 0) {
            binding.tvGive.setVisibility(View.VISIBLE);
            binding.tvGive.setText(ResourceUtils.formatString(R.string.pay_diamond_give_format, item.getGive()));
        } else {
            // INVISIBLE rather than GONE keeps the bonus view's space in the layout.
            binding.tvGive.setVisibility(View.INVISIBLE);
        }
        binding.tvDiamonds.setText(String.valueOf(item.getDiamonds()));
    }

    public final void updateSelected(boolean isSelected) {
        binding.layoutContainer.setSelected(isSelected);
        binding.tvGive.setSelected(isSelected);
        FMImageView selectTag = binding.ivSelectTag;
        Intrinsics.checkNotNullExpressionValue(selectTag, "vb.ivSelectTag");
        ViewUtils.setVisible(selectTag, isSelected);
    }

    /**
     * Invoked by the KVO framework for the kvo_select event from PointsDiamondGoods; it reads the
     * item's current flag rather than anything in the event.
     */
    @KvoMethodAnnotation(name = "kvo_select", sourceClass = PointsDiamondGoods.class)
    public final void selectChange(@NonNull KvoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PointsDiamondGoods pointsDiamondGoods = this.goods;
        if (pointsDiamondGoods != null) {
            updateSelected(pointsDiamondGoods.isSelected());
        }
    }
}
