/*
 * Lists recent contacts, each bound by a RecentContactViewHolder, and applies one shared avatar
 * size and item width to all of them.
 */
package app.message.recent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ItemRecentContactsBinding;

import java.util.ArrayList;

import resource.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @Des 最近联系人
 */
public final class RecentContactsAdapter extends BaseQuickAdapter<MessageData, RecentContactViewHolder> {
    /**
     * Both sizes start at their maximum dimensions and change only through setSizes.
     */
    public int avatarMaxSize = ResourceUtils.getDimensionPixelSize(R.dimen.message_recent_contacts_avatar_max_size);
    public int itemMaxSize = ResourceUtils.getDimensionPixelSize(R.dimen.message_recent_contacts_item_max_size);

    public RecentContactsAdapter() {
        // No real layout id is given; views come from onCreateDefViewHolder, which inflates the
        // binding.
        super(0, new ArrayList());
    }

    public final void setSizes(int avatarSize, int itemSize) {
        // Unchanged sizes return early to avoid redrawing every row; a change rebinds all rows so
        // convert applies the new sizes.
        if (avatarMaxSize == avatarSize && itemMaxSize == itemSize) {
            return;
        }
        avatarMaxSize = avatarSize;
        itemMaxSize = itemSize;
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecentContactViewHolder holder, MessageData item) {
        if (item != null) {
            // Sizes are applied after binding each time, so recycled holders take the current
            // values.
            holder.bindData(item);
            holder.applySizes(avatarMaxSize, itemMaxSize);
        }

    }

    @Override
    public RecentContactViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemRecentContactsBinding inflate = ItemRecentContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecentContactViewHolder(inflate);
    }
}
