/*
 * Binds an image moment row by handing the whole Moment to its MomentVHImageLayout.
 */
package momentholder

import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHImageLayout

class MomentImageViewHolder(private val layout: MomentVHImageLayout) : MomentViewHolder(layout) {
    override fun bind(item: Moment) = layout.setData(item)
}
