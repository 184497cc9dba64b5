/*
 * Contract for contact filters: each implementation returns true when the contact, and optionally
 * a message, matches its condition.
 */
package message.filter;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息过滤器接口
 */
public interface MessageFilter {

    /**
     * @param contact 联系人数据
     */
    boolean filterMessage(MessageData contact, IMMessage message);

    final class DefaultImpls {
        /**
         * Mask bit 2 replaces the message with null before delegating. A non-null handler is
         * rejected with UnsupportedOperationException.
         */
        public static boolean filterMessage$default(MessageFilter filter, MessageData contact, IMMessage message, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: filterMessage");
            }
            return filter.filterMessage(contact, (mask & 2) != 0 ? null : message);
        }
    }

}
