/*
 * Feeds a youth banner that starts with an empty list. Each page's holder wraps an inflated
 * recommended-female list item, and the holder's bindItem fills it.
 */
package taltavik

import android.view.LayoutInflater
import android.view.ViewGroup
import app.usercheck.RecommendFemaleInfo
import com.drarirel.funlove.mix.databinding.AdapterRecommendFemaleListItemBinding
import com.youth.banner.adapter.BannerAdapter

/** One banner page per recommended user: the user's picture and message. */
class RecommendFemaleBannerAdapter : BannerAdapter<RecommendFemaleInfo, RecommendFemaleViewHolder>(ArrayList<RecommendFemaleInfo>()) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecommendFemaleViewHolder =
        RecommendFemaleViewHolder(AdapterRecommendFemaleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * position and size are unused, so the data item alone decides what the page shows.
     */
    override fun onBindView(holder: RecommendFemaleViewHolder, data: RecommendFemaleInfo, position: Int, size: Int) {
        holder.bindItem(data)
    }
}
