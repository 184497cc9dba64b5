package app.conversation;

import com.drarirel.funlove.appbase.db.message.MessageData;

import java.util.List;

/**
 * Receives the conversation list each time the conversation service refreshes it.
 */
public interface ConversationListener {
    void onListUpdate(List<MessageData> list);
}
