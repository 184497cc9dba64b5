/*
 * Holds one page of the visit list as Gson parses it from the list and page fields, with value
 * equality over both fields.
 */
package app.torroto;

import com.drarirel.funlove.message.torroto.protocol.VisitUserInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TorroToListResponse {
    @com.google.gson.annotations.SerializedName("list")
    private List<VisitUserInfo> list;
    @com.google.gson.annotations.SerializedName("page")
    private int page;

    public final List<VisitUserInfo> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            return true;
        }
        if (!(o instanceof TorroToListResponse)) {
            result = false;
        } else {
            TorroToListResponse torroToListResponse = (TorroToListResponse) o;
            // Lists are compared with a null-safe equality, and the page numbers must also match.
            if (!Intrinsics.areEqual(this.list, torroToListResponse.list)) {
                result = false;
            } else {
                result = this.page == torroToListResponse.page;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the fields as list hash times 31 plus page, so equal objects hash alike.
        return (this.list.hashCode() * 31) + this.page;
    }

    @Override
    public String toString() {
        return "TorroToListResp(list=" + this.list + ", page=" + this.page + ')';
    }
}
