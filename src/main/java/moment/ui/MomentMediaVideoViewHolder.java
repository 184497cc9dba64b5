/*
 * Holder for a video page. It keeps the video layout under its concrete type and exposes it
 * through a getter, while the base class does binding and click wiring through the same layout
 * object.
 */
package moment.ui;

import com.drarirel.funlove.moment.widget.MomentMediaVideoLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MomentMediaVideoViewHolder
        extends MomentMediaViewHolder {

    @NotNull
    public final MomentMediaVideoLayout videoLayout;

    @NotNull
    public final MomentMediaVideoLayout getVideoLayout() {
        return this.videoLayout;
    }

    public MomentMediaVideoViewHolder(@NotNull MomentMediaVideoLayout layout) {
        super(layout);
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.videoLayout = layout;
    }

}
