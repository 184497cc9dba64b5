package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a BaseListAdapter: a plain RecyclerView holder over its item view.
 */
public class BaseListViewHolder extends RecyclerView.ViewHolder {

    public BaseListViewHolder(View view) {
        super(view);
    }
}
