/*
 * Wraps one loaded page of visitor users together with the server's more-pages flag and the size
 * the page was requested with.
 */
package app.torroto;

import com.drarirel.funlove.message.torroto.protocol.VisitUserInfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorroToPage {
    public final int hasMoreFlag;
    public final List<VisitUserInfo> users;
    public final int pageSize;

    // Fills in the default page size of 20 when bit 4 of the mask is set
    public TorroToPage(int hasMoreFlag, List users, int pageSize, int mask, DefaultConstructorMarker marker) {
        this(hasMoreFlag, users, (mask & 4) != 0 ? 20 : pageSize);
    }

    public final List<VisitUserInfo> getUsers() {
        return this.users;
    }

    public final boolean hasMore() {
        // Only a flag of exactly 1 means more pages; 0 or any other value means none.
        return this.hasMoreFlag == 1;
    }

    public final boolean isPartialPage() {
        List<VisitUserInfo> list = this.users;
        // A page shorter than its size counts as partial: 12 users with size 20 is partial, 20
        // users is not, and a null list never is.
        return list != null && list.size() < this.pageSize;
    }

    public TorroToPage(int hasMoreFlag, List<VisitUserInfo> users, int pageSize) {
        this.hasMoreFlag = hasMoreFlag;
        this.users = users;
        this.pageSize = pageSize;
    }
}
