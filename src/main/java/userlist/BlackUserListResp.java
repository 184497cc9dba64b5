/*
 * Gson model for one page of a user list: the UserInfo entries plus total and total_page counts.
 * The fields are filled only by deserialization and are read through the two getters.
 */
package userlist;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BlackUserListResp {
    @SerializedName("list")
    private List<UserInfo> list;
    @SerializedName("total")
    private int total;
    @SerializedName("total_page")
    private int totalPage;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlackUserListResp)) {
            return false;
        }
        BlackUserListResp blackUserListResp = (BlackUserListResp) obj;
        // Equal only when the list contents and both counts match.
        return Intrinsics.areEqual(this.list, blackUserListResp.list) && this.totalPage == blackUserListResp.totalPage && this.total == blackUserListResp.total;
    }

    public final List<UserInfo> getList() {
        return this.list;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    @Override
    public int hashCode() {
        // The list must be non-null here, or hashing throws. Example: with list hash h, totalPage
        // 3 and total 50, the result is (h*31+3)*31+50.
        return (((this.list.hashCode() * 31) + this.totalPage) * 31) + this.total;
    }

    @Override
    public String toString() {
        return "BlackUserListResp(list=" + this.list + ", totalPage=" + this.totalPage + ", total=" + this.total + ")";
    }
}
