/*
 * Base holder for moment media pages. It keeps the layout as the shared base type, so binding a
 * moment and attaching a click listener work the same way for image and video pages, with each
 * call forwarded straight to the layout.
 */
package moment.ui;

import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.widget.MomentMediaBaseLayout;

import holder.BaseItemViewHolder;
import kotlin.jvm.internal.Intrinsics;
import moment.list.MomentListener;

import org.jetbrains.annotations.NotNull;

public class MomentMediaViewHolder
        extends BaseItemViewHolder<Moment> {

    @NotNull
    public final MomentMediaBaseLayout<?> layout;

    @Override
    public void bindItem(@NotNull Moment item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.layout.setData(item);
    }

    public final void bindClickListener(MomentListener listener) {
        // Called by the adapter on each bind with its current listener, which may be null.
        this.layout.setOnViewClickListener(listener);
    }

    public MomentMediaViewHolder(@NotNull MomentMediaBaseLayout<?> layout) {
        super(layout);
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.layout = layout;
    }

}
