/*
 * Holds the payment channel list and an optional PayAuth parsed from JSON. It also has two
 * transient fields, selectedIndex and selectedChannel, which Gson neither reads nor writes and
 * which hold a selection set through the setters. Every constructor path ends in the two-argument
 * constructor, which sets selectedChannel to "". equals, hashCode and toString look only at the
 * list and auth, so objects that differ only in selection compare equal.
 */
package wallet;

import com.drarirel.funlove.pay.api.PayAuth;
import com.drarirel.funlove.pay.api.PayChannelInfo;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final /* data */ class PayChannelListResp {

    /**
     * Starts at 0 and is never checked against payChannelList, so callers must keep it inside the
     * list bounds before indexing with it.
     */
    private transient int selectedIndex;

    @SerializedName("auth")
    private final PayAuth auth;

    public transient String selectedChannel;

    @SerializedName("pay_channel_list")
    private final List<PayChannelInfo> payChannelList;

    public PayChannelListResp() {
        // Mask 3 sets bits 1 and 2 in the synthetic constructor, so the list becomes
        // CollectionsKt.emptyList() and auth becomes null, whatever arguments are passed here.
        this(null, null, 3, null);
    }

    public PayAuth getAuth() {
        return this.auth;
    }

    public String getSelectedChannel() {
        return this.selectedChannel;
    }

    public List<PayChannelInfo> getPayChannelList() {
        return this.payChannelList;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedChannel(String selectedChannel) {
        Intrinsics.checkNotNullParameter(selectedChannel, "<set-?>");
        this.selectedChannel = selectedChannel;
    }


    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayChannelListResp)) {
            return false;
        }
        PayChannelListResp data = (PayChannelListResp) other;
        if (!Intrinsics.areEqual(this.payChannelList, data.payChannelList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.auth, data.auth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The list is dereferenced without a null check. The main constructor rejects a null list,
        // and the synthetic one replaces the list when bit 1 of its mask is set.
        int hash = this.payChannelList.hashCode() * 31;
        PayAuth payAuth = this.auth;
        return hash + (payAuth == null ? 0 : payAuth.hashCode());
    }


    public String toString() {
        return "PayChannelListResp(list=" + this.payChannelList + ", auth=" + this.auth + ")";
    }

    public PayChannelListResp(final List<PayChannelInfo> payChannelList, final PayAuth payAuth) {
        // A null list is reported under the parameter name "list".
        Intrinsics.checkNotNullParameter(payChannelList, "list");
        this.payChannelList = payChannelList;
        this.auth = payAuth;
        this.selectedChannel = "";
    }

    public /* synthetic */ PayChannelListResp(List list, PayAuth payAuth, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? null : payAuth);
    }
}
