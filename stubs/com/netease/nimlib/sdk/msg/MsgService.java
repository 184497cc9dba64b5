// Stand-in for NetEase IM SDK (nimlib): stores, sends and queries messages and recent contacts
// (kept in process by InProcessIm).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    List<RecentContact> queryRecentContactsBlock();

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    void updateRecentAndNotify(RecentContact contact);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** Recalls a sent message; fails with 508 once more than two minutes have passed. */
    InvocationFuture<Void> revokeMessage(IMMessage message);

    /** Deletes one message from the local store. */
    void deleteChattingHistory(IMMessage message);

    /** Tells the other side of sessionId that its messages up to message were read. */
    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    /** Custom messages' JSON is turned into attachments by this parser. */
    void registerCustomAttachmentParser(com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser parser);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);
}
