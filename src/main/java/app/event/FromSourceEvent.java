package app.event;

import qu.Intrinsics;

public final class FromSourceEvent {

    public final String from;

    public FromSourceEvent(String from) {
        Intrinsics.f(from, "from");
        this.from = from;
    }

    /**
     * Exposed as getSource but stored as from. Instances compare by identity.
     */
    public final String getSource() {
        return this.from;
    }
}
