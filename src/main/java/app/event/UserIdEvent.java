/*
 * Carries one user id, read back through getUserId.
 */
package app.event;

public final class UserIdEvent {
    public final long userId;

    public UserIdEvent(long userId) {
        this.userId = userId;
    }

    public final long getUserId() {
        return this.userId;
    }
}
