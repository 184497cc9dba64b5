/*
 * Declares the conversation-list operations of a messaging service: clearing and deleting
 * conversations, fetching history, greeting ("say hi") lists and unread messages, and refreshing
 * the list. Queries hand their results to Kotlin Function1 callbacks instead of returning them. A
 * nested helper fills in a default for the online-tag flag. The @Keep annotation stops code
 * shrinking from removing or renaming the interface.
 */
package com.drarirel.funlove.message.api;

import androidx.annotation.Keep;

import com.drarirel.funlove.appbase.db.message.MessageData;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.conversation.ConversationListener;

@Keep
public interface IConversationApiService {
    void clearHistoryContact();

    void clearServerSayHiContact();

    /**
     * The callback receives a Boolean result for the clear operation.
     */
    void clearStrangerMessage(Function1<? super Boolean, Unit> callback);

    void clearUserSayHiContact();

    void deleteConversation(MessageData message, boolean isLocal, int source);

    void getHistoryList(Function1<? super List<MessageData>, Unit> callback);

    void getMessageTabFirstUnreadMessage(Function1<? super MessageData, Unit> callback);

    void getNextUnreadMsg(String sessionId, Function1<? super MessageData, Unit> callback);

    void getServerSayHiCount(Function1<? super Integer, Unit> callback);

    void getServerSayHiList(Function1<? super List<MessageData>, Unit> callback);

    void getUserSayHiList(Function1<? super List<MessageData>, Unit> callback);

    void getTorroToEntranceInfo();

    void initService();

    void messageTopOperate(MessageData message);

    void refreshList();

    /**
     * The listener is handed over by the caller; the interface itself holds no state.
     */
    void setConversationListener(ConversationListener listener);

    void startUpdateUserOnlineTag(boolean force);

    final class ConversationApiDefaults {

        // Calls startUpdateUserOnlineTag, using false for the flag when bit 1 of the mask is set
        public static void startUpdateUserOnlineTagWithDefaults(IConversationApiService service, boolean force, int mask, Object marker) {
            // A non-null marker is rejected with UnsupportedOperationException before the service
            // is called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startUpdateUserOnlineTag");
            }
            // Only the lowest bit is tested. With mask 1 the call is always
            // startUpdateUserOnlineTag(false). With mask 0 or mask 2 the given force value is
            // passed through.
            service.startUpdateUserOnlineTag((mask & 1) != 0 ? false : force);
        }
    }
}
