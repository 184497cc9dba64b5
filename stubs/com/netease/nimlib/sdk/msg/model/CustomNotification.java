// Stand-in for NetEase IM SDK (nimlib): a custom notification the server pushed to a session, its
// content the JSON text the server sent.
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private final String sessionId;
    private final String content;
    private final long time;

    public CustomNotification(String sessionId, String content, long time) {
        this.sessionId = sessionId;
        this.content = content;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
