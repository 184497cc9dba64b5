package com.drarirel.funlove.home.api

import adapter.ItemTypeProvider
import app.banner.AppBannerInfo
import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo
import kvo.KvoModel
import java.io.Serializable

/**
 * One item of a recommend list. viewType picks the row: 2 beauty, 3 discount, 4 discount video
 * call module, 5 curated list, 6 video zone, 100 banner header; anything else is a user row.
 */
class RecommendData(
    var userInfo: RecommendUserInfo? = null,
    var viewType: Int = 0,
    var bannerList: List<AppBannerInfo>? = null,
    var discountVideoCallList: MutableList<RecommendData>? = null,
    var source: Int = 0,
) : KvoModel(), ItemTypeProvider, Serializable {

    override fun getItemType(): Int = viewType

    /** The user a click opens: the listed user. */
    val targetUserInfo: RecommendUserInfo?
        get() = userInfo

    /** Columns taken in the two-column list: the card rows take one, every other row both. */
    fun spanSize(): Int = if (viewType == 2 || viewType == 3 || viewType == 6) 1 else 2

    /** Takes the newer module's call list and tells the module's view through KVO_UPDATE. */
    fun updateDiscountVideoModule(other: RecommendData) {
        discountVideoCallList = other.discountVideoCallList
        notifyKvoEvent(KVO_UPDATE)
    }

    companion object {
        const val KVO_UPDATE = "KVO_UPDATE"
    }
}
