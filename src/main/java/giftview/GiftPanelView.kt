package giftview

import android.view.View
import app.gift.GiftBackpackData
import gift.IGiftPanelLayout
import giftparam.GiftPanelParam

/**
 * Gift panel a chat or call screen shows to pick a gift for its peer. The chat screen's names
 * (IGiftPanelLayout) lead to the same work.
 */
interface GiftPanelView : IGiftPanelLayout {
    override fun getLayout(): View

    fun refreshGiftList(targetId: Long, imId: String?, flag: Boolean)

    fun prepare(sceneType: Int, targetId: Long, toImId: String?, from: String?)

    fun showGiftList(giftResp: GiftBackpackData)

    override fun hide()

    override fun reset()

    override fun isShowing(): Boolean?

    override fun setImId(imId: String?)

    override fun setListener(listener: GiftListener)

    override fun setShowCallBack(callBack: ((Boolean) -> Unit)?)

    override fun init(sceneType: Int, targetId: Long, toImId: String?, from: String?) =
        prepare(sceneType, targetId, toImId, from)

    override fun show(param: GiftPanelParam) = showGiftList(param)

    override fun refreshGifts(targetId: Long, imId: String?, flag: Boolean) = refreshGiftList(targetId, imId, flag)
}
