/*
 * Binds each new-user reward gift to an item_user_reward_gift row, the same layout
 * ReturningRewardAdapter uses.
 */
package listadapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarirel.funlove.appbase.biz.user.pojo.RegisterRewardItem
import com.drarirel.funlove.user.R
import image.loadImage

/** The gifts of the new-user reward: picture, name and count. */
class RewardGiftAdapter : BaseQuickAdapter<RegisterRewardItem, BaseViewHolder>(R.layout.item_user_reward_gift) {
    override fun convert(holder: BaseViewHolder, item: RegisterRewardItem) {
        holder.getView<ImageView>(R.id.ivRewardIcon).loadImage(item.icon)
        // The count shows only above one: a num of 3 gives the name followed by x3, and a num of
        // 1, 0 or less shows the name alone.
        holder.setText(R.id.tvRewardName, if (item.num > 1) "${item.name} x${item.num}" else item.name)
    }
}
