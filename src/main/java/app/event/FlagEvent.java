/*
 * Carries one boolean, enabled, set at construction and read back through getEnabled.
 */
package app.event;

public final class FlagEvent {
    public final boolean enabled;

    public FlagEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
