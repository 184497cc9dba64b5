/*
 * Pairs a user id with one boolean flag; the constructor takes the id first.
 */
package app.event;

public final class IdFlagEvent {
    public final boolean flag;
    public final long userId;

    public IdFlagEvent(long userId, boolean flag) {
        this.userId = userId;
        this.flag = flag;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final long getUserId() {
        return this.userId;
    }
}
