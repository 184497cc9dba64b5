/*
 * Recycler adapter for invited-user rows that starts with an empty list and hands each item to
 * InvitedUserViewHolder. It passes the adapter's tab type on, so each row shows the fields that
 * type needs.
 */
package app.invite.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.me.databinding.AdapterInvitedUserItemBinding;
import com.drarirel.funlove.me.invite.pojo.InviteUserInfo;

import java.util.ArrayList;

import baseadapter.BaseItemAdapter;

public final class InvitedUserAdapter extends BaseItemAdapter<InviteUserInfo, InvitedUserViewHolder> {
    public final int type;

    public InvitedUserAdapter(int type) {
        super(new ArrayList());
        this.type = type;
    }

    @Override
    public void convert(InvitedUserViewHolder holder, InviteUserInfo item) {
        holder.bindData(item);
    }

    @Override
    public InvitedUserViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int adapterType = this.type;
        // attachToRoot is false because the recycler view attaches the row itself; the parent is
        // passed only for layout parameters.
        AdapterInvitedUserItemBinding inflate = AdapterInvitedUserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InvitedUserViewHolder(adapterType, inflate);
    }
}
