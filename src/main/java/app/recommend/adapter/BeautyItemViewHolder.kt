/*
 * Binds one recommended user into a card whose height follows the screen width, showing a
 * video-show cover or the avatar, an optional preview image, age and height text, city, online and
 * VIP markers, and a chat or greeting icon. bind() stores the item and fills every view, but the
 * KvoBinder is attached to the item's RecommendUserInfo only in onViewAttached and is released in
 * onViewRecycled. While it is bound, updateCanPrivateChat re-reads canPrivateChat from the stored
 * item and swaps the icon through updateChatIcon, the same method bind() uses.
 */
package app.recommend.adapter

import android.view.ViewGroup
import avatar.AvatarLoader
import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.databinding.AdapterUserListBeautyItemBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import textutil.StringUtils
import ui.ViewUtils
import app.user.ProfileFormatter
import holder.BaseItemViewHolder
import display.DensityUtils
import display.ScreenUtils
import resource.ResourceUtils
import image.ImageLoader
import kvo.KvoEvent
import kvo.KvoBinder
import java.math.BigDecimal
import java.math.RoundingMode

class BeautyItemViewHolder(private val binding: AdapterUserListBeautyItemBinding) :
    BaseItemViewHolder<RecommendData>(binding.root) {

    /**
     * Latest item from bind(). onViewAttached and the change callback read its userInfo, and both
     * do nothing while the item or its userInfo is null.
     */
    private var item: RecommendData? = null

    private val binder = KvoBinder(this)

    init {
        addChildClickId(R.id.ivBtnGreeting)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        val userInfo = item?.userInfo
        // The isBound check stops a holder that is detached and reattached without being recycled
        // from binding the same user twice.
        if (userInfo != null && !binder.isBound(userInfo)) {
            binder.bindTo(userInfo)
        }
    }

    override fun onViewRecycled() {
        binder.unbindAll()
    }

    override fun bind(item: RecommendData) {
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Even positions take the page margin on the left and a 4 dp gap on the right, and odd
        // positions mirror this. The margins are set before the null check, so they also apply to
        // items without user info.
        if (adapterPosition % 2 == 0) {
            params.leftMargin = ResourceUtils.getDimen(R.dimen.app_page_margin_horizontal)
            params.rightMargin = DensityUtils.dp2px(4)
        } else {
            params.leftMargin = DensityUtils.dp2px(4)
            params.rightMargin = ResourceUtils.getDimen(R.dimen.app_page_margin_horizontal)
        }
        this.item = item
        // Without user info the views keep whatever the previous item put in them.
        val userInfo = item.userInfo ?: return
        // UI控制
        val width = ScreenUtils.getScreenWidth()
        // Screen width minus 36 dp is divided by 1.5 and rounded HALF_DOWN to a whole pixel,
        // because the dividend's scale is 0. For example, 1080 px with 36 dp = 108 px gives 972 /
        // 1.5 = 648.
        val itemWidth = BigDecimal(width - DensityUtils.dp2px(36)).divide(
            BigDecimal(1.5), RoundingMode.HALF_DOWN
        ).toInt()
        binding.root.layoutParams.height = itemWidth
        ViewUtils.setVisibleIf(binding.online, userInfo.isOnline)
        binding.name.text = userInfo.nickname
        if (StringUtils.isNotEmpty(userInfo.videoShowCover)) {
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
        if (StringUtils.isNotEmpty(userInfo.videoShowGif)) {
            ViewUtils.show(binding.videoShow)
            ImageLoader.load(binding.videoShow, userInfo.videoShowGif)
        } else {
            ViewUtils.hide(binding.videoShow)
            // Resource 0 clears the drawable, so a reused card does not keep the previous user's
            // preview.
            binding.videoShow.setImageResource(0)
        }
        updateChatIcon(userInfo.canPrivateChat)
        val infoText = StringBuilder()
        // 年龄显示
        infoText.append(
            ResourceUtils.getStringFormat(
                R.string.app_age_format, userInfo.age
            )
        )
        // 身高显示
        if (userInfo.height > 0f) {
            // Height is added only when it is positive, giving the age text + " | " + the
            // formatted height; otherwise the info line holds the age alone.
            infoText.append(" | ")
            infoText.append(ProfileFormatter.INSTANCE.formatHeight(userInfo.height))
        }

        ViewUtils.show(binding.info)
        binding.info.text = infoText.toString()
        val currentCity = item.userInfo?.currentCity
        // A null or empty city hides the whole location row.
        if (currentCity.isNullOrEmpty()) {
            ViewUtils.hide(binding.locationLayout)
        } else {
            ViewUtils.show(binding.locationLayout)
            binding.location.text = item.userInfo?.currentCity
        }
        ViewUtils.setVisibleFlag(binding.vipIcon, userInfo.isVip)
    }

    fun updateChatIcon(canPrivateChat: Boolean) {
        if (canPrivateChat) {
            binding.greetingButton.setImageResource(R.drawable.recommend_beauty_icon_chat)
        } else {
            binding.greetingButton.setImageResource(R.drawable.recommend_beauty_icon_say_hi)
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_can_private_chat",
        sourceClass = RecommendUserInfo::class
    )
    /**
     * The event payload is not read, so the icon always reflects the stored item's current
     * canPrivateChat.
     */
    fun updateCanPrivateChat(event: KvoEvent) {
        val userInfo = item?.userInfo ?: return
        updateChatIcon(userInfo.canPrivateChat)
    }

    companion object {}
}
