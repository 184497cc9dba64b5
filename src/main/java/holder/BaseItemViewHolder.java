package holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A row of a BaseItemAdapter that binds one item. The ids it registers as child click views send
 * their taps to the adapter's child click listener; the attach, detach and recycle calls follow
 * the row's life in its list.
 */
public abstract class BaseItemViewHolder<T> extends BaseViewHolder {
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseItemViewHolder(@NonNull View view) {
        super(view);
    }

    public abstract void bind(T item);

    public Context getContext() {
        return itemView.getContext();
    }

    public final void addChildClickViewId(int id) {
        childClickViewIds.add(id);
    }

    public final void addChildClickId(int id) {
        addChildClickViewId(id);
    }

    public final Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    /** The row came on screen. */
    public void onAttach() {
    }

    /** The row left the screen. */
    public void onDetach() {
    }

    /** The row came on screen, after onAttach. */
    public void onViewAttached() {
    }

    /** The row is being reused for another item. */
    public void onViewRecycled() {
    }
}
