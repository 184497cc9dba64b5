package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares only the constructor, so everything a holder does comes from RecyclerView.ViewHolder or
 * a subclass.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
