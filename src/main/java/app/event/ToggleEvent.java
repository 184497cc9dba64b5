/*
 * Carries one boolean, active, set once and read back through getActive.
 */
package app.event;

public final class ToggleEvent {
    public final boolean active;

    public ToggleEvent(boolean active) {
        this.active = active;
    }

    public final boolean getActive() {
        return this.active;
    }
}
