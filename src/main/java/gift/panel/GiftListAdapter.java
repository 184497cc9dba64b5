/*
 * Adapter for the gift grid inside one page. It starts empty, inflates one item binding per new
 * view, wraps it in a GiftListViewHolder and hands each GiftInfo to that holder's bind.
 */
package gift.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.mix.databinding.AdapterGiftListItemBinding;

import java.util.ArrayList;

import adapter.BaseListAdapter;

import runtime.NullChecks;

public final class GiftListAdapter extends BaseListAdapter<GiftInfo, GiftListViewHolder> {
    public GiftListAdapter() {
        // Starts with an empty mutable list; data arrives later through setNewData, called from
        // the page holder.
        super(new ArrayList());
    }

    @Override
    public void convert(GiftListViewHolder helper, GiftInfo item) {
        NullChecks.checkParameter(helper, "helper");
        helper.bind(item);
    }

    @Override
    public GiftListViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView, not the inflater, adds the
        // item view to parent.
        AdapterGiftListItemBinding inflate = AdapterGiftListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NullChecks.checkExpression(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new GiftListViewHolder(inflate);
    }
}
