package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class FromSourceEvent {

    public final String from;

    public FromSourceEvent(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    /**
     * Exposed as getSource but stored as from. Instances compare by identity.
     */
    public final String getSource() {
        return this.from;
    }
}
