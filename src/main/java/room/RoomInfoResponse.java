package room;

import java.util.List;

/** The members (uids) still in a call room. */
public final class RoomInfoResponse {
    private List<Object> members;

    public List<Object> getMembers() {
        return members;
    }
}
