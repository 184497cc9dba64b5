/*
 * Holds one message-list row as plain fields with getters and setters, plus a few derived reads.
 * Numeric flags become booleans by comparison with 1 (top, isBlacked) or 2 (conversationType). The
 * peer checks read through userInfo and fall back to a default when it is null. update() writes a
 * fresh nanoTime, through the base class's setValue, into the field annotated with KVO_UPDATE.
 */
package com.drarirel.funlove.appbase.db.message;

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

import java.util.ArrayList;
import java.util.List;

import kvo.KvoModel;

/**
 * One conversation of the message list, stored in the MessageData box (see ObjectBoxModel):
 * the peer, its latest message and the reply/call state of both sides. userInfo, currentCity,
 * recentlyChat, conversationType, localPath and messageList (the conversations a folded entry
 * stands for) are kept in memory only. update() tells the rows showing it to redraw.
 */
public class MessageData extends KvoModel {
    /**
     * Both the annotation on updateTime and update() refer to this constant, so renaming it keeps
     * the two matched.
     */
    public static final String KVO_UPDATE = "kvo_update";

    private long id;
    private long uid;
    /**
     * imId, avatar, name, message and recentMessageId start as "", while currentCity and localPath
     * start as null. A fresh object therefore reads empty text for the first group until a setter
     * stores something else, null included.
     */
    private String imId = "";
    private String avatar = "";
    private String name = "";
    private String message = "";
    private long time;
    private int top;
    private float intimacy;
    private int unreadNum;
    private int isBlacked;
    private String recentMessageId = "";
    private int selfHadReply;
    private int remoteHadReply;
    private int remoteHadCallMe;
    private int selfHadCallRemote;
    private int classification;
    private long selfLastMessageTime;
    private long remoteLastMessageTime;
    private long remoteReceiptTime;
    private int latestMessageType;

    /**
     * May be null; getOnline() and isVip() guard for that, while getUserInfo() returns it as is.
     */
    private UserInfo userInfo;
    private String currentCity;
    private boolean recentlyChat;
    private boolean fold;
    /** 2 is a chat; 0, 1 and 4 are the history, visit-me and say-hi entries. */
    private int conversationType = 2;
    private String localPath;
    /**
     * Starts empty. getMessageList() returns this same list, so callers that add to it change this
     * object, and setMessageList can replace it with null.
     */
    private List<MessageData> messageList = new ArrayList<>();
    @KvoFieldAnnotation(name = KVO_UPDATE)
    private transient long updateTime;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getImId() { return imId; }
    public void setImId(String imId) { this.imId = imId; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getTop() { return top; }
    public void setTop(int top) { this.top = top; }
    /**
     * Only a top of 1 reads as pinned; 0 and any other number read as not pinned.
     */
    public boolean isTop() { return top == 1; }
    public float getIntimacy() { return intimacy; }
    public void setIntimacy(float intimacy) { this.intimacy = intimacy; }
    public int getUnreadNum() { return unreadNum; }
    public void setUnreadNum(int unreadNum) { this.unreadNum = unreadNum; }
    public int getIsBlacked() { return isBlacked; }
    /**
     * Any value other than 1 reads as not blacked in isUserBlacked().
     */
    public void setIsBlacked(int isBlacked) { this.isBlacked = isBlacked; }
    /** The same flag under the name the message tab writes it by. */
    public int getBlacked() { return isBlacked; }
    public void setBlacked(int blacked) { this.isBlacked = blacked; }
    public String getRecentMessageId() { return recentMessageId; }
    public void setRecentMessageId(String recentMessageId) { this.recentMessageId = recentMessageId; }
    public int getSelfHadReply() { return selfHadReply; }
    public void setSelfHadReply(int selfHadReply) { this.selfHadReply = selfHadReply; }
    public int getRemoteHadReply() { return remoteHadReply; }
    public void setRemoteHadReply(int remoteHadReply) { this.remoteHadReply = remoteHadReply; }
    public int getRemoteHadCallMe() { return remoteHadCallMe; }
    public void setRemoteHadCallMe(int remoteHadCallMe) { this.remoteHadCallMe = remoteHadCallMe; }
    public int getSelfHadCallRemote() { return selfHadCallRemote; }
    public void setSelfHadCallRemote(int selfHadCallRemote) { this.selfHadCallRemote = selfHadCallRemote; }
    public int getClassification() { return classification; }
    public void setClassification(int classification) { this.classification = classification; }
    public long getSelfLastMessageTime() { return selfLastMessageTime; }
    public void setSelfLastMessageTime(long selfLastMessageTime) { this.selfLastMessageTime = selfLastMessageTime; }
    public long getRemoteLastMessageTime() { return remoteLastMessageTime; }
    public void setRemoteLastMessageTime(long remoteLastMessageTime) { this.remoteLastMessageTime = remoteLastMessageTime; }
    public long getRemoteReceiptTime() { return remoteReceiptTime; }
    public void setRemoteReceiptTime(long remoteReceiptTime) { this.remoteReceiptTime = remoteReceiptTime; }
    public int getLatestMessageType() { return latestMessageType; }
    public void setLatestMessageType(int latestMessageType) { this.latestMessageType = latestMessageType; }

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public String getCurrentCity() { return currentCity; }
    public void setCurrentCity(String currentCity) { this.currentCity = currentCity; }
    public boolean getRecentlyChat() { return recentlyChat; }
    public void setRecentlyChat(boolean recentlyChat) { this.recentlyChat = recentlyChat; }
    /**
     * Reads the fold field; there is no getter named after it.
     */
    public boolean needFold() { return fold; }
    public void setFold(boolean fold) { this.fold = fold; }
    public int getConversationType() { return conversationType; }
    public void setConversationType(int conversationType) { this.conversationType = conversationType; }
    /**
     * True only for 2, which is also the default, so a new object counts as a chat until
     * setConversationType says otherwise.
     */
    public boolean isChatMsg() { return conversationType == 2; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }

    /** Online state of the peer's profile; 1 is online. */
    public int getOnline() { return userInfo == null ? 0 : userInfo.getOnline(); }

    /**
     * Like getOnline(), it returns a default when userInfo is null: false here, 0 (not online)
     * there.
     */
    public boolean isVip() { return userInfo != null && userInfo.isVip(); }

    public List<MessageData> getMessageList() { return messageList; }
    public void setMessageList(List<MessageData> messageList) { this.messageList = messageList; }

    /** Blacked by this user. */
    public boolean isUserBlacked() { return isBlacked == 1; }

    /**
     * System.nanoTime() gives a new reading on each call, so the stored marker changes every time;
     * its value is not a wall-clock time.
     */
    public void update() { setValue(KVO_UPDATE, System.nanoTime()); }
}
