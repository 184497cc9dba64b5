/*
 * Adapter for a list of diamond goods items that picks one of two row layouts by view type, tracks
 * one selected item, and runs a one-second timer that lowers the countdown of discounted goods and
 * asks for their rows to be redrawn. The constructor starts the timer, so it runs as soon as the
 * adapter exists. cancelCountDown stops it and clears the field, so startCountDown can later build
 * a new one. Selection lives both in selectedItem and in each goods object's select flag, and
 * setSelectedItem keeps the two in step. The click listener must be set before reward rows are
 * created, because it is handed over only when those holders are built.
 */
package pay.diamondlist;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.pay.databinding.AdapterDiamondGoodsItemBinding;
import com.drarirel.funlove.pay.databinding.AdapterNewDiamondRewardListBinding;

import baseadapter.BaseItemAdapter;

import diamond.DiamondGoodsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import holder.BaseItemViewHolder;

public final class DiamondGoodsAdapter extends BaseItemAdapter<DiamondGoodsItem, BaseItemViewHolder<DiamondGoodsItem>> {
    /**
     * Given to each DiamondRewardViewHolder only when it is created, so changing it later does not
     * reach holders that already exist.
     */
    public Function1<? super DiamondGoodsItem, Unit> clickListener;
    private DiamondGoodsItem selectedItem;

    public CountDownTimer countDownTimer;

    public DiamondGoodsAdapter() {
        super(new ArrayList<>());
        startCountDown();
    }

    public final void setClickListener(Function1<? super DiamondGoodsItem, Unit> listener) {
        clickListener = listener;
    }

    public final DiamondGoodsItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * Clears the select flag on the previous goods before setting it on the new one, so selections
     * made through this method mark at most one goods at a time. Passing null only clears the old
     * selection.
     */
    public final void setSelectedItem(DiamondGoodsItem selectedItem) {
        DiamondGoods goods;
        if (this.selectedItem != null) {
            DiamondGoodsItem diamondGoodsItem = this.selectedItem;
            if (diamondGoodsItem != null && (goods = diamondGoodsItem.getGoods()) != null) {
                goods.updateSelect(false);
            }
        }
        if (selectedItem != null && selectedItem.getGoods() != null) {
            selectedItem.getGoods().updateSelect(true);
        }
        this.selectedItem = selectedItem;
    }

    @Override
    public void convert(BaseItemViewHolder<DiamondGoodsItem> baseItemViewHolder, DiamondGoodsItem diamondGoodsItem) {
        baseItemViewHolder.bind(diamondGoodsItem);
    }

    @Override
    public BaseItemViewHolder<DiamondGoodsItem> onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseItemViewHolder<DiamondGoodsItem> body;
        // View type 0 gets the plain goods card; any other value gets the reward list row.
        if (viewType == 0) {
            AdapterDiamondGoodsItemBinding inflate = AdapterDiamondGoodsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            body = new DiamondGoodsViewHolder(inflate);
        } else {
            AdapterNewDiamondRewardListBinding inflate2 = AdapterNewDiamondRewardListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            body = new DiamondRewardViewHolder(inflate2);
            ((DiamondRewardViewHolder) body).setClickListener(clickListener);
        }
        return body;
    }

    public final void startCountDown() {
        // With Long.MAX_VALUE the timer in effect never finishes on its own, so onFinish does
        // nothing and only cancelCountDown stops the ticking.
        long millisInFuture = Long.MAX_VALUE;
        // The null check stops repeated calls from starting a second timer; once cancelCountDown
        // has nulled the field, a new timer can start.
        if (this.countDownTimer == null) {
            // Ticks every second and counts down the discounted goods
            this.countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onFinish() {
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    Iterable iterable = getData();
                    Collection arrayList = new ArrayList();
                    // The first pass collects only discounted items, so the second pass touches
                    // only goods whose price is time-limited.
                    for (Object next : iterable) {
                        if (((DiamondGoodsItem) next).getGoods().isDiscount()) {
                            arrayList.add(next);
                        }
                    }
                    Iterator<DiamondGoodsItem> iterator = ((ArrayList<DiamondGoodsItem>) arrayList).iterator();
                    while (iterator.hasNext()) {
                        DiamondGoodsItem diamondGoodsItem = iterator.next();
                        // Because the test is >= 0, a countdown of 0 is lowered once more to -1
                        // and then left alone: 2 → 1 → 0 → -1, after which ticks no longer change
                        // it. The holder treats countdown > 0 as an active discount, so the 1 → 0
                        // step switches the row back to normal display.
                        if (diamondGoodsItem.getGoods().getCountdown() >= 0) {
                            diamondGoodsItem.getGoods().setCountdown(diamondGoodsItem.getGoods().getCountdown() - 1);
                            // The position is looked up by indexOf on every tick;
                            // notifyItemChanged makes the row rebind so its countdown text
                            // updates.
                            notifyItemChanged(getData().indexOf(diamondGoodsItem));
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Until this is called, the timer keeps ticking every second and notifying discounted rows.
     */
    public final void cancelCountDown() {
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.countDownTimer = null;
    }
}
