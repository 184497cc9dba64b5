/*
 * Shows one VIP package as a fixed-width card and keeps its selected look in step with the package
 * through a KVO binding. bind stores the package, re-targets the observer and fills the texts. The
 * binding is dropped on detach and restored on reattach, and a kvo_select event repaints the
 * selected state.
 */
package vip.ui;

import android.graphics.Color;

import com.drarirel.funlove.pay.databinding.AdapterVipGoodsItemBinding;
import com.drarirel.funlove.pay.vip.protocol.VipPackages;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;

import textutil.StringUtils;

import ui.ViewUtils;

import holder.BaseItemViewHolder;

import kvo.KvoEvent;

import kvo.KvoBinder;

public final class VipGoodsViewHolder extends BaseItemViewHolder<VipPackages> {
    public final AdapterVipGoodsItemBinding binding;

    public VipPackages boundPackage;
    public final int itemWidth;

    public final KvoBinder observer;

    public VipGoodsViewHolder(AdapterVipGoodsItemBinding binding, int itemWidth) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemWidth = itemWidth;
        this.observer = new KvoBinder(this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        VipPackages vipPackages = this.boundPackage;
        // Detach unbinds, so a reattached holder whose package is unchanged must bind again to
        // keep getting kvo_select.
        if (vipPackages != null && !this.observer.isBound(vipPackages)) {
            this.observer.bind(vipPackages);
        }
    }

    @Override
    public void onViewDetached() {
        this.observer.unbind();
    }

    @Override
    public void bind(VipPackages vipPackages) {
        this.boundPackage = vipPackages;
        // Unbinding first stops a recycled holder from watching its previous package.
        this.observer.unbind();
        this.observer.bind(vipPackages);
        this.binding.getRoot().getLayoutParams().width = this.itemWidth;
        this.binding.tvName.setText(vipPackages.getName());
        this.binding.tvTag.setText(vipPackages.getTag());
        FMTextView tvTag = this.binding.tvTag;
        // The tag view shows only for non-empty tag text, so a recycled card does not keep the
        // last card's tag visible.
        ViewUtils.setVisible(tvTag, StringUtils.isNotEmpty(vipPackages.getTag()));
        this.binding.tvDailyAverage.setText(vipPackages.getDailyAverage());
        this.binding.tvBottomTips.setText(vipPackages.getBottomTips());
        // The unit follows a slash, e.g. "month" becomes "/month".
        this.binding.tvUnit.setText("/" + vipPackages.getUnit());
        setSelectedState(vipPackages.isSelected());
    }

    public final void setSelectedState(boolean selected) {
        this.binding.container.setSelected(selected);
        this.binding.tvBottomTips.setSelected(selected);
        if (selected) {
            // Colours are packed ARGB ints.
            this.binding.tvBottomTips.setTextColor(Color.WHITE);
        } else {
            // The unselected branch must also set a colour, because a recycled holder may still
            // carry white from an earlier selected bind.
            this.binding.tvBottomTips.setTextColor(-9013642);
        }
    }

    @KvoMethodAnnotation(
            name = "kvo_select",
            sourceClass = VipPackages.class
    )
    public final void selectChange(KvoEvent kvoEvent) {
        // The event itself is not read; the state always comes from the bound package's
        // isSelected.
        VipPackages vipPackages = this.boundPackage;
        if (vipPackages != null) {
            setSelectedState(vipPackages.isSelected());
        }
    }
}
