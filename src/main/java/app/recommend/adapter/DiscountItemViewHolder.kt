/*
 * Binds one recommended user into a card sized from the screen width, showing avatar, name, city,
 * online and VIP markers, and a video-call price. Each bind() stores the item and rebinds the
 * KvoBinder to that item's RecommendUserInfo, so only the latest user is observed until
 * onViewRecycled releases it. updateVideoCallPrice draws the price row, both from bind() and from
 * updateVideoCallFree, and its output also depends on whether the signed-in user from UserManager
 * is male.
 */
package app.recommend.adapter

import android.view.ViewGroup
import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.databinding.AdapterUserListDiscountItemBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import ui.ViewUtils
import holder.BaseItemViewHolder
import display.DensityUtils
import display.ScreenUtils
import resource.ResourceUtils
import image.ImageLoader
import user.UserManager
import kvo.KvoEvent
import kvo.KvoBinder

class DiscountItemViewHolder(private val binding: AdapterUserListDiscountItemBinding) :
    BaseItemViewHolder<RecommendData>(binding.root) {

    private var item: RecommendData? = null

    private val binder = KvoBinder(this)

    init {
        addChildClickId(R.id.ivVideoCallTag)
    }

    override fun onViewRecycled() {
        binder.unbindAll()
    }

    override fun bind(item: RecommendData) {
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Even positions get the page margin on the left and a 5 dp gap on the right; odd
        // positions get the reverse.
        if (adapterPosition % 2 == 0) {
            params.leftMargin = ResourceUtils.getDimen(R.dimen.app_page_margin_horizontal)
            params.rightMargin = DensityUtils.dp2px(5)
        } else {
            params.leftMargin = DensityUtils.dp2px(5)
            params.rightMargin = ResourceUtils.getDimen(R.dimen.app_page_margin_horizontal)
        }
        this.item = item
        val userInfo = item.userInfo ?: return
        // Unbinding first drops the user this holder observed for its previous item before the new
        // one is bound.
        binder.unbindAll()
        binder.bindTo(item.userInfo)
        // UI控制
        val width = ScreenUtils.getScreenWidth()
        // Integer division truncates: 1080 px minus 108 px for 36 dp gives 972 / 2 = 486 px.
        val itemWidth = (width - DensityUtils.dp2px(36)) / 2
        binding.root.layoutParams.height = itemWidth
        ViewUtils.setVisibleIf(binding.online, userInfo.isOnline)
        binding.name.text = userInfo.nickname
        ImageLoader.load(
            binding.avatar,
            userInfo.avatar,
            R.drawable.shape_recommend_list_avatar_default_bg
        )
        val user = UserManager.getCurrentUser()
        // With no signed-in user, male is false and the video-call tag is hidden.
        val male = user?.isMale == true
        ViewUtils.setVisibleFlag(binding.videoCallTag, male)
        val videoCallFree = userInfo.videoCallFree
        updateVideoCallPrice(
            videoCallFree,
            userInfo.videoPriceText ?: ""
        )
        val currentCity = item.userInfo?.currentCity
        if (currentCity.isNullOrEmpty()) {
            ViewUtils.hide(binding.locationLayout)
        } else {
            ViewUtils.show(binding.locationLayout)
            binding.location.text = item.userInfo?.currentCity
        }
        ViewUtils.setVisibleFlag(binding.vipIcon, userInfo.isVip)
    }

    fun updateVideoCallPrice(free: Boolean, priceText: String) {
        // The free label replaces the price only when the call is free and the current user is
        // male. A free call seen by anyone else, or with no signed-in user, falls through to the
        // price text with the diamond icon shown.
        if (free) {
            val user = UserManager.getCurrentUser()
            if (user != null && user.isMale) {
                binding.price.text = "免费视频"
                binding.price.setTextColor(0xFF00FF6E.toInt())
                ViewUtils.hide(binding.diamondIcon)
                return
            }
        }
        binding.price.text = priceText
        binding.price.setTextColor(0xFFFFFFFF.toInt())
        ViewUtils.show(binding.diamondIcon)
    }

    @KvoMethodAnnotation(
        name = "kvo_video_call_free",
        sourceClass = RecommendUserInfo::class
    )
    /**
     * Ignores the event and redraws from the stored item's videoCallFree and videoPriceText,
     * showing a null price text as empty.
     */
    fun updateVideoCallFree(event: KvoEvent) {
        val userInfo = item?.userInfo ?: return
        updateVideoCallPrice(
            userInfo.videoCallFree,
            userInfo.videoPriceText ?: ""
        )
    }
}
