/*
 * View holder for a goods row that shows the goods' first-recharge rewards in a horizontal nested
 * list, along with the goods' addition text. Each bind builds a fresh RewardListAdapter over the
 * goods' reward list. A tap on any reward is forwarded as a click on the row's root view, so the
 * row reacts as if the goods itself were clicked. The outer adapter sets clickListener when it
 * creates the holder.
 */
package pay.diamondlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseListAdapter;

import com.drarirel.funlove.appbase.biz.pay.pojo.FirstRechargeReward;
import com.drarirel.funlove.pay.databinding.AdapterNewDiamondRewardListBinding;
import com.drarirel.funlove.pay.firstRecharge.widget.RechargeRewardItemLayout;

import diamond.DiamondGoodsItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import holder.BaseItemViewHolder;

public final class DiamondRewardViewHolder extends BaseItemViewHolder<DiamondGoodsItem> {
    public DiamondGoodsItem item;
    public final AdapterNewDiamondRewardListBinding binding;
    public Function1<? super DiamondGoodsItem, Unit> clickListener;

    public DiamondRewardViewHolder(AdapterNewDiamondRewardListBinding adapterNewDiamondRewardListBinding) {
        super(adapterNewDiamondRewardListBinding.getRoot());
        this.binding = adapterNewDiamondRewardListBinding;
        RecyclerView recyclerView = adapterNewDiamondRewardListBinding.rvReward;
        Context context = this.itemView.getContext();
        // The rewards scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public final void setClickListener(Function1<? super DiamondGoodsItem, Unit> listener) {
        clickListener = listener;
    }

    @Override
    public void bind(DiamondGoodsItem diamondGoodsItem) {
        item = diamondGoodsItem;
        List<FirstRechargeReward> rewardList = diamondGoodsItem.getGoods().getRewardList();
        // A new adapter on each bind means a recycled holder never shows rewards from its previous
        // goods; setAdapter replaces the old one.
        BaseListAdapter<FirstRechargeReward, RewardItemViewHolder> adapter = new RewardListAdapter();
        adapter.setOnItemClickListener((clickedAdapter, view, position) ->
                DiamondRewardViewHolder.onRewardItemClick(DiamondRewardViewHolder.this, clickedAdapter, view, position));
        adapter.setNewData(rewardList);
        binding.rvReward.setAdapter(adapter);
        binding.tvAddition.setText(diamondGoodsItem.getGoods().getAddition());
    }

    // A click on a reward counts as a click on the whole goods item
    public static final void onRewardItemClick(DiamondRewardViewHolder holder, BaseListAdapter adapter, View view, int position) {
        // performClick runs whatever click handling the root view has. The clicked position is
        // ignored, so every reward acts the same.
        holder.binding.getRoot().performClick();
    }

    public static final class RewardListAdapter extends BaseListAdapter<FirstRechargeReward, RewardItemViewHolder> {
        public RewardListAdapter() {
            // Starts with null data; bind supplies the list through setNewData.
            super(null);
        }

        @Override
        public void convert(RewardItemViewHolder rewardItemViewHolder, FirstRechargeReward firstRechargeReward) {
            rewardItemViewHolder.bind(firstRechargeReward);
        }

        @Override
        public RewardItemViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
            Context context = viewGroup.getContext();
            // Reward views are built in code, one RechargeRewardItemLayout per holder, rather than
            // inflated from a layout file.
            RechargeRewardItemLayout rechargeRewardItemLayout = new RechargeRewardItemLayout(context, null, 2, null);
            // The value passed as position is the adapter's item count when the holder is created,
            // for example 3 for a three-reward list, not the row's index.
            return new RewardItemViewHolder(rechargeRewardItemLayout, getItemCount());
        }
    }

    public static final class RewardItemViewHolder extends BaseItemViewHolder<FirstRechargeReward> {
        public final RechargeRewardItemLayout layout;
        public final int position;

        public RewardItemViewHolder(RechargeRewardItemLayout rechargeRewardItemLayout, int position) {
            super(rechargeRewardItemLayout);
            this.layout = rechargeRewardItemLayout;
            this.position = position;
        }

        @Override
        public void bind(FirstRechargeReward firstRechargeReward) {
            // Each reward's display is left entirely to RechargeRewardItemLayout.setData.
            this.layout.setData(firstRechargeReward);
        }
    }
}
