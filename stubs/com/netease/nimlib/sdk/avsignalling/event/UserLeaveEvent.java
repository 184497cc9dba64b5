/* Stand-in for NetEase IM avsignalling's leave event: the other account left (hung up) the channel. */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class UserLeaveEvent extends ChannelCommonEvent {
    public UserLeaveEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo, long time) {
        super(channelBaseInfo, fromAccountId, customInfo, 7, time);
    }
}
