/*
 * Shows call-history rows in a list that starts empty. It inflates one row binding per view holder
 * and hands each non-null item to that holder's bind. removeItem finds an item by equality and
 * removes it by position.
 */
package app.callhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.message.callhistory.protocol.CallHistoryItem;
import com.drarirel.funlove.message.databinding.AdapterCallHistoryListItemBinding;

import java.util.ArrayList;

import holder.BaseItemViewHolder;
import baseadapter.BaseItemAdapter;

public final class CallHistoryAdapter extends BaseItemAdapter<CallHistoryItem, BaseItemViewHolder<CallHistoryItem>> {

    public CallHistoryAdapter() {
        super(new ArrayList<>());
    }

    /**
     * indexOf relies on CallHistoryItem's equals. An item not in the list gives -1, so nothing is
     * removed.
     */
    public final void removeItem(CallHistoryItem item) {
        int index = getData().indexOf(item);
        if (index >= 0) {
            remove(index);
        }
    }

    @Override
    public BaseItemViewHolder<CallHistoryItem> onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterCallHistoryListItemBinding inflate = AdapterCallHistoryListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CallHistoryViewHolder(inflate);
    }

    @Override
    public void convert(BaseItemViewHolder<CallHistoryItem> baseItemViewHolder, CallHistoryItem callHistoryItem) {
        // A null item is skipped, so the recycled holder keeps showing the row it last bound.
        if (callHistoryItem != null) {
            baseItemViewHolder.bind(callHistoryItem);
        }
    }
}
