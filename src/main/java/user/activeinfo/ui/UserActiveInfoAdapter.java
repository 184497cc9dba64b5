/*
 * Backs a list of UserActiveInfoItem with BaseQuickAdapter, starting from an empty list with
 * layout id 0. Rows are inflated from LayoutUserActiveInfoItemBinding in onCreateDefViewHolder.
 * convert passes each item to its holder's bind.
 */
package user.activeinfo.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.user.activeinfo.protocol.UserActiveInfoItem;
import com.drarirel.funlove.user.databinding.LayoutUserActiveInfoItemBinding;

import java.util.ArrayList;

public final class UserActiveInfoAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<UserActiveInfoItem, UserActiveInfoViewHolder> {
    public UserActiveInfoAdapter() {
        super(0, new ArrayList());
    }

    @Override
    public void convert(UserActiveInfoViewHolder helper, UserActiveInfoItem item) {
        helper.bind(item);
    }

    @Override
    public UserActiveInfoViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching to it. This gives the root layout
        // params from the parent, which bind then resizes.
        LayoutUserActiveInfoItemBinding inflate = LayoutUserActiveInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserActiveInfoViewHolder(inflate);
    }
}
