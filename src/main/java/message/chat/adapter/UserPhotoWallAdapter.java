/*
 * Adapter for a user's photo wall in chat. It starts empty, creates each view from an inflated
 * item binding wrapped in UserPhotoWallViewHolder, and passes each non-null PictureItem to that
 * holder's bind.
 */
package message.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.message.databinding.AdapterChatUserPhotoWallItemBinding;

import photo.PictureItem;

import java.util.ArrayList;

import adapter.BaseListAdapter;

import runtime.NullChecks;

public final class UserPhotoWallAdapter extends BaseListAdapter<PictureItem, UserPhotoWallViewHolder> {
    public UserPhotoWallAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(UserPhotoWallViewHolder helper, PictureItem item) {
        NullChecks.checkParameter(helper, "helper");
        // Null items are skipped, so the holder's bind is only ever called with a real
        // PictureItem.
        if (item == null) {
            return;
        }
        helper.bind(item);
    }

    @Override
    public UserPhotoWallViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        AdapterChatUserPhotoWallItemBinding inflate = AdapterChatUserPhotoWallItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        NullChecks.checkExpression(inflate, "inflate(\n               …      false\n            )");
        return new UserPhotoWallViewHolder(inflate);
    }
}
