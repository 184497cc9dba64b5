package com.drarirel.funlove.recommend.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.banner.AppBannerInfo
import app.home.banner.RecommendBannerAdapter
import com.youth.banner.Banner

/**
 * The banner row of a recommend list. While a finger is down on it, mTouchCallback gets true, and
 * false once it is lifted, so the list's pager can stop paging meanwhile.
 */
class RecommendHeaderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val adapter = RecommendBannerAdapter()
    private val banner = Banner<AppBannerInfo, RecommendBannerAdapter>(context)

    var mTouchCallback: ((Boolean) -> Unit)? = null

    init {
        val height = (100 * resources.displayMetrics.density).toInt()
        addView(banner, LayoutParams(LayoutParams.MATCH_PARENT, height))
        banner.setAdapter(adapter)
    }

    fun setBannerList(list: List<AppBannerInfo>) {
        banner.setDatas(list)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> mTouchCallback?.invoke(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mTouchCallback?.invoke(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
