package gift.panel

import adapter.BaseListViewHolder
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.mix.databinding.AdapterGiftListItemBinding
import image.ImageLoader
import ui.ViewUtils

/** One gift of a panel page: icon, name, price; a limited gift is shaded, the selected one marked. */
class GiftListViewHolder(private val binding: AdapterGiftListItemBinding) : BaseListViewHolder(binding.root) {

    fun bind(item: GiftInfo?) {
        if (item == null) return
        ImageLoader.load(binding.ivIcon, item.icon)
        binding.tvName.text = item.name
        binding.tvPrice.text = item.price.toString()
        ViewUtils.setVisible(binding.vLimitLayout, item.isLimited)
        binding.root.isSelected = item.selected
    }
}
