/*
 * Carries one room id, read back through getRoomId.
 */
package app.event;

public final class RoomIdEvent {
    public final long roomId;

    public RoomIdEvent(long roomId) {
        this.roomId = roomId;
    }

    public final long getRoomId() {
        return this.roomId;
    }
}
