/*
 * Shows the discount video call module in the recommend list by wrapping a custom layout that is
 * itself the item view; bind passes the whole item data to that layout.
 */
package app.recommend.adapter;

import com.drarirel.funlove.home.api.RecommendData;
import com.drarirel.funlove.recommend.adapter.vh.RecommendDiscountVideoCallLayout;

import holder.BaseItemViewHolder;

public final class DiscountVideoCallViewHolder extends BaseItemViewHolder<RecommendData> {
    public final RecommendDiscountVideoCallLayout layout;

    public DiscountVideoCallViewHolder(RecommendDiscountVideoCallLayout recommendDiscountVideoCallLayout) {
        super(recommendDiscountVideoCallLayout);
        this.layout = recommendDiscountVideoCallLayout;
    }

    @Override
    public void bind(RecommendData recommendData) {
        this.layout.setData(recommendData);
    }
}
