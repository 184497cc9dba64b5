/*
 * Holds one comment layout. On each bind it pushes the comment into the layout, marks the like
 * count, like icon, avatar and nickname as child click targets, and makes the row span the
 * parent's full width.
 */
package moment.ui;

import android.view.ViewGroup;

import com.drarirel.funlove.moment.R;
import com.drarirel.funlove.moment.api.pojo.MomentComment;
import com.drarirel.funlove.moment.detail.MomentCommentLayout;

import holder.BaseItemViewHolder;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MomentCommentViewHolder
        extends BaseItemViewHolder<MomentComment> {

    @NotNull
    public final MomentCommentLayout layout;

    public MomentCommentViewHolder(@NotNull MomentCommentLayout layout) {
        super(layout);
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.layout = layout;
    }

    @Override
    public void bindItem(@NotNull MomentComment item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.layout.setData(item);
        // Repeated on every bind, so a recycled holder keeps the same four click targets.
        this.addChildClickViewIds(R.id.tvLikeNum, R.id.ivLike, R.id.ivAvatar, R.id.tvNickname);
        // A layout without params gets match-parent width and wrap-content height. Existing params
        // are cast to margin params and only their width is changed, so any other params type
        // makes the cast throw.
        ViewGroup.LayoutParams lp = this.layout.getLayoutParams();
        if (lp == null) {
            this.layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)lp;
            mlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

}
