/*
 * The gift panel's contract toward the chat screen: it is set up for a scene and target, fed a
 * GiftPanelParam to show, and reports its visibility through setShowCallBack.
 */
package gift

import android.view.View
import giftparam.GiftPanelParam
import giftview.GiftListener

/** The gift panel as the chat screen drives it. */
interface IGiftPanelLayout {
    fun getLayout(): View

    fun init(sceneType: Int, targetId: Long, toImId: String?, from: String?)

    fun setImId(imId: String?)

    fun setListener(listener: GiftListener)

    fun setShowCallBack(callBack: ((Boolean) -> Unit)?)

    fun isShowing(): Boolean?

    fun show(param: GiftPanelParam)

    fun refreshGifts(targetId: Long, imId: String?, flag: Boolean)

    fun hide()

    fun reset()
}
