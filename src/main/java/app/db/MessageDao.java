/*
 * Stores and reads chat message records through an entity box. A closed flag turns every operation
 * into a no-op or an empty result. loadMessage looks up the first message for an IM id on the
 * background executor and delivers it to a callback, either on that thread or on the main thread.
 */
package app.db;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import store.EntityBox;

public final class MessageDao {

    public static final Companion Companion = new Companion();

    public final EntityBox<MessageData> messageBox;

    /**
     * close() only sets this flag; the box itself is left untouched.
     */
    public boolean closed;
    
    public MessageDao(EntityBox<MessageData> messageBox) {
        this.messageBox = messageBox;
    }

    public final void delete(MessageData messageData) {
        if (closed) {
            return;
        }
        boolean result = messageBox.remove(messageData);
        FMLog.INSTANCE.log("MessageDao", "delete result=" + result);
    }

    public final void loadMessage(String imId, ResultCallback<MessageData> listener, boolean postToMain) {
        if (closed) {
            return;
        }
        FMTaskExecutor.Companion.getInstance().executeInBackground(() -> {
            // Checked again on the background thread and before the main-thread callback, so
            // closing after scheduling suppresses delivery.
            if (closed) {
                return;
            }
            List<MessageData> list = messageBox.query().filter(message -> imId.equals(message.getImId())).build().find();
            // This is null when no message has the IM id, and it is passed to the listener as is.
            MessageData data = CollectionsKt.firstOrNull(list);
            if (postToMain) {
                FMTaskExecutor.Companion.getInstance().executeOnMain(() -> {
                    if (closed) {
                        return;
                    }
                    ResultCallback.DefaultImpls.onResult$default(listener, data, null, 2, null);
                });
            } else {
                ResultCallback.DefaultImpls.onResult$default(listener, data, null, 2, null);
            }
        });
    }
    
    public final List<MessageData> getMessageList() {
        if (this.closed) {
            return new ArrayList<>();
        }
        // The comparator returns 1 when the other message is newer. With times 5 and 9, the
        // message at 9 comes first.
        long currentTimeMillis = System.currentTimeMillis();
        
        // Chat messages only, newest first.
        List<MessageData> list = this.messageBox.query()
                .filter(data -> data.isChatMsg())
                .sort((data, other) -> other.getTime() > data.getTime() ? 1 : other.getTime() < data.getTime() ? -1 : 0)
                .build()
                .find();
        FMLog.INSTANCE.debug("MessageDao", "getMessageList duration=" + (System.currentTimeMillis() - currentTimeMillis));
        return list;
    }
    
    /**
     * Returns 0 when closed, -1 when put throws (after logging the IM id and message text), and
     * otherwise put's return value.
     */
    public final long save(MessageData messageData) {
        if (closed) {
            return 0;
        }
        try {
            return messageBox.put(messageData);
        } catch (Exception e) {
            FMLog.INSTANCE.error("MessageDao", "insertOrUpdate error: " + messageData.getImId() + ", " + messageData.getMessage(), e);
            return -1;
        }
    }

    public final void close() {
        closed = true;
    }

    public static final class Companion {
        public Companion() {}
    }
}
