/*
 * Turns backpack items into list rows. onCreateDefViewHolder inflates the row layout binding and
 * wraps it in a BackpackListViewHolder. convert passes each item, with the adapter's tab type, to
 * bindItem, so every row of one adapter uses the same layout variant.
 */
package app.backpack;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.user.backpack.UserBackpackListItem;
import com.drarirel.funlove.user.databinding.AdapterUserBackpackListItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseListAdapter;

public final class BackpackListAdapter extends BaseListAdapter<UserBackpackListItem, BackpackListViewHolder> {

    /**
     * Set once at construction. bindItem reads it to pick the row style: 1, 2 and 3 each have a
     * layout, and any other value leaves rows unbound.
     */
    public final int tabType;

    public BackpackListAdapter(int type) {
        // Starts with an empty mutable list that the base adapter fills later.
        super(new ArrayList<>());
        this.tabType = type;
    }

    @Override
    public BackpackListViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterUserBackpackListItemBinding vb = AdapterUserBackpackListItemBinding.c(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(vb, "inflate(LayoutInflater.f….context), parent, false)");
        return new BackpackListViewHolder(vb);
    }

    @Override
    public void convert(BackpackListViewHolder helper, UserBackpackListItem item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.bindItem(tabType, item);
    }
}
