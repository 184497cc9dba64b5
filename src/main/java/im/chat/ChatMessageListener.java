/*
 * Callback contract through which chat message changes are delivered: full or partial refreshes,
 * appended messages, single-message updates and point-status changes.
 */
package im.chat;

import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;

import java.util.List;

public interface ChatMessageListener {
    void onMessagesRefreshed(List<FLIMMessage> messages, boolean isFullRefresh);

    void onMessagesAdded(List<FLIMMessage> messages);

    void onMessageUpdated(FLIMMessage message);

    void onPointStatusChanged(List<ImMsgPointStatus> pointStatuses);

}
