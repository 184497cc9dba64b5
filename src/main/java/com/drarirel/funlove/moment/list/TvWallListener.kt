/*
 * Handles TV wall item taps by navigating to the item's jump URL, or to the gift_wall_list route
 * when that URL is empty.
 */
package com.drarirel.funlove.moment.list

import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastInfo
import com.drarirel.funlove.moment.tvwall.widget.TvWallLayout
import textutil.StringUtils
import router.Router

internal class TvWallListener : TvWallLayout.Listener {
    override fun onItemClick(info: TvWallBroadcastInfo) {
        if (StringUtils.isNotEmpty(info.jumpUrl)) {
            Router.navigate(info.jumpUrl)
        } else {
            Router.navigate("gift_wall_list")
        }
    }
}
