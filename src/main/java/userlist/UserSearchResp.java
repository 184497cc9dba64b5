/*
 * Gson model for one page of search results: the RecommendUserInfo entries with total and
 * total_page counts. The fields are filled by deserialization and are read through the getters.
 */
package userlist;

import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserSearchResp {
    @SerializedName("list")
    private List<RecommendUserInfo> list;
    @SerializedName("total")
    private int total;
    @SerializedName("total_page")
    private int totalPage;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSearchResp)) {
            return false;
        }
        UserSearchResp userSearchResp = (UserSearchResp) obj;
        // Equal only when both counts and the list contents match.
        return this.totalPage == userSearchResp.totalPage && this.total == userSearchResp.total && Intrinsics.areEqual(this.list, userSearchResp.list);
    }

    public final List<RecommendUserInfo> getList() {
        return this.list;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    @Override
    public int hashCode() {
        // The list must be non-null here. Example: with totalPage 2, total 40 and list hash h, the
        // result is (2*31+40)*31+h, which is 3162+h.
        return (((this.totalPage * 31) + this.total) * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "UserSearchResp(totalPage=" + this.totalPage + ", total=" + this.total + ", list=" + this.list + ")";
    }
}
