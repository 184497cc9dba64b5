/*
 * Binds a video moment row through its MomentVHVideoLayout and stops that layout's playback when
 * the row detaches.
 */
package momentholder

import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHVideoLayout

class MomentVideoViewHolder(private val layout: MomentVHVideoLayout) : MomentViewHolder(layout) {
    override fun bind(item: Moment) = layout.setData(item)

    override fun onDetach() = layout.stopPlayback()
}
