/*
 * Backs a chat message list on BaseQuickAdapter. The data list holds FLIMMessage rows,
 * ChatViewHolderFactory builds a holder for each message type, and convert binds each row together
 * with the message above it. Conversation-wide values (remote user, receipt time, current uid,
 * listeners, properties) live in fields and are stamped onto each message when it is bound.
 * setReceiptTime and setRemoteUserInfo also push them into messages already held. Older history is
 * requested through the listener from getItemViewType, gated by flags that updateHistoryState and
 * reset clear.
 */
package chat;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.appinfo.AppInfo;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.db.user.ImUserInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import im.chat.ChatMessageHelper;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.collections.CollectionsKt;

import chat.popmenu.MessageActionListener;
import listener.MessageBindListener;

import message.ChatViewHolderFactory;
import message.MessageProperties;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter extends BaseQuickAdapter<FLIMMessage, ChatBaseMessageViewHolder> {
    public static final Companion Companion = new Companion(null);
    public MessageActionListener listener;
    public boolean loadMoreEnabled;
    public UserInfo remoteUserInfo;
    public MessageBindListener selfInfo;
    /**
     * Highest receipt time seen so far. setReceiptTime only raises it, reset puts it back to 0,
     * and convert copies it into each message it binds.
     */
    public long receiptTime = 0;
    /**
     * Uid whose ImUserInfo supplies the last self-read time in convert; empty after reset.
     */
    public String currentUid = "";
    /**
     * Optional. When it is null, convert leaves the holder's properties untouched.
     */
    public MessageProperties messageProperties = null;
    /**
     * Set once a history request is sent, and blocks further requests until updateHistoryState or
     * reset clears it.
     */
    public boolean historyRequested = false;
    /**
     * While true, getItemViewType sends no history request. updateHistoryState sets it to the
     * inverse of hasMore.
     */
    public boolean loadingHistory = false;
    public final ChatViewHolderFactory viewHolderFactory = new ChatViewHolderFactory();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Layout id 0 is passed because rows are not inflated from one layout; onCreateDefViewHolder
     * builds them through the factory.
     */
    public ChatMessageAdapter() {
        super(0, new ArrayList<>());
    }

    // Searches from the newest message backwards
    public final FLIMMessage findMessageByClientId(String clientId) {
        // getItemCount also counts header and footer rows, so an empty data list can pass this
        // guard. size is then -1 and the loop is skipped, giving null.
        if (getItemCount() <= 0) {
            return null;
        }
        int size = getData().size() - 1;
        if (size > -1) {
            // Walks indexes size-1 down to 0 and returns the first match, so with repeated ids the
            // last-positioned one wins; with 3 messages it checks 2, 1, 0. TextUtils.equals is
            // null-safe, so a null clientId matches a message whose client id is null.
            while (true) {
                int next = size - 1;
                if (TextUtils.equals(clientId, getData().get(size).getClientId())) {
                    return getData().get(size);
                }
                if (next <= -1) {
                    break;
                }
                size = next;
            }
        }
        return null;
    }

    /**
     * Makes no duplicate check, unlike appendMessages and prependMessages.
     */
    public final void addMessage(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The rows ahead of the new one (headers and messages, not the footers below them) are
        // counted before the add, so the count is the position passed to notifyItemInserted.
        int itemCount = getHeaderLayoutCount() + getData().size();
        getData().add(message);
        notifyItemInserted(itemCount);
    }

    public final void appendMessages(List<FLIMMessage> list) {
        Intrinsics.checkNotNullParameter(list, "message");
        getItemCount();
        List<FLIMMessage> toAdd = new ArrayList<>();
        if (getData().size() > 0) {
            // Only messages already in the adapter count as duplicates, so two entries of list
            // with the same client id are both added. The data is copied with toList and scanned
            // in full for every incoming message.
            for (FLIMMessage message : list) {
                boolean duplicate = false;
                for (FLIMMessage existing : CollectionsKt.toList(getData())) {
                    if (Intrinsics.areEqual(message.getClientId(), existing.getClientId())) {
                        duplicate = true;
                    }
                }
                if (!duplicate) {
                    toAdd.add(message);
                }
            }
        } else {
            // With no data there is nothing to match, so the whole list goes in unchanged.
            toAdd.addAll(list);
        }
        addData(toAdd);
    }

    public final void clearMessages() {
        setNewData(new ArrayList<>());
    }

    @Override // ko.BaseQuickAdapter
    public void convert(ChatBaseMessageViewHolder holder, FLIMMessage data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // Message shown just before this one, if any
        int previousIndex = holder.getAbsoluteAdapterPosition() - 1 - getHeaderLayoutCount();
        // With one header, the holder at adapter position 3 is data index 3 - 1 - 1 = 1 for its
        // previous message. The first message gets -1 and a null previous.
        FLIMMessage previous = previousIndex >= 0 ? getItem(previousIndex) : null;
        // Set on every bind, so a recycled holder always carries the adapter's current listener
        // and self info.
        holder.setActionListener(this.listener);
        holder.setBindListener(this.selfInfo);
        MessageProperties properties = this.messageProperties;
        if (properties != null) {
            holder.setProperties(properties);
        }
        // Overwrites the message's receipt time and remote user with the adapter's current values
        // before binding.
        data.setReceiptTime(this.receiptTime);
        data.setRemoteUser(this.remoteUserInfo);
        // When no info is stored for currentUid, the message keeps its previous last-self-read
        // time.
        ImUserInfo imUserInfo = ChatMessageHelper.INSTANCE.getImUserInfo(this.currentUid);
        if (imUserInfo != null) {
            data.setLastMsgSelfReadTime(imUserInfo.getLastMsgSelfReadTime());
        }
        // A bind failure is rethrown when AppInfo.isAgreed() is true, and otherwise is only
        // logged.
        try {
            holder.bindMessage(data, previous);
        } catch (Exception e) {
            AppInfo appInfo = AppInfo.INSTANCE;
            if (appInfo.isAgreed()) {
                throw e;
            }
            FMLog.INSTANCE.error("ChatMessageAdapter", "bind data exception=" + e);
        }
    }

    public final FLIMMessage getFirstMessage() {
        return (FLIMMessage) CollectionsKt.firstOrNull(getData());
    }

    @Override // ko.BaseQuickAdapter
    public int getItemViewType(int position) {
        // Ask for older history once the list is scrolled near its top
        if (position == 3 && this.loadMoreEnabled && !this.loadingHistory && !this.historyRequested) {
            // The first data item is passed as the anchor. The flag is set even with no listener
            // attached, so nothing is asked again until it is cleared.
            FLIMMessage item = getItem(0);
            if (item != null) {
                MessageActionListener listener = this.listener;
                if (listener != null) {
                    listener.onLoadHistory(item);
                }
                this.historyRequested = true;
            }
        }
        return super.getItemViewType(position);
    }

    public final FLIMMessage getLastMessage() {
        return (FLIMMessage) CollectionsKt.lastOrNull(getData());
    }

    public final List<FLIMMessage> getMessages() {
        List<FLIMMessage> data = getData();
        Intrinsics.checkNotNullExpressionValue(data, "data");
        return data;
    }

    /**
     * Matches through FLIMMessage.equals via List.indexOf, and returns -1 when absent.
     */
    public final int indexOfMessage(FLIMMessage message) {
        return getData().indexOf(message);
    }

    /** A row's view type is its message's type (FLIMMessage.getFLMsgType), which picks the holder. */
    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getFLMsgType();
    }

    @Override // ko.BaseQuickAdapter
    public ChatBaseMessageViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType here is the message's FLMsgType from getDefItemViewType.
        return this.viewHolderFactory.create(viewGroup, viewType);
    }

    /**
     * Uses the same duplicate rule as appendMessages. The remaining messages are inserted at index
     * 0 in the order given, ahead of all current data.
     */
    public final void prependMessages(List<FLIMMessage> list) {
        Intrinsics.checkNotNullParameter(list, "message");
        List<FLIMMessage> toAdd = new ArrayList<>();
        if (getData().size() > 0) {
            for (FLIMMessage message : list) {
                boolean duplicate = false;
                for (FLIMMessage existing : CollectionsKt.toList(getData())) {
                    if (Intrinsics.areEqual(message.getClientId(), existing.getClientId())) {
                        duplicate = true;
                    }
                }
                if (!duplicate) {
                    toAdd.add(message);
                }
            }
        } else {
            toAdd.addAll(list);
        }
        addData(0, toAdd);
    }

    public final void removeMessage(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int indexOfMessage = indexOfMessage(message);
        // A message not in the list is ignored rather than passing -1 to remove.
        if (indexOfMessage >= 0) {
            remove(indexOfMessage);
        }
    }

    /**
     * Clears conversation state and messages. listener, selfInfo, messageProperties and
     * loadMoreEnabled are kept.
     */
    public final void reset() {
        this.remoteUserInfo = null;
        this.currentUid = "";
        this.receiptTime = 0L;
        this.historyRequested = false;
        this.loadingHistory = false;
        clearMessages();
    }

    public final void setCurrentUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "<set-?>");
        this.currentUid = uid;
    }

    public final void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    public final void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public final void setMessageProperties(MessageProperties messageProperties) {
        Intrinsics.checkNotNullParameter(messageProperties, "messageProperties");
        this.messageProperties = messageProperties;
    }

    public final void setReceiptTime(long time) {
        long current = this.receiptTime;
        // Receipt time only moves forward. With 100 stored, 90 or 100 is ignored, and 150 is
        // stored and pushed into every held message.
        if (time <= current) {
            return;
        }
        this.receiptTime = time;
        List<FLIMMessage> data = getData();
        Intrinsics.checkNotNullExpressionValue(data, "data");
        for (FLIMMessage message : data) {
            message.updateReceiptTime(time);
        }
    }

    public final void setRemoteUserInfo(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        FMLog.INSTANCE.info("ChatMessageAdapter", "setRemoteUserInfo size=" + getData().size() + ", info=" + userInfo.getUid());
        // Stored for messages bound later and also pushed into every message already held; no
        // notify call is made here.
        this.remoteUserInfo = userInfo;
        Iterable<FLIMMessage> data = getData();
        Intrinsics.checkNotNullExpressionValue(data, "data");
        for (FLIMMessage message : data) {
            message.updateRemoteUserInfo(userInfo);
        }
    }

    public final void setSelfInfo(MessageBindListener selfInfo) {
        this.selfInfo = selfInfo;
    }

    public final void updateHistoryState(boolean hasMore) {
        // Clears the pending flag after a history load. With hasMore false it sets loadingHistory,
        // so getItemViewType sends no more requests.
        this.historyRequested = false;
        this.loadingHistory = !hasMore;
    }

    public final void onMessageStatusChanged(IMMessage imMsg) {
        Intrinsics.checkNotNullParameter(imMsg, "imMsg");
        // The SDK message's uuid is matched against client ids, and unknown ids are ignored. Only
        // the model's status changes, with no notify call.
        FLIMMessage message = findMessageByClientId(imMsg.getUuid());
        if (message != null) {
            message.updateMessageStatus(imMsg.getStatus());
        }
    }
}
