// Stand-in for the Tencent Effect beauty kit's BeautyCustomStyleAdapter (vendor's TEBeautyKit module): one panel list,
// each item its name, the item in use marked.
package com.tencent.effect.beautykit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.effect.beautykit.R
import com.tencent.effect.beautykit.model.TEUIProperty

class BeautyCustomStyleAdapter : BaseQuickAdapter<TEUIProperty, BaseViewHolder>(R.layout.te_panel_item) {
    override fun convert(holder: BaseViewHolder, item: TEUIProperty) {
        holder.setText(R.id.tvPanelItemName, item.displayName)
        holder.itemView.isSelected = item.isCheckedAndInUse
    }
}
