package itemadapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import baseadapter.BaseItemAdapter;

/**
 * A BaseItemAdapter whose rows come in several view types: each item that is an ItemTypeProvider
 * names its row's type, which onCreateDefViewHolder receives.
 */
public abstract class BaseMultiItemAdapter<T, VH extends BaseViewHolder> extends BaseItemAdapter<T, VH> {

    public BaseMultiItemAdapter(List<T> data) {
        super(data);
    }
}
