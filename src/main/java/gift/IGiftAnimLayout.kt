package gift

import android.view.View
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import giftanim.GiftAnimListener

/** The gift animation layer as the chat screen drives it. */
interface IGiftAnimLayout {
    fun getLayout(): View

    /** Where quick send sends from and to. */
    fun init(from: String, imId: String?)

    fun setListener(listener: GiftAnimListener)

    fun playGiftList(giftList: List<GiftInfo>)

    fun playGift(gift: GiftInfo)

    fun previewGift(gift: GiftInfo)

    fun cancelAnim()

    fun reset()

    fun onDestroy()
}
