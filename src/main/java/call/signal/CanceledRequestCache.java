/*
 * Holds, process-wide, the request ids of invites the remote side cancelled, so a later room-info
 * reply can tell a cancelled invite from a live one. Ids are only appended and found by linear
 * scan; nothing here removes them, so duplicates stay and the list keeps growing.
 */
package call.signal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CanceledRequestCache {

    public static final CanceledRequestCache instance = new CanceledRequestCache();

    public static final List<String> requestIds = new ArrayList<>();

    /**
     * True when any stored id equals signalId.
     */
    public final boolean hasRequestId(String signalId) {
        Intrinsics.checkNotNullParameter(signalId, "signalId");
        Object match = null;
        Iterator<String> it = requestIds.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual((String) next, signalId)) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        return match != null;
    }

    public final void addRequestId(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        requestIds.add(requestId);
    }
}
