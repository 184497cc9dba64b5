/*
 * Binds one recommended user into a video-zone card sized from the screen width, showing a cover
 * or the avatar, an optional animated preview, name, city, online and VIP markers, and a
 * video-call price. Each bind() stores the item and rebinds the KvoBinder to the new
 * RecommendUserInfo, and onViewRecycled releases it. Video-show media is used only when
 * isVideoShow is set and the URL is non-empty. updateVideoCallPrice draws the price row from
 * bind() and from updateVideoCallFree, and its output depends on whether the signed-in user from
 * UserManager is male.
 */
package app.recommend.adapter

import android.view.ViewGroup
import avatar.AvatarLoader
import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.databinding.AdapterUserListVideoZoneItemBinding
import com.drarirel.funlove.recommend.home.activity.VideoZoneActivity
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import textutil.StringUtils
import ui.ViewUtils
import holder.BaseItemViewHolder
import display.DensityUtils
import display.ScreenUtils
import resource.ResourceUtils
import image.GifLoader
import image.ImageLoader
import user.UserManager
import kvo.KvoEvent
import kvo.KvoBinder
import java.math.BigDecimal
import java.math.RoundingMode

class VideoZoneItemViewHolder(private val binding: AdapterUserListVideoZoneItemBinding) :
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
        // Even positions take the page margin on the left and a 4 dp gap on the right; odd
        // positions mirror this, and this happens even when userInfo turns out to be null.
        if (adapterPosition % 2 == 0) {
            params.leftMargin = ResourceUtils.getDimen(R.dimen.app_page_margin_horizontal)
            params.rightMargin = DensityUtils.dp2px(4)
        } else {
            params.leftMargin = DensityUtils.dp2px(4)
            params.rightMargin = ResourceUtils.getDimen(R.dimen.app_page_margin_horizontal)
        }
        this.item = item
        val userInfo = item.userInfo ?: return
        // Releasing the previous binding first means a reused holder observes only the user of its
        // current item.
        binder.unbindAll()
        binder.bindTo(item.userInfo)
        // UI控制
        val width = ScreenUtils.getScreenWidth()
        // Dividing by 1.4 keeps the dividend's scale of 0, so the result is rounded HALF_DOWN to a
        // whole pixel. For example, 972 px / 1.4 ≈ 694.29 gives a height of 694.
        val itemWidth = BigDecimal(width - DensityUtils.dp2px(36)).divide(
            BigDecimal(1.4), RoundingMode.HALF_DOWN
        ).toInt()
        binding.root.layoutParams.height = itemWidth
        ViewUtils.setVisibleIf(binding.online, userInfo.isOnline)
        binding.name.text = userInfo.nickname
        // Both the cover and the preview need isVideoShow. A non-empty URL on its own falls back
        // to the plain avatar and a hidden preview.
        if (StringUtils.isNotEmpty(userInfo.videoShowCover) && userInfo.isVideoShow) {
            AvatarLoader.load(
                binding.avatar,
                userInfo.videoShowCover,
                R.drawable.shape_recommend_list_avatar_default_bg
            )
        } else {
            ImageLoader.load(
                binding.avatar,
                userInfo.avatar,
                R.drawable.shape_recommend_list_avatar_default_bg
            )
        }
        if (StringUtils.isNotEmpty(userInfo.videoShowGif) && userInfo.isVideoShow) {
            ViewUtils.show(binding.videoShow)
            // Inside VideoZoneActivity the preview goes through GifLoader with asGif = true; any
            // other host context loads it through ImageLoader, as the avatar is loaded.
            if (binding.videoShow.context is VideoZoneActivity) {
                GifLoader.loadGif(binding.videoShow, userInfo.videoShowGif, asGif = true)
            } else {
                ImageLoader.load(binding.videoShow, userInfo.videoShowGif)
            }
        } else {
            ViewUtils.hide(binding.videoShow)
            // Resource 0 clears the drawable, so a reused card does not show the previous user's
            // preview.
            binding.videoShow.setImageResource(0)
        }
        val user = UserManager.getCurrentUser()
        // With no signed-in user, male is false and the video-call tag stays hidden.
        val male = user?.isMale == true
        ViewUtils.setVisibleFlag(binding.videoCallTag, male)
        val videoCallFree = userInfo.videoCallFree
        updateVideoCallPrice(videoCallFree, userInfo.videoPriceText ?: "")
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
        // The free label is shown only for a free call viewed by a male user. A free call seen by
        // anyone else, or with no signed-in user, shows the price text with the diamond icon
        // instead.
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
     * The event is not read; the price row is redrawn from the stored item, showing a null price
     * text as empty.
     */
    fun updateVideoCallFree(event: KvoEvent) {
        val userInfo = item?.userInfo ?: return
        updateVideoCallPrice(
            userInfo.videoCallFree,
            userInfo.videoPriceText ?: ""
        )
    }

}
