/*
 * Shows a user's greeting list, using a voice or a text row layout depending on the view type, and
 * toggles each row's delete button for edit mode. onCreateDefViewHolder builds the holder. convert
 * registers ivDel as a child click target, binds the item and applies editMode. setEditMode then
 * rebinds every row so the change shows at once.
 */
package app.greeting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData;
import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.databinding.LayoutGreetingTextItemBinding;
import com.drarirel.funlove.me.databinding.LayoutGreetingVoiceItemBinding;

import java.util.ArrayList;

import baseadapter.BaseItemAdapter;
import holder.BaseItemViewHolder;

public final class GreetingAdapter extends BaseItemAdapter<GreetItemData, BaseItemViewHolder<GreetItemData>> {
    /**
     * Read by convert on each bind. Change it through setEditMode so visible rows refresh; writing
     * the public field directly triggers no redraw.
     */
    public boolean editMode;

    public GreetingAdapter() {
        // Starts with an empty list.
        super(new ArrayList());
    }

    @Override
    public void convert(BaseItemViewHolder<GreetItemData> holder, GreetItemData item) {
        // A null item is skipped entirely, so the holder keeps whatever it showed before.
        if (item != null) {
            holder.addChildClickViewId(R.id.ivDel);
            holder.bindData(item);
            // A holder of any other type is still bound, but its delete button is left untouched.
            if (holder instanceof GreetingTextViewHolder) {
                ((GreetingTextViewHolder) holder).setDeleteButtonVisible(editMode);
            } else if (holder instanceof GreetingVoiceViewHolder) {
                ((GreetingVoiceViewHolder) holder).setDeleteButtonVisible(editMode);
            }
        }
    }

    public final boolean getEditMode() {
        return this.editMode;
    }

    @Override
    public BaseItemViewHolder<GreetItemData> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemViewHolder<GreetItemData> viewHolder;
        // View type 3 is a voice greeting; everything else is shown as text.
        if (viewType == 3) {
            Object companion = GreetingVoiceViewHolder.Companion;
            LayoutGreetingVoiceItemBinding layoutGreetingVoiceItemDBinding = LayoutGreetingVoiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GreetingVoiceViewHolder(layoutGreetingVoiceItemDBinding);
        } else {
            LayoutGreetingTextItemBinding layoutGreetingItemDBinding = LayoutGreetingTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GreetingTextViewHolder(layoutGreetingItemDBinding);
        }
        return viewHolder;
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinding every row makes each convert call reapply the new flag to its delete button.
        notifyDataSetChanged();
    }
}
