/*
 * Carries a login event type plus two mutable flags, consumed and handled, that receivers can set
 * after the event is created.
 */
package app.event;

public final class LoginEvent {
    public boolean consumed;
    public final int eventType;
    /**
     * handled has a setter but no getter; it is read through the public field.
     */
    public boolean handled;

    public LoginEvent(int eventType) {
        this.eventType = eventType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginEvent)) {
            return false;
        }
        // Only eventType counts, so events of the same type are equal whatever their flags.
        return this.eventType == ((LoginEvent) obj).eventType;
    }

    public final boolean getConsumed() {
        return this.consumed;
    }

    public final int getEventType() {
        return this.eventType;
    }

    public int hashCode() {
        return Integer.hashCode(this.eventType);
    }

    public final void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public final void setHandled(boolean handled) {
        this.handled = handled;
    }

    public String toString() {
        return "LoginEvent(eventType=" + this.eventType + ")";
    }
}
