package app.gift.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gift.GiftBackpackData
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.mix.R
import com.flyco.tablayout.SlidingTabLayout
import gift.panel.GiftGridViewHolder
import gifts.GiftPage
import resource.ResourceUtils

/**
 * The gift panel's pager: page 0 holds the gifts on sale, page 1 the backpack (only when the
 * response has a backpack list). A tapped gift goes to the panel's callback.
 */
class GiftPagerAdapter(
    private val giftResp: GiftBackpackData,
    private val callback: GiftPanelCallback
) : RecyclerView.Adapter<GiftGridViewHolder>(), SlidingTabLayout.TitleProvider {

    fun getBackpackGifts(): List<GiftInfo>? = giftResp.backpackGifts

    override fun getItemCount(): Int = if (giftResp.backpackGifts != null) 2 else 1

    override fun getPageTitle(position: Int): CharSequence =
        ResourceUtils.getString(if (position == 1) R.string.gift_dialog_backpack else R.string.gift_dialog_title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftGridViewHolder {
        val page = RecyclerView(parent.context)
        page.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
        )
        return GiftGridViewHolder(page) { callback.setCurrGift(it) }
    }

    override fun onBindViewHolder(holder: GiftGridViewHolder, position: Int) {
        holder.bind(GiftPage(if (position == 1) giftResp.backpackGifts else giftResp.gifts))
    }

    /** Redraws the pages, e.g. after the selected gift changed. */
    fun refresh() {
        notifyDataSetChanged()
    }
}
