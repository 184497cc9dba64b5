/*
 * Fills the intimacy list's rows from IntimacyUserListData. The adapter inflates one row binding
 * per holder and passes its list type on, and convert hands each item to the holder's bind. Each
 * holder registers layoutMorningGreetings as a child click view when it is made, so the base
 * adapter wires taps on it to the child click listener. bind then shows either the greetings
 * layout or the video-call layout, depending on whether type is 2.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import baseadapter.BaseItemAdapter
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.AdapterIntimacyListItemBinding
import com.drarirel.funlove.message.intimacy.protocol.IntimacyUserListData
import holder.BaseItemViewHolder
import image.loadImage
import ui.setVisible

/**
 * The users of the intimacy list, one row each. type 2 is the morning-greetings list: each row
 * has the greeting button (sent to the child click listener) instead of the video-call button.
 */
class IntimacyUserAdapter(private val type: Int) :
    BaseItemAdapter<IntimacyUserListData, BaseItemViewHolder<IntimacyUserListData>>(ArrayList()) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<IntimacyUserListData> =
        IntimacyUserViewHolder(AdapterIntimacyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), type)

    override fun convert(holder: BaseItemViewHolder<IntimacyUserListData>, item: IntimacyUserListData) {
        holder.bind(item)
    }

    class IntimacyUserViewHolder(private val vb: AdapterIntimacyListItemBinding, private val type: Int) :
        BaseItemViewHolder<IntimacyUserListData>(vb.getRoot()) {
        init {
            addChildClickViewId(R.id.layoutMorningGreetings)
        }

        override fun bind(item: IntimacyUserListData) {
            val user = item.userInfo
            vb.rivAvatar.loadImage(user.avatar)
            // A remark name is used only when it is neither null nor empty; otherwise the nickname
            // is shown.
            vb.tvName.text = user.remarkName?.takeIf { it.isNotEmpty() } ?: user.nickname
            vb.tvInfo.text = user.userBasicInfoString
            vb.tvIntimacy.text = getContext().getString(R.string.intimacy_symbol_format, item.intimacy.toString())
            // online, activeRecently and callable are ints that show their tag only when they
            // equal 1, while isVip and blacked are booleans used as they are.
            vb.ivUserOnlineTag.setVisible(user.online == 1)
            vb.ivVipIcon.setVisible(user.isVip)
            vb.layoutBlackedTag.setVisible(user.blacked)
            vb.tvTagActiveRecently.setVisible(user.activeRecently == 1)
            vb.tvTagCallable.setVisible(user.callable == 1)
            vb.layoutVideoCall.setVisible(type != 2)
            vb.layoutMorningGreetings.setVisible(type == 2)
            // The button label is set on every bind, so a recycled row never keeps another user's
            // label; hadMorningGreetings picks the sent label.
            vb.tvMorningGreetingsButton.setText(
                if (item.hadMorningGreetings()) R.string.morning_greetings_sent else R.string.morning_greetings_button
            )
        }
    }
}
