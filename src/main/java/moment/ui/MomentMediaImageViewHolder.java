/*
 * Holder for an image page. It keeps the image layout under its concrete type, while the base
 * class handles binding and click wiring through the same layout object.
 */
package moment.ui;

import com.drarirel.funlove.moment.widget.MomentMediaImageLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MomentMediaImageViewHolder
        extends MomentMediaViewHolder {

    @NotNull
    public final MomentMediaImageLayout imageLayout;

    public MomentMediaImageViewHolder(@NotNull MomentMediaImageLayout layout) {
        super(layout);
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.imageLayout = layout;
    }

}
