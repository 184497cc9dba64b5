/*
 * Feeds the banner of full-size photos, starting from an empty list. Each page is an ImageView
 * built in code that fills its parent, is centre-cropped and loads its url through ImageLoader.
 * Taps go to the listener given by setListener.
 */
package photo

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.user.edit.bean.UserPhotoData
import com.drarirel.funlove.user.info.widget.UserInfoPhotoWallLayout
import com.youth.banner.adapter.BannerAdapter
import image.ImageLoader

/** The big pictures of the profile's photo wall, one banner page each; a tap reports its index. */
class PhotoPageAdapter : BannerAdapter<UserPhotoData, PhotoPageAdapter.PageHolder>(ArrayList()) {

    /**
     * Null until setListener runs, and it may be set back to null.
     */
    private var listener: UserInfoPhotoWallLayout.PhotoWallListener? = null

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun setListener(listener: UserInfoPhotoWallLayout.PhotoWallListener?) {
        this.listener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PageHolder(view)
    }

    override fun onBindView(holder: PageHolder, data: UserPhotoData, position: Int, size: Int) {
        ImageLoader.load(holder.imageView, data.url)
        // The click listener is set again on every bind, so a recycled page reports the position
        // it now shows. While no listener is set, a tap does nothing.
        holder.imageView.setOnClickListener { listener?.onPhotoClick(position, it) }
    }
}
