package chatlistener

import android.view.View
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/** What the chat page does when the user acts on a row of the message list. */
interface ItemClickListener {
    fun onMyAvatarClick(view: View?)
    fun onOtherAvatarClick(view: View, messageBean: FLIMMessage)
    fun onResendClick(view: View, messageBean: FLIMMessage)
    fun onLoadMoreHistory(anchorMsg: FLIMMessage)
    fun onMessageClick(view: View, position: Int, messageBean: FLIMMessage)
    fun onMessageLongClick(view: View, messageBean: FLIMMessage): Boolean
    fun onThankGiftClick()
    fun onReEditClick(view: View, messageBean: FLIMMessage)
    fun onSendGiftBackClick(giftInfo: GiftInfo)
}
