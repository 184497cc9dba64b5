package chat.popmenu;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;

/**
 * Each callback receives the message the menu was opened for.
 */
public interface MessageActionListener {

    void onCopyMessage(FLIMMessage message);

    void onRecallMessage(FLIMMessage message);

    void onVoiceToText(FLIMMessage message);

    void onDeleteMessage(FLIMMessage message);

    void onMessageClick(android.view.View view, int position, FLIMMessage message);

    boolean onMessageLongClick(android.view.View view, FLIMMessage message);

    /** The long press under the audio row's name; no message, nothing to press. */
    default boolean onLongClick(android.view.View view, FLIMMessage message) {
        return message != null && onMessageLongClick(view, message);
    }

    void onLoadHistory(FLIMMessage anchor);

    /** The failed-send mark of the user's own message (the page sends it again). */
    default void onResendMessage(android.view.View view, FLIMMessage message) {
    }

    /** The thank button of a received gift (the page sends a thank-you). */
    default void onThankGift() {
    }

    /** The send-again button of a given gift. */
    default void onSendGift(com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo gift) {
    }

}
