/*
 * Builds each thumbnail in code, so the adapter is given layout id 0, and fills it from
 * UserPhotoData. The add tile shows a drawable and the others load their url. setSelectedIndex
 * moves the selected flag, and the view's selected state mirrors it.
 */
package photo

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.edit.bean.UserPhotoData
import display.DensityUtils
import image.ImageLoader

/** The thumbnail strip of the profile's photo wall; the selected tile follows the banner page. */
class PhotoAdapter : BaseQuickAdapter<UserPhotoData, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each tile is a fixed 56 dp square, converted to pixels.
        val size = DensityUtils.dp2px(56)
        val view = ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: UserPhotoData) {
        val view = holder.itemView as ImageView
        view.isSelected = item.isSelected
        if (item.isAdd) {
            view.setImageResource(R.drawable.shape_user_info_item_bg)
        } else {
            ImageLoader.load(view, item.url)
        }
    }

    fun setSelectedIndex(index: Int) {
        // Every flag is rewritten, so one tile is selected when index is in range and none when it
        // is out of range, for example -1.
        data.forEachIndexed { i, item -> item.isSelected = i == index }
        // The whole list rebinds so convert reapplies isSelected to every view.
        notifyDataSetChanged()
    }
}
