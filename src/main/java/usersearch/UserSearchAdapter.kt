/*
 * Shows search results as a list. The base adapter starts with an empty ArrayList, each row is
 * built from the recommend list's normal row layout, and each RecommendData is handed to that
 * holder to bind.
 */
package usersearch

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recommend.adapter.UserListNormalViewHolder
import baseadapter.BaseItemAdapter
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.databinding.AdapterUserListNormalListItemBinding
import holder.BaseItemViewHolder

/** The found users, one user row each, as in the recommend list. */
class UserSearchAdapter : BaseItemAdapter<RecommendData, BaseItemViewHolder<RecommendData>>(ArrayList()) {
    /**
     * The row is inflated without attaching it to parent (false), because the list attaches it
     * itself. viewType is never read, so every row uses this one holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<RecommendData> =
        UserListNormalViewHolder(AdapterUserListNormalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(holder: BaseItemViewHolder<RecommendData>, item: RecommendData) {
        holder.bind(item)
    }
}
