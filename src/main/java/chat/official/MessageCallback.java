/*
 * Declares a single-method callback that receives one FLIMMessage.
 */
package chat.official;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;

public interface MessageCallback {
    void onMessage(FLIMMessage message);
}
