package holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A row of a BaseItemAdapter that binds one item. A row overrides one of bind, bindData,
 * bindItem, onBind or convert: each of these hands the item on to the next, so an adapter that
 * calls bind (or the name its row overrides) reaches the row's own. The ids it registers as child
 * click views send their taps to the adapter's child click listener; the attach, detach and
 * recycle calls follow the row's life in its list.
 */
public abstract class BaseItemViewHolder<T> extends BaseViewHolder {
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseItemViewHolder(@NonNull View view) {
        super(view);
    }

    public void bind(T item) {
        bindData(item);
    }

    public void bindData(T item) {
        bindItem(item);
    }

    public void bindItem(T item) {
        onBind(item);
    }

    public void onBind(T item) {
        convert(item);
    }

    public void convert(T item) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides none of bind, bindData, bindItem, onBind, convert");
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public final void addChildClickViewId(int id) {
        childClickViewIds.add(id);
    }

    public final void addChildClickId(int id) {
        addChildClickViewId(id);
    }

    public final void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            addChildClickViewId(id);
        }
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

    /** The row came on screen, after onViewAttached. */
    public void onAttachedToWindow() {
    }

    /** The row left the screen, after onDetach. */
    public void onViewDetached() {
    }

    /** The row left the screen, after onViewDetached. */
    public void onDetachedFromWindow() {
    }

    /** The row is being reused for another item. */
    public void onViewRecycled() {
    }
}
