/*
 * Shows a list of VIP privileges, one row each, by inflating the row layout and handing each item
 * to its holder's bind.
 */
package vip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.pay.databinding.AdapterVipPrivilegeItemBinding;
import com.drarirel.funlove.pay.vip.protocol.VipPrivilege;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class VipPrivilegeAdapter extends BaseListAdapter<VipPrivilege, VipPrivilegeViewHolder> {
    public VipPrivilegeAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(VipPrivilegeViewHolder holder, VipPrivilege item) {
        holder.bind(item);
    }

    @Override
    public VipPrivilegeViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to RecyclerView.
        AdapterVipPrivilegeItemBinding binding = AdapterVipPrivilegeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new VipPrivilegeViewHolder(binding);
    }
}
