package com.drarirel.funlove.appbase.db.user;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

/**
 * What the app keeps locally about one IM contact: read times, draft, the last fetched profile,
 * intimacy, when it was last updated and the last reply price. id is the store key (0 until saved).
 */
public final class ImUserInfo {
    private long id;
    private String imId = "";
    private long lastMsgSelfReadTime;
    /** When the peer last read this side's messages (the peer's receipt). */
    private long lastMsgRemoteReadTime;
    private String draft;
    private UserInfo userInfo;
    private float intimacy;
    private long lastUpdateTime;
    private float lastReplyPrice;

    public ImUserInfo() {
    }

    public ImUserInfo(String imId, long lastMsgSelfReadTime, long lastMsgRemoteReadTime, String draft,
                      UserInfo userInfo, float intimacy, long lastUpdateTime, float lastReplyPrice) {
        this.imId = imId;
        this.lastMsgSelfReadTime = lastMsgSelfReadTime;
        this.lastMsgRemoteReadTime = lastMsgRemoteReadTime;
        this.draft = draft;
        this.userInfo = userInfo;
        this.intimacy = intimacy;
        this.lastUpdateTime = lastUpdateTime;
        this.lastReplyPrice = lastReplyPrice;
    }

    /**
     * The form with left-out arguments: bit 1 of mask is imId, bit 2 lastMsgSelfReadTime and so on
     * up to bit 128 lastReplyPrice; each left out takes its default ("" or 0 or null).
     */
    public ImUserInfo(String imId, long lastMsgSelfReadTime, long lastMsgRemoteReadTime, String draft,
                      UserInfo userInfo, float intimacy, long lastUpdateTime, float lastReplyPrice,
                      int mask, Object marker) {
        this((mask & 1) != 0 ? "" : imId,
                (mask & 2) != 0 ? 0L : lastMsgSelfReadTime,
                (mask & 4) != 0 ? 0L : lastMsgRemoteReadTime,
                (mask & 8) != 0 ? null : draft,
                (mask & 16) != 0 ? null : userInfo,
                (mask & 32) != 0 ? 0f : intimacy,
                (mask & 64) != 0 ? 0L : lastUpdateTime,
                (mask & 128) != 0 ? 0f : lastReplyPrice);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public long getLastMsgSelfReadTime() {
        return lastMsgSelfReadTime;
    }

    public void setLastMsgSelfReadTime(long lastMsgSelfReadTime) {
        this.lastMsgSelfReadTime = lastMsgSelfReadTime;
    }

    public long getLastMsgRemoteReadTime() {
        return lastMsgRemoteReadTime;
    }

    public void setLastMsgRemoteReadTime(long lastMsgRemoteReadTime) {
        this.lastMsgRemoteReadTime = lastMsgRemoteReadTime;
    }

    /** The peer's receipt time, the same as lastMsgRemoteReadTime. */
    public long getReceiptTime() {
        return lastMsgRemoteReadTime;
    }

    public void setReceiptTime(long receiptTime) {
        this.lastMsgRemoteReadTime = receiptTime;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public float getLastReplyPrice() {
        return lastReplyPrice;
    }

    public void setLastReplyPrice(float lastReplyPrice) {
        this.lastReplyPrice = lastReplyPrice;
    }

    @Override
    public String toString() {
        return "ImUserInfo(id=" + id + ", imId=" + imId + ", lastUpdateTime=" + lastUpdateTime
                + ", userInfo=" + (userInfo == null ? null : userInfo.getUid()) + ")";
    }
}
