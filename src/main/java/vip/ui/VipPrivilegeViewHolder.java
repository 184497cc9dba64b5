/*
 * Shows one VIP privilege as an icon loaded through ImageLoader plus a title text.
 */
package vip.ui;

import com.drarirel.funlove.pay.databinding.AdapterVipPrivilegeItemBinding;
import com.drarirel.funlove.pay.vip.protocol.VipPrivilege;
import com.dorrolia.baseui.widget.FMImageView;

import holder.BaseItemViewHolder;

import image.ImageLoader;

public final class VipPrivilegeViewHolder extends BaseItemViewHolder<VipPrivilege> {
    public final AdapterVipPrivilegeItemBinding binding;

    public VipPrivilegeViewHolder(AdapterVipPrivilegeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(VipPrivilege vipPrivilege) {
        FMImageView ivIcon = this.binding.ivIcon;
        // Both the icon and the title are set on every bind, so a recycled row takes on the new
        // privilege's content.
        ImageLoader.load$default(ivIcon, vipPrivilege.getIcon(), 0, null, 6, null);
        this.binding.tvTitle.setText(vipPrivilege.getTitle());
    }
}
