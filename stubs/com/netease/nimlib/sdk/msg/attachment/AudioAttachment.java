// Stand-in for NetEase IM SDK (nimlib): a voice message's file and length (milliseconds).
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
