package im;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

import callback.QueryCallback;

/**
 * Reads a session's stored messages from an anchor message, up to limit of them in the given
 * direction; asc orders the result oldest first. The callback gets the messages (null on failure)
 * and an error text.
 */
public interface ImMessageQuery {
    default void queryMessageList(FLIMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc, QueryCallback<List<FLIMMessage>, String> callback) {
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor.getNimMessage(), direction, limit, asc).setCallback(new com.netease.nimlib.sdk.RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                List<FLIMMessage> messages = new ArrayList<>();
                for (IMMessage message : result) {
                    messages.add(new FLIMMessage(message, false, false, 0f, false));
                }
                callback.onResult(messages, null);
            }

            @Override
            public void onFailed(int code) {
                callback.onResult(null, "query failed: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onResult(null, String.valueOf(exception));
            }
        });
    }

    final class Companion {
        private Companion() {
        }

        /** Bit 8 of mask gives asc its default (false). */
        public static void queryMessageList$default(ImMessageQuery query, FLIMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc, QueryCallback<List<FLIMMessage>, String> callback, int mask, Object marker) {
            query.queryMessageList(anchor, direction, limit, (mask & 8) == 0 && asc, callback);
        }
    }
}
