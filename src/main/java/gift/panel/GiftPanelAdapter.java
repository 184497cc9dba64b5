/*
 * Outer adapter for the gift panel: each GiftPage becomes one item whose view is a new
 * RecyclerView wrapped in a GiftGridViewHolder. setNewData replaces the page list and redraws
 * every page, and onBindViewHolder passes the page at each position to the holder's bind. The
 * click listener is handed to each holder when the holder is created.
 */
package gift.panel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import display.DensityUtils;

import gifts.GiftPage;

import holder.BaseItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import runtime.NullChecks;

public final class GiftPanelAdapter extends RecyclerView.Adapter<BaseItemViewHolder<GiftPage>> {
    /**
     * Read only in onCreateViewHolder and captured there by each holder, so it must be set before
     * pages are created; a later setListener does not reach holders that already exist.
     */
    public OnGiftClickListener listener;
    /**
     * Owned by this adapter; getItemCount and onBindViewHolder both read it.
     */
    public final List<GiftPage> items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BaseItemViewHolder<GiftPage> onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        // MATCH_PARENT for both width and height. Each page also gets 5dp start and end
        // margins.
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(DensityUtils.dpToPx(5.0f));
        ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(DensityUtils.dpToPx(5.0f));
        recyclerView.setLayoutParams(layoutParams);
        return new GiftGridViewHolder(recyclerView, this.listener);
    }

    public final void setListener(OnGiftClickListener onGiftClickListener) {
        this.listener = onGiftClickListener;
    }

    public final void setNewData(List<GiftPage> listData) {
        NullChecks.checkParameter(listData, "listData");
        this.items.clear();
        // Copies the given pages into the adapter's own list, so later changes to the caller's
        // list do not affect what is shown until setNewData is called again.
        this.items.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder<GiftPage> holder, int position) {
        NullChecks.checkParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }
}
