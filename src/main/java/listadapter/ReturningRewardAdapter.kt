/*
 * Binds each returning-user reward to an item_user_reward_gift row: loadImage puts its icon into
 * ivRewardIcon, and its title goes to tvRewardName. RewardGiftAdapter uses the same row layout.
 */
package listadapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarirel.funlove.appbase.biz.im.custom.NtfReturningUserRewards
import com.drarirel.funlove.user.R
import image.loadImage

/** The rewards of a returning user: picture and title. */
class ReturningRewardAdapter :
    BaseQuickAdapter<NtfReturningUserRewards.RewardItem, BaseViewHolder>(R.layout.item_user_reward_gift) {
    override fun convert(holder: BaseViewHolder, item: NtfReturningUserRewards.RewardItem) {
        holder.getView<ImageView>(R.id.ivRewardIcon).loadImage(item.icon)
        holder.setText(R.id.tvRewardName, item.title)
    }
}
