package giftview

import android.view.View
import app.gift.GiftBackpackData

/**
 * Gift panel a chat or call screen shows to pick a gift for its peer.
 */
interface GiftPanelView {
    fun getLayout(): View

    fun refreshGiftList(targetId: Long, imId: String?, flag: Boolean)

    fun prepare(sceneType: Int, targetId: Long, toImId: String?, from: String?)

    fun showGiftList(giftResp: GiftBackpackData)

    fun hide()

    fun reset()

    fun isShowing(): Boolean?

    fun setImId(imId: String?)

    fun setListener(listener: GiftListener)

    fun setShowCallBack(callBack: ((Boolean) -> Unit)?)
}
