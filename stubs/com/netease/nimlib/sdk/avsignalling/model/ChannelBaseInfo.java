/* Stand-in for NetEase IM avsignalling's channel info: the signalling channel a call's invitation goes through. */
package com.netease.nimlib.sdk.avsignalling.model;

public class ChannelBaseInfo {
    private final String channelId;

    public ChannelBaseInfo(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
