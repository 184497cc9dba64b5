/*
 * Shows DordaNorType items in a list and highlights the one row whose item equals the stored
 * selectedType. onCreateDefViewHolder inflates one binding per row, and convert binds the name and
 * then applies the selection state. setSelectedType swaps the selection and redraws all rows, so
 * the old row loses its highlight and the new row gains it.
 */
package dordanor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.pay.databinding.AdapterDordaNorTypeBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseListAdapter;

public final class DordaNorTypeAdapter extends BaseListAdapter<DordaNorType, DordaNorTypeViewHolder> {
    /**
     * Null means no row matches, since an item is never equal to null.
     */
    public DordaNorType selectedType;

    public DordaNorTypeAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(DordaNorTypeViewHolder dordaNorTypeViewHolder, DordaNorType dordaNorType) {
        Intrinsics.checkNotNullParameter(dordaNorTypeViewHolder, "holder");
        // A null item is skipped, so its holder keeps whatever it last displayed.
        if (dordaNorType != null) {
            dordaNorTypeViewHolder.bind(dordaNorType);
            dordaNorTypeViewHolder.applySelection(Intrinsics.areEqual(dordaNorType, this.selectedType));
        }
    }

    @Override
    public DordaNorTypeViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The false flag leaves attaching the row view to the list itself.
        AdapterDordaNorTypeBinding binding = AdapterDordaNorTypeBinding.c(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DordaNorTypeViewHolder(binding);
    }

    public final void setSelectedType(DordaNorType dordaNorType) {
        this.selectedType = dordaNorType;
        // Every row is rebound, not just the two whose state changed.
        notifyDataSetChanged();
    }
}
