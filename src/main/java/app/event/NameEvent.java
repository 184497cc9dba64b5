/*
 * Carries one name string, which the constructor does not check for null.
 */
package app.event;

public final class NameEvent {
    public final String name;

    public NameEvent(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
