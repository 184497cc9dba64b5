/*
 * Feeds MessageData rows into a BaseItemAdapter that picks one of two holders by view type. Chat
 * conversations get MessageChatViewHolder and all other rows get MessageListViewHolder; both use
 * the same item layout binding.
 */
package app.message.recent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.message.databinding.AdapterMessageListItemBinding;

import java.util.ArrayList;

import baseadapter.BaseItemAdapter;
import holder.BaseItemViewHolder;

/**
 * The message list: chat rows (conversation type 2) and the folded entries (history 0, visit-me
 * 1, say-hi 4), which show the conversations they stand for.
 */
public final class MessageAdapter extends BaseItemAdapter<MessageData, BaseItemViewHolder<MessageData>> {
    public MessageAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Every non-chat row gets view type 0, whatever its conversation type, so the folded
        // entries share one holder class.
        return getData().get(position).isChatMsg() ? 2 : 0;
    }

    @Override
    protected BaseItemViewHolder<MessageData> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        AdapterMessageListItemBinding binding = AdapterMessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Any view type other than 2 falls to MessageListViewHolder.
        return viewType == 2 ? new MessageChatViewHolder(binding) : new MessageListViewHolder(binding);
    }

    @Override
    protected void convert(BaseItemViewHolder<MessageData> holder, MessageData item) {
        // Drawing is left entirely to the holder's own bind.
        holder.bind(item);
    }
}
