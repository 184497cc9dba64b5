/*
 * Row holder for one DordaNorType. bind writes the name into the binding's view b. The adapter
 * calls applySelection right after bind, and it sets that view's selected state and switches its
 * text colour between a red and a grey.
 */
package dordanor;

import android.graphics.Color;

import com.drarirel.funlove.pay.databinding.AdapterDordaNorTypeBinding;

import holder.BaseItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DordaNorTypeViewHolder extends BaseItemViewHolder<DordaNorType> {
    public final AdapterDordaNorTypeBinding binding;

    public DordaNorTypeViewHolder(AdapterDordaNorTypeBinding adapterDordaNorTypeBinding) {
        super(adapterDordaNorTypeBinding.getRoot());
        Intrinsics.checkNotNullParameter(adapterDordaNorTypeBinding, "vb");
        this.binding = adapterDordaNorTypeBinding;
    }

    @Override
    public void bind(DordaNorType dordaNorType) {
        Intrinsics.checkNotNullParameter(dordaNorType, "item");
        this.binding.b.setText(dordaNorType.getName());
    }

    public final void applySelection(boolean selected) {
        this.binding.b.setSelected(selected);
        // Both branches set a colour, so a recycled holder never keeps the previous row's
        // highlight.
        if (selected) {
            this.binding.b.setTextColor(Color.parseColor("#E72A37"));
        } else {
            this.binding.b.setTextColor(Color.parseColor("#999999"));
        }
    }
}
