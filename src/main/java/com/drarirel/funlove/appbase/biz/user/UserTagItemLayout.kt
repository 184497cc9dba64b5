package com.drarirel.funlove.appbase.biz.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.appbase.databinding.LayoutUserTagItemBinding
import ui.ViewUtils

/**
 * One tag as a chip: its label, or the add icon for the add item; a selected chip is drawn in its
 * selected state.
 */
class UserTagItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutUserTagItemBinding.inflate(LayoutInflater.from(context), this)
    var mItem: UserTagItem? = null
        private set

    /** showAdd shows the add icon before the label; clickable makes the chip take taps. */
    fun setItem(item: UserTagItem, showAdd: Boolean, clickable: Boolean) {
        mItem = item
        binding.labelText.text = item.label
        ViewUtils.setVisible(binding.addIcon, showAdd || item.id == UserTagItem.ITEM_ADD)
        isClickable = clickable
        setItemSelected(item.selected)
    }

    fun setItemSelected(selected: Boolean) {
        mItem?.selected = selected
        isSelected = selected
        binding.labelText.isSelected = selected
    }
}
