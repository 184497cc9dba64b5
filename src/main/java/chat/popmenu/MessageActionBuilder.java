/*
 * Decides which actions a chat message offers from its send status, type, direction and age. Each
 * action is wrapped as a MenuItem whose callback forwards to the MessageActionListener.
 * ChatPopMenu calls getActions each time the popup opens, so the list reflects the message's
 * current state.
 */
package chat.popmenu;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.dorrolia.core.axis.Axis;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import im.chat.ChatMessageHelper;
import time.ServerTime;

public class MessageActionBuilder {

  public MessageActionListener listener;

  public MessageActionBuilder() {
  }

  public void setListener(MessageActionListener listener) {
    this.listener = listener;
  }

  public List<MenuItem> getActions(FLIMMessage item) {
    List<MenuItem> actions = new ArrayList<>();
    IMMessage message = item.getNimMessage();
    MsgStatusEnum status = message.getStatus();
    MsgTypeEnum messageType = message.getMsgType();
    // Messages that are still sending or have failed get only copy (for text) and delete, then
    // return early, so they never offer voice-to-text or recall.
    if (status == MsgStatusEnum.fail || status == MsgStatusEnum.sending) {
      if (messageType == MsgTypeEnum.text) {
        actions.add(createCopyAction(item));
      }
      actions.add(createDeleteAction(item));
      return actions;
    }

    // Otherwise the order is copy, voice-to-text, delete, recall, and this order becomes the grid
    // order in the popup.
    if (messageType == MsgTypeEnum.text) {
      actions.add(createCopyAction(item));
    }
    if (messageType == MsgTypeEnum.audio) {
      if (ChatMessageHelper.INSTANCE.canTransVoiceToText(item)) {
        actions.add(createVoiceToTextAction(item));
      }
    }
    actions.add(createDeleteAction(item));
    // 只有己方发送的, 并且是成功的才能撤回
    if (message.getDirect() == MsgDirectionEnum.Out && item.isSupportRevoke()
        && status == MsgStatusEnum.success) {
      // If the service cannot be found, the recall entry is left out.
      IMixApiService mService = Axis.Companion.getService(IMixApiService.class);
      if (mService != null) {
        //后台配置撤回时间
        int configTime = mService.getAppConfig().getImMessageRevokeTime();
        //当前时间与消息发送成功时间，是否超过指定时间
        long curTime = ServerTime.INSTANCE.currentTimeMillis() - message.getTime();
        //configTime 由秒换算为毫秒
        long revokeMiliTime = configTime * 1000L;
        // The multiplication by 1000L is done in long, so large configured values cannot overflow
        // int. Example: a configured 120 s gives 120000 ms, so a message sent 90000 ms ago by
        // server time still shows recall and one sent 130000 ms ago does not. A configured 0 never
        // shows it.
        if (curTime < revokeMiliTime) {
          actions.add(createRecallAction(item));
        }
      }
    }
    return actions;
  }

  public final MenuItem createCopyAction(FLIMMessage item) {
    return new MenuItem(R.string.chat_message_action_copy, R.drawable.vector_message_copy, () -> onCopyMessage(item));
  }

  public final MenuItem createRecallAction(FLIMMessage item) {
    return new MenuItem(R.string.chat_message_action_recall, R.drawable.vector_message_recall, () -> onRecallMessage(item));
  }

  public final MenuItem createDeleteAction(FLIMMessage item) {
    return new MenuItem(R.string.chat_message_action_delete, R.drawable.vector_message_delete, () -> onDeleteMessage(item));
  }

  public final MenuItem createVoiceToTextAction(FLIMMessage item) {
    return new MenuItem(R.string.chat_message_action_trans_voice_to_text, R.drawable.chat_action_icon_voice_to_text, () -> onVoiceToText(item));
  }

  /**
   * Each handler checks the listener when the item is tapped, not when it is built, so with a null
   * listener the tap does nothing.
   */
  private void onCopyMessage(FLIMMessage msg) {
    if (listener != null) {
      listener.onCopyMessage(msg);
    }
  }

  private void onRecallMessage(FLIMMessage msg) {
    if (listener != null) {
      listener.onRecallMessage(msg);
    }
  }

  private void onVoiceToText(FLIMMessage msg) {
    if (listener != null) {
      listener.onVoiceToText(msg);
    }
  }

  private void onDeleteMessage(FLIMMessage msg) {
    if (listener != null) {
      listener.onDeleteMessage(msg);
    }
  }

}
