/*
 * Loads and streams official-account messages for a chat session and hands them to a
 * ZenroNexListener as ZenroNexBean items. startSession stores the session id, registers
 * messageObserver for incoming messages and queries history backwards. Query results go to
 * onQueryResult; incoming and appended messages go to onNewMessages. Both paths keep only messages
 * whose attachment is an OfficialMsgAttachment. Results that arrive before setListener are
 * dropped.
 */
package chat.official;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.user.ProfileFormatter;

import callback.QueryCallback;

import com.drarirel.funlove.appbase.biz.im.attachment.OfficialMsgAttachment;
import com.drarirel.funlove.appbase.biz.im.data.EChatMsgSessionType;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import kotlin.collections.CollectionsKt;

import notification.ImCustomNotificationCenter;
import im.ImMessageQuery;
import im.ImSessionHelper;

import immessage.IMMessageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import time.ServerTime;

public final class ChatOfficialViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();
    public ZenroNexListener listener;

    /**
     * Set by startSession and checked by onCleared, which unregisters messageObserver only when it
     * is true.
     */
    public boolean observing;

    /**
     * Empty until startSession; sendMessage uses it as the target.
     */
    public String sessionId = "";
    public final boolean enabled = true;
    /**
     * Receives messages from every session, since nothing here filters by sessionId; only the
     * attachment check in toOfficialBean drops non-official ones.
     */
    public final Observer<List<IMMessage>> messageObserver = (msgList) -> {
        List<FLIMMessage> messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(msgList, 10));
        for (IMMessage message : msgList) {
            messages.add(new FLIMMessage(message, false, false, 0.0f, false, 30, null));
        }
        this.notifyNewMessages(messages);
    };

    public ChatOfficialViewModel(Application application) {
        super(application);
    }

    public final void queryMessages(final FLIMMessage anchorMessage, final QueryDirectionEnum direction) {
        // Loads up to 20 messages from the anchor in the given direction. The callback logs the
        // size, or null, and forwards the list to notifyQueryResult.
        ImMessageQuery.Companion.queryMessageList$default(ImCustomNotificationCenter.instance, anchorMessage, direction, 20, false, new QueryCallback<List<FLIMMessage>, String>() {
            @Override
            public void onResult(List<FLIMMessage> list, String data2) {
                FMLog.instance.info("ChatOfficialViewModel", "queryMessageListEx callback size=" + (list != null ? Integer.valueOf(list.size()) : null) + ", " + data2);
                ChatOfficialViewModel.this.notifyQueryResult(list);
            }

        }, 8, null);
    }

    public final boolean appendMessage(FLIMMessage msg) {
        // Messages from a session that ProfileFormatter does not treat as an official user are
        // rejected, and false tells the caller nothing was forwarded.
        if (!ProfileFormatter.INSTANCE.isOfficialUser(msg.getSessionId())) {
            return false;
        }
        notifyNewMessages(Collections.singletonList(msg));
        return true;
    }

    public final void sendMessage(FLIMMessage msg) {
        // Messages that IMMessageUtil marks as local return without sending. Others go to the
        // session set by startSession, or to an empty id if it has not run yet.
        if (IMMessageUtil.isLocalMessage(msg)) {
            return;
        }
        ImCustomNotificationCenter.instance.sendMessage(sessionId, msg);
    }

    public final void setListener(ZenroNexListener listener) {
        this.listener = listener;
    }

    public final void fetchInitialData(FLIMMessage anchor) {
        FMLog.instance.info("ChatOfficialViewModel", "startUpFetchData");
        queryMessages(anchor, QueryDirectionEnum.QUERY_OLD);
    }

    @Override
    public void onCleared() {
        // If startSession never ran, the observer was never registered, and the listener is also
        // left set.
        if (!this.observing) {
            return;
        }
        this.listener = null;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
    }

    public static final class Companion {
        public Companion() {
        }

    }

    public final void notifyNewMessages(List<FLIMMessage> list) {
        // A null list calls no listener, unlike notifyQueryResult, which still reports an empty
        // list.
        if (list != null) {
            List<ZenroNexBean> output = new ArrayList<>();
            for (FLIMMessage message : list) {
                // For example, three messages of which one carries an OfficialMsgAttachment give
                // the listener a one-item list.
                ZenroNexBean bean = toOfficialBean(message);
                if (bean != null) {
                    output.add(bean);
                }
            }
            ZenroNexListener listener = this.listener;
            if (listener != null) {
                listener.onNewMessages(output);
            }
        }
    }

    public final ZenroNexBean toOfficialBean(FLIMMessage message) {
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        if (!(attachment instanceof OfficialMsgAttachment)) {
            return null;
        }
        ZenroNexBean boDat = ((OfficialMsgAttachment) attachment).getZenroNexBean();
        // The new bean copies the attachment bean's fields and adds the message time and the
        // message itself.
        return new ZenroNexBean(boDat.getJumpUrl(), boDat.getImage(), boDat.getTitle(), boDat.getContent(), boDat.getAvatar(), message.getTime(), message);
    }

    public final void startSession(String iAccId) {
        this.sessionId = iAccId;
        this.observing = true;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        // The anchor sits 86,400,000 ms (one day) past the current server time, so a QUERY_OLD
        // query from it covers messages timestamped up to that point.
        queryMessages(ImSessionHelper.instance.createAnchorMessage(this.sessionId, EChatMsgSessionType.P2P, ServerTime.instance.getServerTimeMillis() + 86400000), QueryDirectionEnum.QUERY_OLD);
    }

    public final void notifyQueryResult(List<FLIMMessage> list) {
        List<ZenroNexBean> output = new ArrayList<>();
        if (list != null) {
            Iterator<FLIMMessage> it = list.iterator();
            while (it.hasNext()) {
                ZenroNexBean bean = toOfficialBean(it.next());
                if (bean != null) {
                    output.add(bean);
                }
            }
        }
        ZenroNexListener listener = this.listener;
        if (listener != null) {
            listener.onQueryResult(output);
        }
    }
}
