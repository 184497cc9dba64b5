/*
 * Adapter for moment comments. For each view holder it builds a comment layout in code and wraps
 * it, and binding hands the comment to that holder. The list starts empty, and removal drops
 * positions past the end instead of passing them on.
 */
package moment.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.drarirel.funlove.moment.api.pojo.MomentComment;
import com.drarirel.funlove.moment.detail.MomentCommentLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import baseadapter.BaseItemAdapter;

import org.jetbrains.annotations.NotNull;

public final class MomentCommentAdapter
        extends BaseItemAdapter<MomentComment, MomentCommentViewHolder> {
    @Override
    public void convert(@NotNull MomentCommentViewHolder momentCommentViewHolder,
            @NotNull MomentComment item) {
        Intrinsics.checkNotNullParameter(momentCommentViewHolder, "vh");
        Intrinsics.checkNotNullParameter(item, "item");
        momentCommentViewHolder.bindItem(item);
    }

    public MomentCommentAdapter() {
        // Starts with an empty mutable list; items are added later.
        super(new ArrayList<>());
    }

    @NotNull
    @Override
    public MomentCommentViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Each holder gets its own layout, built from the parent's context.
        MomentCommentLayout layout = new MomentCommentLayout(context);
        return new MomentCommentViewHolder(layout);
    }

    @Override
    public void remove(int position) {
        // A position equal to or past the item count, such as 5 in a 5-item list, is silently
        // dropped.
        if (position < this.getItemCount()) {
            super.remove(position);
        }
    }
}
