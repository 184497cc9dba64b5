/*
 * Inflates adapter_followers_fans_item for each row. Its holder fills the avatar, the name, the
 * info line and the follow button's label from a UserInfo. Taps on the button reach the adapter's
 * child click listener.
 */
package nj

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import avatar.AvatarLoader
import baseadapter.BaseItemAdapter
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.R
import holder.BaseItemViewHolder

/** The follow or fans list, one user a row; the follow button goes to the child click listener. */
class FollowersFansAdapter : BaseItemAdapter<UserInfo, BaseItemViewHolder<UserInfo>>(ArrayList()) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<UserInfo> =
        FollowersFansViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_followers_fans_item, parent, false))

    override fun convert(holder: BaseItemViewHolder<UserInfo>, item: UserInfo) {
        holder.bind(item)
    }

    class FollowersFansViewHolder(view: View) : BaseItemViewHolder<UserInfo>(view) {
        init {
            addChildClickViewId(R.id.btnFollow)
        }

        override fun bind(item: UserInfo) {
            AvatarLoader.loadAvatar(itemView.findViewById<ImageView>(R.id.rivAvatar), item.avatar, 0, null, 4, null)
            // A null or empty remark name falls back to the nickname, so a remark of "" shows the
            // nickname.
            itemView.findViewById<TextView>(R.id.tvName)!!.text = item.remarkName?.takeIf { it.isNotEmpty() } ?: item.nickname
            itemView.findViewById<TextView>(R.id.tvInfo)!!.text = item.userBasicInfoString
            // Only the label follows isRelationshipFollow; the label changes when the row is bound
            // again with new data.
            itemView.findViewById<TextView>(R.id.btnFollow)!!.setText(
                if (item.isRelationshipFollow) R.string.relationship_followed else R.string.relationship_follow
            )
        }
    }
}
