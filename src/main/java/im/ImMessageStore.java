package im;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Keeps a message in the IM's local store without sending it. notify tells the IM's observers
 * (the conversation list follows them); with keepTime the message keeps the given time instead of
 * now.
 */
public interface ImMessageStore {
    default void saveMessage(FLIMMessage message, boolean notify, boolean keepTime, long time, RequestCallback<Void> callback) {
        MsgService service = NIMClient.getService(MsgService.class);
        if (keepTime) {
            service.saveMessageToLocalEx(message.getNimMessage(), notify, time).setCallback(callback);
        } else {
            service.saveMessageToLocal(message.getNimMessage(), notify).setCallback(callback);
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bits 2, 4, 8 and 16 of mask give notify, keepTime, time and callback their defaults. */
        public static void saveMessage$default(ImMessageStore store, FLIMMessage message, boolean notify, boolean keepTime, long time, RequestCallback<Void> callback, int mask, Object marker) {
            store.saveMessage(message, (mask & 2) == 0 && notify, (mask & 4) == 0 && keepTime, (mask & 8) != 0 ? 0L : time, (mask & 16) != 0 ? null : callback);
        }
    }
}
