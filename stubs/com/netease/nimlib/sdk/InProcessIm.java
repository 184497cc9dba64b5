// Stand-in for NetEase IM SDK (nimlib): the IM server and local message store, kept in this
// process. Messages saved, sent or received are stored per session; each session's latest message
// and unread count make its recent contact. receive() is how a message from another account
// arrives (what the IM server's push does), receiveCustom() a custom message (gift, call record)
// whose JSON the registered parser reads, receiveReceipt() the other account reading the chat and
// receiveNotification() a custom notification (the server's push of its content JSON to a session,
// not stored); observers hear of each on the main thread. A message can be recalled within ten minutes, the
// recall time this app's IM account is set to (the app's im_message_revoke_time, 600 s).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InProcessIm implements MsgService, MsgServiceObserve {
    public static final InProcessIm INSTANCE = new InProcessIm();

    private final Map<String, List<IMMessage>> sessions = new LinkedHashMap<>();
    private final Map<String, Contact> contacts = new LinkedHashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> contactObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    /** Session -> the time up to which this account told the other side it read the chat. */
    private final Map<String, Long> sentReceipts = new LinkedHashMap<>();
    private MsgAttachmentParser attachmentParser;

    /** How long after sending a message may be recalled. */
    static final long REVOKE_LIMIT_MS = 10 * 60 * 1000L;
    /** The IM's answer to a recall after that time. */
    static final int CODE_REVOKE_TIMEOUT = 508;
    private final Handler main = new Handler(Looper.getMainLooper());

    private InProcessIm() {
    }

    /** A message of the logged-in account to sessionId. */
    public static IMMessage outgoing(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        return new Message(sessionId, type, msgType, content, "", MsgDirectionEnum.Out, attachment, System.currentTimeMillis());
    }

    public static IMMessage anchor(String sessionId, SessionTypeEnum type, long time) {
        Message message = new Message(sessionId, type, MsgTypeEnum.text, "", "", MsgDirectionEnum.Out, null, time);
        message.status = MsgStatusEnum.draft;
        return message;
    }

    /** A text from the account fromAccount arrives: stored, counted unread and observed. */
    public static IMMessage receive(String fromAccount, String text) {
        Message message = new Message(fromAccount, SessionTypeEnum.P2P, MsgTypeEnum.text, text, fromAccount, MsgDirectionEnum.In, null, System.currentTimeMillis());
        message.status = MsgStatusEnum.unread;
        INSTANCE.store(message, true);
        return message;
    }

    /** A picture, voice or video message (msgType) from fromAccount arrives with its attachment. */
    public static IMMessage receive(String fromAccount, MsgTypeEnum msgType, MsgAttachment attachment) {
        Message message = new Message(fromAccount, SessionTypeEnum.P2P, msgType, "", fromAccount, MsgDirectionEnum.In, attachment, System.currentTimeMillis());
        message.status = MsgStatusEnum.unread;
        INSTANCE.store(message, true);
        return message;
    }

    /**
     * A custom message from fromAccount arrives: its JSON is read by the parser the app registered
     * (as the SDK does), then stored and observed like any received message.
     */
    public static IMMessage receiveCustom(String fromAccount, String json) {
        MsgAttachmentParser parser = INSTANCE.attachmentParser;
        MsgAttachment attachment = parser == null ? null : parser.parse(json);
        Message message = new Message(fromAccount, SessionTypeEnum.P2P, MsgTypeEnum.custom, "", fromAccount, MsgDirectionEnum.In, attachment, System.currentTimeMillis());
        message.status = MsgStatusEnum.unread;
        INSTANCE.store(message, true);
        return message;
    }

    /** The account fromAccount read this account's messages of their chat up to time. */
    public static void receiveReceipt(String fromAccount, long time) {
        List<MessageReceipt> receipts = Collections.singletonList(new MessageReceipt(fromAccount, time));
        INSTANCE.main.post(() -> {
            for (Observer<List<MessageReceipt>> observer : INSTANCE.receiptObservers) {
                observer.onEvent(receipts);
            }
        });
    }

    /** The server pushes a custom notification of sessionId with its content JSON: observed, not stored. */
    public static CustomNotification receiveNotification(String sessionId, String content) {
        CustomNotification notification = new CustomNotification(sessionId, content, System.currentTimeMillis());
        INSTANCE.main.post(() -> {
            for (Observer<CustomNotification> observer : INSTANCE.notificationObservers) {
                observer.onEvent(notification);
            }
        });
        return notification;
    }

    /** The time up to which this account reported the chat with account read; 0 when never. */
    public static synchronized long sentReceiptTime(String account) {
        return INSTANCE.sentReceipts.getOrDefault(account, 0L);
    }

    /** The stored messages of a session, oldest first (what the other account has received). */
    public static synchronized List<IMMessage> messagesOf(String account) {
        return new ArrayList<>(INSTANCE.sessions.getOrDefault(account, Collections.emptyList()));
    }

    /** Forgets every message and contact (a new login). */
    public static synchronized void reset() {
        INSTANCE.sessions.clear();
        INSTANCE.contacts.clear();
        INSTANCE.sentReceipts.clear();
    }

    private void store(IMMessage message, boolean notify) {
        store(message, notify, message.getDirect() == MsgDirectionEnum.In);
    }

    /** received: the receive observers hear of it (a message sent again is not received). */
    private void store(IMMessage message, boolean notify, boolean received) {
        Contact contact;
        synchronized (InProcessIm.class) {
            List<IMMessage> session = sessions.computeIfAbsent(message.getSessionId(), k -> new ArrayList<>());
            // A message saved locally and then sent is kept once, as the SDK keys messages by uuid.
            if (!session.contains(message)) {
                session.add(message);
            }
            contact = contacts.computeIfAbsent(message.getSessionId(), k -> new Contact(k, message.getSessionType()));
            contact.latest = message;
            if (message.getDirect() == MsgDirectionEnum.In) {
                contact.unread++;
            }
        }
        if (notify) {
            List<IMMessage> messages = Collections.singletonList(message);
            List<RecentContact> changed = Collections.singletonList(contact);
            main.post(() -> {
                if (received) {
                    for (Observer<List<IMMessage>> observer : receiveObservers) {
                        observer.onEvent(messages);
                    }
                }
                for (Observer<List<RecentContact>> observer : contactObservers) {
                    observer.onEvent(changed);
                }
            });
        }
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setStatus(MsgStatusEnum.success);
        store(message, true, false);
        main.post(() -> {
            for (Observer<IMMessage> observer : statusObservers) {
                observer.onEvent(message);
            }
        });
        return new InvocationFuture<>(null);
    }

    /** A message of this account sent less than two minutes ago leaves both sides' stores. */
    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        if (System.currentTimeMillis() - message.getTime() > REVOKE_LIMIT_MS) {
            return new InvocationFuture<>(null, CODE_REVOKE_TIMEOUT);
        }
        synchronized (this) {
            List<IMMessage> session = sessions.get(message.getSessionId());
            if (session != null) {
                session.remove(message);
            }
        }
        RevokeMsgNotification notification = new RevokeMsgNotification(message);
        main.post(() -> {
            for (Observer<RevokeMsgNotification> observer : revokeObservers) {
                observer.onEvent(notification);
            }
        });
        return new InvocationFuture<>(null);
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        List<IMMessage> session = sessions.get(message.getSessionId());
        if (session != null) {
            session.remove(message);
        }
        Contact contact = contacts.get(message.getSessionId());
        if (contact != null && contact.latest == message) {
            contact.latest = session == null || session.isEmpty() ? null : session.get(session.size() - 1);
        }
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        sentReceipts.merge(sessionId, message.getTime(), Math::max);
        return new InvocationFuture<>(null);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store(message, notify);
        return new InvocationFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (message instanceof Message && time > 0) {
            ((Message) message).time = time;
        }
        return saveMessageToLocal(message, notify);
    }

    /** Latest first. */
    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(contacts.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return contacts.get(contactId);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (List<IMMessage> messages : sessions.values()) {
            for (IMMessage message : messages) {
                if (uuids.contains(message.getUuid())) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    @Override
    public void updateRecentAndNotify(RecentContact contact) {
        List<RecentContact> changed = Collections.singletonList(contact);
        main.post(() -> {
            for (Observer<List<RecentContact>> observer : contactObservers) {
                observer.onEvent(changed);
            }
        });
    }

    /** The session's messages go; its recent contact stays, without a latest message. */
    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        sessions.remove(account);
        Contact contact = contacts.get(account);
        if (contact != null) {
            contact.latest = null;
            contact.unread = 0;
        }
    }

    /** The session leaves the recent contacts; its messages stay. */
    @Override
    public synchronized void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        contacts.remove(account);
    }

    /** The session's messages count as read; observers of recent contacts hear of it. */
    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Contact contact;
        synchronized (this) {
            contact = contacts.get(account);
            if (contact == null || contact.unread == 0) {
                return;
            }
            contact.unread = 0;
        }
        updateRecentAndNotify(contact);
    }

    /** Up to limit messages of the anchor's session before (QUERY_OLD) or after it, oldest first when asc. */
    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage message : sessions.getOrDefault(anchor.getSessionId(), Collections.emptyList())) {
            boolean older = message.getTime() < anchor.getTime();
            if (message != anchor && (direction == QueryDirectionEnum.QUERY_OLD) == older) {
                found.add(message);
            }
        }
        found.sort((a, b) -> Long.compare(a.getTime(), b.getTime()));
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            found = new ArrayList<>(found.subList(Math.max(0, found.size() - limit), found.size()));
        } else {
            found = new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
        }
        if (!asc) {
            Collections.reverse(found);
        }
        return new InvocationFuture<>(found);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            receiveObservers.add(observer);
        } else {
            receiveObservers.remove(observer);
        }
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        if (register) {
            receiptObservers.add(observer);
        } else {
            receiptObservers.remove(observer);
        }
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        if (register) {
            revokeObservers.add(observer);
        } else {
            revokeObservers.remove(observer);
        }
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        if (register) {
            notificationObservers.add(observer);
        } else {
            notificationObservers.remove(observer);
        }
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        if (register) {
            contactObservers.add(observer);
        } else {
            contactObservers.remove(observer);
        }
    }

    private static final class Message implements IMMessage {
        final String uuid = UUID.randomUUID().toString();
        final String sessionId;
        final SessionTypeEnum sessionType;
        final MsgTypeEnum msgType;
        final String content;
        final String fromAccount;
        final MsgDirectionEnum direct;
        final MsgAttachment attachment;
        MsgStatusEnum status = MsgStatusEnum.sending;
        long time;
        Map<String, Object> remoteExtension;

        Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, String fromAccount, MsgDirectionEnum direct, MsgAttachment attachment, long time) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.content = content;
            this.fromAccount = fromAccount;
            this.direct = direct;
            this.attachment = attachment;
            this.time = time;
        }

        @Override public String getUuid() { return uuid; }
        @Override public String getSessionId() { return sessionId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public String getContent() { return content; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public MsgDirectionEnum getDirect() { return direct; }
        @Override public MsgStatusEnum getStatus() { return status; }
        @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public long getTime() { return time; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
        @Override public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }
    }

    private static final class Contact implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        IMMessage latest;
        int unread;
        Map<String, Object> extension;

        Contact(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override public String getContactId() { return contactId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public String getRecentMessageId() { return latest == null ? "" : latest.getUuid(); }
        @Override public String getFromAccount() { return latest == null ? "" : latest.getFromAccount(); }
        @Override public String getContent() { return latest == null ? "" : latest.getContent(); }
        @Override public MsgTypeEnum getMsgType() { return latest == null ? MsgTypeEnum.text : latest.getMsgType(); }
        @Override public long getTime() { return latest == null ? 0L : latest.getTime(); }
        @Override public int getUnreadCount() { return unread; }
        @Override public Map<String, Object> getExtension() { return extension; }
        @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }
    }
}
