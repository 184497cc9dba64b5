package baseadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import adapter.ItemTypeProvider;
import holder.BaseItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list adapter whose rows are BaseItemViewHolders made by onCreateDefViewHolder. An item that is
 * an ItemTypeProvider picks its row's view type. getItem takes a data position, as the click
 * listeners hand it (a list position less the header count), and answers null outside the data;
 * the load-more calls work on the adapter itself.
 */
public abstract class BaseItemAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule {

    public BaseItemAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getData().get(position);
        return item instanceof ItemTypeProvider ? ((ItemTypeProvider) item).getItemType() : 0;
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < getData().size() ? getData().get(position) : null;
    }

    @Override
    protected void bindViewClickListener(@NonNull VH viewHolder, int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        bindChildClickViews(viewHolder);
    }

    /** Rows may register their child click views in bind(), so those are wired after each bind. */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        bindChildClickViews(holder);
    }

    private void bindChildClickViews(VH viewHolder) {
        if (!(viewHolder instanceof BaseItemViewHolder)) {
            return;
        }
        for (int id : ((BaseItemViewHolder<?>) viewHolder).getChildClickViewIds()) {
            View child = viewHolder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = viewHolder.getBindingAdapterPosition();
                OnItemChildClickListener listener = getOnItemChildClickListener();
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemChildClick(this, v, position - getHeaderLayoutCount());
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BaseItemViewHolder) {
            ((BaseItemViewHolder<?>) holder).onAttach();
            ((BaseItemViewHolder<?>) holder).onViewAttached();
            ((BaseItemViewHolder<?>) holder).onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseItemViewHolder) {
            ((BaseItemViewHolder<?>) holder).onDetach();
            ((BaseItemViewHolder<?>) holder).onViewDetached();
            ((BaseItemViewHolder<?>) holder).onDetachedFromWindow();
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseItemViewHolder) {
            ((BaseItemViewHolder<?>) holder).onViewRecycled();
        }
    }

    /** Calls listener when the list is scrolled to its end. */
    public final void setOnLoadMoreListener(Function0<Unit> listener, RecyclerView recyclerView) {
        getLoadMoreModule().setOnLoadMoreListener(listener::invoke);
    }

    public final void loadMoreEnd() {
        getLoadMoreModule().loadMoreEnd();
    }

    public final void loadMoreComplete() {
        getLoadMoreModule().loadMoreComplete();
    }

    public final void loadMoreFail() {
        getLoadMoreModule().loadMoreFail();
    }
}
