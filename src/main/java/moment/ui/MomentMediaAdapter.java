/*
 * Shows moment media as pages, each holding either a video layout or an image layout, chosen by
 * view type when a holder is created. Binding a non-null moment pushes its data into the holder's
 * layout and attaches the adapter's current listener. A listener set later therefore only reaches
 * holders bound after that. A null moment leaves the holder showing whatever it held before.
 */
package moment.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.drarirel.funlove.moment.api.pojo.Moment;
import com.drarirel.funlove.moment.widget.MomentMediaImageLayout;
import com.drarirel.funlove.moment.widget.MomentMediaVideoLayout;

import java.util.ArrayList;

import itemadapter.BaseMultiItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import moment.list.MomentListener;

import org.jetbrains.annotations.NotNull;

public final class MomentMediaAdapter
        extends BaseMultiItemAdapter<Moment, MomentMediaViewHolder> {

    /**
     * Handed to each holder's layout at bind time; may be null.
     */
    public MomentListener listener;

    public MomentMediaAdapter() {
        // Starts with an empty list; items are supplied later.
        super(new ArrayList<>());
    }

    @Override
    public void convert(MomentMediaViewHolder helper, Moment moment) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // A null moment skips both the data and the listener, so a recycled holder keeps its
        // previous content and listener.
        if (moment != null) {
            helper.bindItem(moment);
            helper.bindClickListener(this.listener);
        }

    }

    @NotNull
    @Override
    public MomentMediaViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MomentMediaViewHolder viewHolder;
        // view type 3 is a video item, everything else is shown as images
        if (viewType == 3) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            MomentMediaVideoLayout videoLayout = new MomentMediaVideoLayout(context, null);
            // Both layouts fill the parent in width and height.
            videoLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The holder's subtype matches the layout it wraps, while the shared base holder only
            // sees the common base layout.
            viewHolder = new MomentMediaVideoViewHolder(videoLayout);
        } else {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            MomentMediaImageLayout imageLayout = new MomentMediaImageLayout(context, null);
            imageLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewHolder = new MomentMediaImageViewHolder(imageLayout);
        }
        return viewHolder;
    }

    public final void setListener(MomentListener listener) {
        this.listener = listener;
    }
}
