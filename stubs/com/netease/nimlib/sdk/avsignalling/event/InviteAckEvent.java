/* Stand-in for NetEase IM avsignalling's answer to an invitation: the invited account accepted or rejected it. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InviteAckEvent extends ChannelCommonEvent {
    private final boolean accepted;
    private final String requestId;

    public InviteAckEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String requestId, boolean accepted, String customInfo, long time) {
        super(channelBaseInfo, fromAccountId, customInfo, 5, time);
        this.requestId = requestId;
        this.accepted = accepted;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public String getRequestId() {
        return requestId;
    }
}
