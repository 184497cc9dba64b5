/*
 * Carries a single count, fixed at construction and read back through getCount.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CountEvent {

    public static final Companion Companion = new Companion(null);
    public final int count;

    public CountEvent(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Empty companion; both constructors do nothing beyond creating the instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
