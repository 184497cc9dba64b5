/*
 * Shows one page of gifts as a four-column grid inside the RecyclerView it is given, and reports
 * taps on a gift to an optional listener. The constructor sets up the grid and installs one
 * GiftListAdapter. bind then swaps that adapter's data for each page, and handleItemClick maps a
 * tapped position back to its GiftInfo.
 */
package gift.panel;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;

import gifts.GiftPage;

import holder.BaseItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseListAdapter;

import runtime.NullChecks;

public final class GiftGridViewHolder extends BaseItemViewHolder<GiftPage> {
    /**
     * Created once per holder and reused for every page bound to it; bind replaces its data rather
     * than creating a new adapter.
     */
    public final GiftListAdapter adapter;

    public GiftGridViewHolder(RecyclerView recyclerView, final OnGiftClickListener listener) {
        super(recyclerView);
        NullChecks.checkParameter(recyclerView, "rv");
        this.adapter = new GiftListAdapter();
        // A span count of 4 puts four gifts in each row, so a page of 10 gifts lays out as rows of
        // 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        this.adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override // recycler.BaseListAdapter.OnItemClickListener
            public final void onItemClick(BaseListAdapter baseListAdapter, View view, int position) {
                GiftGridViewHolder.handleItemClick(GiftGridViewHolder.this, listener, baseListAdapter, view, position);
            }
        });
    }

    /**
     * Resolves the position to a GiftInfo through the holder's adapter. A null item or a null
     * listener ends the tap with no callback.
     */
    public static final void handleItemClick(GiftGridViewHolder holder, OnGiftClickListener onGiftClickListener, BaseListAdapter baseListAdapter, View view, int position) {
        NullChecks.checkParameter(holder, "this$0");
        GiftInfo item = holder.adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (onGiftClickListener != null) {
            onGiftClickListener.onGiftClick(item);
        }
    }

    @Override // holder.BaseItemViewHolder
    public void bind(GiftPage page) {
        GiftListAdapter giftListAdapter = this.adapter;
        List<GiftInfo> gifts;
        // A null page or a null gift list becomes an empty list, so the grid is cleared instead of
        // keeping the previous page's gifts.
        if (page == null || (gifts = page.getGifts()) == null) {
            gifts = new ArrayList<GiftInfo>();
        }
        giftListAdapter.setNewData(gifts);
    }
}
