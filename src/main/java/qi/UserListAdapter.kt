/*
 * Lists blocked users, creating a view-binding holder for each row that fills the avatar, name,
 * basic info, declaration and three status tags.
 */
package qi

import android.view.LayoutInflater
import android.view.ViewGroup
import avatar.AvatarLoader
import baseadapter.BaseItemAdapter
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.databinding.AdapterBlackListItemBinding
import holder.BaseItemViewHolder
import ui.setVisible

/** The blacked users, one row each; the row's cancel button goes to the child click listener. */
class UserListAdapter : BaseItemAdapter<UserInfo, BaseItemViewHolder<UserInfo>>(ArrayList()) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<UserInfo> =
        BlackUserViewHolder(AdapterBlackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(holder: BaseItemViewHolder<UserInfo>, item: UserInfo) {
        holder.bind(item)
    }

    class BlackUserViewHolder(private val vb: AdapterBlackListItemBinding) : BaseItemViewHolder<UserInfo>(vb.root) {
        init {
            // Registers the cancel button for child clicks once per holder, so its taps reach the
            // adapter's child click listener rather than being handled here.
            addChildClickViewId(R.id.tvBtnCancelBlack)
        }

        override fun bind(item: UserInfo) {
            AvatarLoader.loadAvatar(vb.avatarImage, item.avatar, 0, null, 4, null)
            vb.nameText.text = item.nickname
            vb.infoText.text = item.userBasicInfoString
            vb.declarationText.text = item.declaration
            // Each tag shows only when its flag is exactly 1; 0 or any other value hides it, which
            // also clears tags on rows reused from another user.
            vb.onlineTagImage.setVisible(item.online == 1)
            vb.recentlyActiveTagView.setVisible(item.activeRecently == 1)
            vb.callableTagView.setVisible(item.callable == 1)
        }
    }
}
