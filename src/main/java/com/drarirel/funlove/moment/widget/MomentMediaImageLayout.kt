/*
 * Shows a moment's photos in a horizontal pager and keeps a "current/total" badge in step with the
 * page. setData first lets the base layout bind shared content, then builds one preview entry per
 * image URL and opens the page given by photoPosition. Adapter callbacks link zoom and double tap
 * back to this view: zoom posts an event, locks or unlocks swiping and toggles the shared views,
 * and double tap tries to like the moment. The view can be bound to several moments in turn, so
 * the last page callback is kept and replaced on each bind.
 */
package com.drarirel.funlove.moment.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.databinding.LayoutMomentInfoImageLayoutBinding
import org.greenrobot.eventbus.EventBus
import mediaevent.ScaleChangedEvent
import moment.ui.MediaPreviewAdapter
import ui.ViewUtils

class MomentMediaImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MomentMediaBaseLayout<LayoutMomentInfoImageLayoutBinding>(
    context,
    attrs,
    LayoutMomentInfoImageLayoutBinding::inflate
) {

    /**
     * Public so callers can reach the preview adapter; it is attached to the pager on every
     * setData.
     */
    val mAdapter by lazy { MediaPreviewAdapter() }

    /**
     * Holds the callback registered by the latest setData so the next bind can unregister it.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    @SuppressLint("SetTextI18n")
    override fun setData(moment: Moment) {
        super.setData(moment)
        mediaBinding.vpPhotos.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = mAdapter
            val photoUrlList = ArrayList<MediaPreviewInfo>()
            for (info in moment.imageList) {
                photoUrlList.add(MediaPreviewInfo(info.url))
            }
            mAdapter.setNewData(photoUrlList)
            // Only positions from 1 up to the list size cause a jump; 0 or a negative value leaves
            // the pager on the first photo.
            if (moment.photoPosition > 0 && moment.photoPosition <= photoUrlList.size) {
                setCurrentItem(moment.photoPosition, false)
            }

            // One boolean drives three things: the posted event, whether the pager accepts swipes,
            // and the visibility of the common views.
            mAdapter.setScaleListener {
                EventBus.getDefault().post(ScaleChangedEvent(it))
                mediaBinding.vpPhotos.isUserInputEnabled = it
                setCommonVisible(it)
            }
            mAdapter.setDoubleTapCallback {
                tryLikeMoment(moment)
            }
            // 多张图片展示数字角标
            val isMultiPhotos = moment.imageList.size > 1
            mediaBinding.txtPhotosIndicator.run {
                ViewUtils.setVisible(this, isMultiPhotos)
                text = if (isMultiPhotos) "${currentItem + 1}/${moment.imageList.size}" else ""
            }

            val callback =
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Rewritten on each page change, so landing on index 2 of 5 shows "3/5".
                        mediaBinding.txtPhotosIndicator.text =
                            "${position + 1}/${moment.imageList.size}"
                    }
                }

            // A reused view drops the callback of the moment it showed before.
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(callback)
            pageChangeCallback = callback
        }

    }
}
