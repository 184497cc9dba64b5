/*
 * Lists conversations, picking the holder by view type. With showEntries, a non-chat entry uses
 * MessageListViewHolder and everything else uses MessageChatViewHolder. Both holders inflate the
 * same item layout and are bound through convert.
 */
package recent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.message.databinding.AdapterMessageListItemBinding;

import java.util.ArrayList;

import app.message.recent.MessageChatViewHolder;
import app.message.recent.MessageListViewHolder;
import baseadapter.BaseItemAdapter;
import holder.BaseItemViewHolder;

/**
 * A list of conversations. With showEntries, folded entries (history, visit-me, say-hi) get their
 * own rows; without, every row is drawn as a chat.
 */
public final class RecentMessageAdapter extends BaseItemAdapter<MessageData, BaseItemViewHolder<MessageData>> {
    private final boolean showEntries;

    public RecentMessageAdapter(boolean showEntries) {
        super(new ArrayList<>());
        this.showEntries = showEntries;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // View type 0 for a non-chat entry when showEntries is set, else 2; with showEntries
        // false, every position is 2.
        return showEntries && !getData().get(position).isChatMsg() ? 0 : 2;
    }

    @Override
    protected BaseItemViewHolder<MessageData> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        AdapterMessageListItemBinding binding = AdapterMessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Only type 2 gets the chat holder; any other type falls to the list holder.
        return viewType == 2 ? new MessageChatViewHolder(binding) : new MessageListViewHolder(binding);
    }

    @Override
    protected void convert(BaseItemViewHolder<MessageData> holder, MessageData item) {
        holder.bind(item);
    }
}
