/*
 * Carries one int index, exposed only as a public field.
 */
package app.event;

public final class IndexEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
