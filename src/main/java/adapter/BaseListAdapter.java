package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import holder.BaseItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over mData: subclasses make their holders in onCreateDefViewHolder and fill them
 * in convert; a bind with payloads goes to convertPayloads instead. mContext is the context of
 * the list the holders are made for. An adapter made with a layout makes its rows as plain
 * BaseViewHolders over that layout. A tap on a row goes to the item click listener; a tap on a
 * view whose id a BaseItemViewHolder registered as a child click view goes to the child click
 * listener. A BaseItemViewHolder row hears when it comes on screen, leaves it and is recycled.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(BaseListAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseListAdapter<?, ?> adapter, View view, int position);
    }

    protected Context mContext;

    protected List<T> mData;

    private int layoutResId;

    private OnItemClickListener onItemClickListener;

    private OnItemChildClickListener onItemChildClickListener;

    public BaseListAdapter(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseListAdapter(int layoutResId) {
        this((List<T>) null);
        this.layoutResId = layoutResId;
    }

    @SuppressWarnings("unchecked")
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    protected abstract void convert(VH helper, T item);

    /** A partial refresh; payloads are the ones given to notifyItemChanged. */
    protected void convertPayloads(VH helper, T item, List<Object> payloads) {
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /** Replaces the whole list; null empties it. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /** Appends newData after the current items. */
    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, mData.get(position));
        // The holder registers its child click ids while it binds.
        if (holder instanceof BaseItemViewHolder) {
            for (int id : ((BaseItemViewHolder<?>) holder).getChildClickViewIds()) {
                View child = holder.itemView.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(v -> {
                        int pos = holder.getBindingAdapterPosition();
                        if (onItemChildClickListener != null && pos != RecyclerView.NO_POSITION) {
                            onItemChildClickListener.onItemChildClick(this, v, pos);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            convertPayloads(holder, mData.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BaseItemViewHolder) {
            ((BaseItemViewHolder<?>) holder).onAttach();
            ((BaseItemViewHolder<?>) holder).onViewAttached();
            ((BaseItemViewHolder<?>) holder).onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseItemViewHolder) {
            ((BaseItemViewHolder<?>) holder).onDetach();
            ((BaseItemViewHolder<?>) holder).onViewDetached();
            ((BaseItemViewHolder<?>) holder).onDetachedFromWindow();
        }
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseItemViewHolder) {
            ((BaseItemViewHolder<?>) holder).onViewRecycled();
        }
    }
}
