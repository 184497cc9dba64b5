package app.gift.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gift.GiftBackpackData
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.mix.R
import com.flyco.tablayout.SlidingTabLayout
import gift.panel.GiftPanelAdapter
import gifts.GiftPage
import holder.BaseItemViewHolder
import resource.ResourceUtils

/**
 * The gift panel's pages, drawn by a GiftPanelAdapter: page 0 holds the gifts on sale, page 1 the
 * backpack (only when the response has a backpack list). A tapped gift goes to the panel's callback.
 */
class GiftPagerAdapter(
    private val giftResp: GiftBackpackData,
    callback: GiftPanelCallback
) : RecyclerView.Adapter<BaseItemViewHolder<GiftPage>>(), SlidingTabLayout.TitleProvider {

    private val pages = GiftPanelAdapter()

    init {
        pages.setListener { callback.setCurrGift(it) }
        val backpack = giftResp.backpackGifts
        pages.setNewData(if (backpack != null) listOf(GiftPage(giftResp.gifts), GiftPage(backpack)) else listOf(GiftPage(giftResp.gifts)))
    }

    override fun getItemCount(): Int = pages.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<GiftPage> =
        pages.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseItemViewHolder<GiftPage>, position: Int) =
        pages.onBindViewHolder(holder, position)

    fun getBackpackGifts(): List<GiftInfo>? = giftResp.backpackGifts

    override fun getPageTitle(position: Int): CharSequence =
        ResourceUtils.getString(if (position == 1) R.string.gift_dialog_backpack else R.string.gift_dialog_title)

    /** Redraws the pages, e.g. after the selected gift changed. */
    fun refresh() {
        notifyDataSetChanged()
    }
}
