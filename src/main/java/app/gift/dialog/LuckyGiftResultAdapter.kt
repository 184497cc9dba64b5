/*
 * A BaseQuickAdapter over GiftInfo: each row is inflated from dialog_lucky_gift_result_item, and
 * convert fills it whenever the row is bound to a gift.
 */
package app.gift.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrolia.baseui.widget.FMImageView
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.mix.R
import image.ImageLoader

/**
 * The gifts won in a lucky-gift draw: icon and name of each.
 */
class LuckyGiftResultAdapter :
    BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.dialog_lucky_gift_result_item) {

    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        // Both icon and name are set on every bind, so a recycled row keeps nothing of its
        // previous gift.
        ImageLoader.load(holder.getView<FMImageView>(R.id.ivGift), item.icon)
        holder.setText(R.id.tvName, item.name)
    }
}
