/* Stand-in for NetEase IM avsignalling's cancelled-invitation event (the caller hung up before an answer). */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class CanceledInviteEvent extends ChannelCommonEvent {
    private final String toAccount;
    private final String requestId;

    public CanceledInviteEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String toAccount, String requestId, String customInfo, long time) {
        super(channelBaseInfo, fromAccountId, customInfo, 4, time);
        this.toAccount = toAccount;
        this.requestId = requestId;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getRequestId() {
        return requestId;
    }
}
