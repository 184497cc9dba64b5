/*
 * Lists the discount video call module's users, inflating the small sub-item card for every row
 * and letting VideoCallSubItemViewHolder bind each RecommendData.
 */
package recommend.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recommend.adapter.VideoCallSubItemViewHolder
import baseadapter.BaseItemAdapter
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.databinding.AdapterRecommendDiscountVideoCallModuleSubItemBinding

/** The users of the discount video call module, one small card each. */
class RecommendDiscountVideoCallAdapter : BaseItemAdapter<RecommendData, VideoCallSubItemViewHolder>(ArrayList()) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VideoCallSubItemViewHolder =
        VideoCallSubItemViewHolder(AdapterRecommendDiscountVideoCallModuleSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Binding is left entirely to the holder; this adapter keeps no state of its own.
     */
    override fun convert(holder: VideoCallSubItemViewHolder, item: RecommendData) {
        holder.bind(item)
    }
}
