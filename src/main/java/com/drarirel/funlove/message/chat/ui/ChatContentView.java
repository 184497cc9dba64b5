/*
 * Hosts the message list of one conversation and passes calls through to it. Each constructor
 * inflates a binding, and the binding's messageList does the work, so most public methods forward
 * to that list or its adapter. The view keeps two pieces of state of its own: the chat's IM id,
 * used when it builds replacement messages, and a scroll listener that is told when the list
 * starts scrolling. One notification line above the list is shared by the offline banner and the
 * typing hint.
 */
package com.drarirel.funlove.message.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.chat.ui.message.ChatMessageListView;
import com.drarirel.funlove.message.databinding.LayoutMessageUserChatBinding;


import chatlistener.ItemClickListener;
import chatlistener.LoadHandler;
import chatlistener.MessageReader;


import im.MessageRepository;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public final class ChatContentView extends FrameLayout {

    public static final Companion Companion = new Companion();

    public final LayoutMessageUserChatBinding binding;
    /**
     * updateMessageByServerId passes whatever this holds to MessageRepository.createMessage;
     * setImId sets it along with the list's id, but setMChatImId sets only this field.
     */
    public String chatImId = "";
    /**
     * Null means the list's scroll-start events go nowhere.
     */
    public ScrollListener listener;

    public interface ScrollListener {
        void onStartScroll();
    }

    /**
     * All three constructors do the same work: they inflate the layout into this view and forward
     * the list's scroll-start event to the listener, while touch events are ignored.
     */
    public ChatContentView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The two-argument inflate adds the layout's views to this FrameLayout, so the binding's
        // views are live once the constructor returns.
        LayoutMessageUserChatBinding vb = LayoutMessageUserChatBinding.inflate(inflater, this);
        this.binding = vb;
        vb.messageList.setOnListViewEventListener(new ChatMessageListView.ListViewEventListener() {
            @Override
            public void onListViewTouched() {

            }

            @Override
            public void onListViewStartScroll() {
                // The listener is read when the event fires, not captured here, so a later
                // setMListener call, or a reset to null, applies to the next scroll.
                ScrollListener listener = getMListener();
                if (listener != null) {
                    listener.onStartScroll();
                }
            }
        });
    }

    public ChatContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutMessageUserChatBinding vb = LayoutMessageUserChatBinding.inflate(inflater, this);
        this.binding = vb;
        vb.messageList.setOnListViewEventListener(new ChatMessageListView.ListViewEventListener() {
            @Override
            public void onListViewTouched() {

            }

            @Override
            public void onListViewStartScroll() {
                ScrollListener listener = getMListener();
                if (listener != null) {
                    listener.onStartScroll();
                }
            }
        });
    }

    public ChatContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutMessageUserChatBinding vb = LayoutMessageUserChatBinding.inflate(inflater, this);
        this.binding = vb;
        vb.messageList.setOnListViewEventListener(new ChatMessageListView.ListViewEventListener() {
            @Override
            public void onListViewTouched() {

            }

            @Override
            public void onListViewStartScroll() {
                ScrollListener listener = getMListener();
                if (listener != null) {
                    listener.onStartScroll();
                }
            }
        });
    }

    /**
     * Any throwable from addExtraView is caught and dropped, so the caller never sees a failed
     * add.
     */
    public final void addMessageView(final View view) {
        try {
            this.binding.messageList.addExtraView(view);
        } catch (Throwable th) {
            // dropped, see above
        }
    }

    public final void bindUserInfo(UserInfo userInfo) {
        this.binding.messageList.bindUserInfo(userInfo);
    }

    public final void appendMessages(List<FLIMMessage> messageList) {
        this.binding.messageList.appendMessages(messageList);
    }

    public final void addMessage(FLIMMessage message) {
        this.binding.messageList.addMessage(message);
    }

    public final void updateMessages(List<FLIMMessage> messageList) {
        this.binding.messageList.updateMessages(messageList);
    }

    public final void clearMessages() {
        this.binding.messageList.clearMessages();
    }

    /** The chat screen's names: reset (clearMessages), setUserInfo (bindUserInfo), appendMessage
     * (addMessage), addAiChatLayout (addMessageView) and addHistoryMessages (the list's). */
    public final void reset() {
        clearMessages();
    }

    public final void setUserInfo(UserInfo userInfo) {
        bindUserInfo(userInfo);
    }

    public final void appendMessage(FLIMMessage message) {
        addMessage(message);
    }

    public final void addAiChatLayout(View view) {
        addMessageView(view);
    }

    public final void addHistoryMessages(List<FLIMMessage> messageList) {
        this.binding.messageList.addHistoryMessages(messageList);
    }

    public final void removeMessage(FLIMMessage message) {
        this.binding.messageList.removeMessage(message);
    }

    /**
     * A message of this chat was recalled: its row, found by its client id, leaves the list.
     * revokeInfo is the IM's note on the recall; the list shows no row for it.
     */
    public final void onMessageRevoked(IMMessage revokeMessage, String revokeInfo) {
        // If no row on screen has the recalled message's UUID, the list is left as it is.
        FLIMMessage shown = this.binding.messageList.getMessageAdapter().findMessageByClientId(revokeMessage.getUuid());
        if (shown != null) {
            this.binding.messageList.removeMessage(shown);
        }
    }

    public final FLIMMessage getLastMsg() {
        return this.binding.messageList.getLastMsg();
    }

    public final String getMChatImId() {
        return this.chatImId;
    }

    public final ScrollListener getMListener() {
        return this.listener;
    }

    /**
     * Exposes the inner list so callers can reach list methods this view does not forward.
     */
    public final ChatMessageListView getMessageListView() {
        return this.binding.messageList;
    }

    public final void scrollToBottom() {
        this.binding.messageList.scrollToBottom();
    }

    /**
     * Replaces the newest row whose server id matches with a fresh message built for this chat,
     * and keeps it at the same position. The scan runs from the last index down to 0. For example,
     * with five rows and a match at index 3, that row is removed and the new one is inserted back
     * at index 3, so the other four keep their order. With no match, nothing changes.
     */
    public final void updateMessageByServerId(long serverId, boolean isSender) {
        for (int i = this.binding.messageList.getMessageAdapter().getData().size() - 1; -1 < i; i--) {
            FLIMMessage msg = this.binding.messageList.getMessageAdapter().getData().get(i);
            if (msg.getServerId() == serverId) {
                this.binding.messageList.removeMessage(msg);
                // Built from chatImId and isSender only; nothing from the removed row is carried
                // over.
                FLIMMessage newMessage = MessageRepository.INSTANCE.createMessage(this.chatImId, isSender);
                this.binding.messageList.insertMessage(newMessage, i);
                // Returning here ends the scan, so older rows with the same server id are left
                // untouched.
                return;
            }
        }
    }

    public final void refreshMessages() {
        this.binding.messageList.refreshMessages();
    }

    public final void updateMessage(FLIMMessage message) {
        this.binding.messageList.updateMessage(message);
    }

    /**
     * Keeps the view's id and the list's id in step, unlike setMChatImId, which updates only this
     * view's copy.
     */
    public final void setImId(String imAccId) {
        this.chatImId = imAccId;
        this.binding.messageList.setImId(imAccId);
    }

    public final void setItemClickListener(ItemClickListener itemClickListener) {
        this.binding.messageList.setItemClickListener(itemClickListener);
    }

    public final void setLoadHandler(LoadHandler loadHandler) {
        this.binding.messageList.setLoadHandler(loadHandler);
    }

    public final void setLoadHistoryComplete(boolean complete) {
        this.binding.messageList.setLoadHistoryComplete(complete);
    }

    public final void setMChatImId(String chatImId) {
        this.chatImId = chatImId;
    }

    public final void setMListener(ScrollListener scrollListener) {
        this.listener = scrollListener;
    }

    public final void setMessageReader(MessageReader messageReader) {
        this.binding.messageList.setMessageReader(messageReader);
    }

    /**
     * This and setTypeState write the same notificationText, so whichever runs last decides what
     * it shows.
     */
    public final void setNetWorkState(boolean isNetWorkActive) {
        // Going online hides the line whatever it was showing, including a typing hint.
        if (isNetWorkActive) {
            LayoutMessageUserChatBinding vb = this.binding;
            vb.notificationText.setVisibility(View.GONE);
        } else {
            LayoutMessageUserChatBinding vb = this.binding;
            vb.notificationText.setVisibility(View.VISIBLE);
            // Offline banner style: 14sp text with its own text and background colors, then the
            // no-network string.
            vb.notificationText.setTextSize(14.0f);
            vb.notificationText.setTextColor(-239254);
            vb.notificationText.setBackgroundColor(-72730);
            vb.notificationText.setText(R.string.no_net);
        }
    }

    /**
     * Starting shows the typing hint as 10sp text on a white background; stopping hides the line
     * even if the offline banner was on it.
     */
    public final void setTypeState(boolean isStart) {
        if (isStart) {
            LayoutMessageUserChatBinding vb = this.binding;
            vb.notificationText.setVisibility(View.VISIBLE);
            vb.notificationText.setTextColor(-13421773);
            vb.notificationText.setBackgroundResource(R.color.white);
            vb.notificationText.setTextSize(10.0f);
            vb.notificationText.setText(R.string.chat_message_is_typing);
        } else {
            LayoutMessageUserChatBinding vb = this.binding;
            vb.notificationText.setVisibility(View.GONE);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
