/*
 * Draws one day cell of a seven-day check-in history. Each constructor inflates the item binding
 * into this view. bindItem sets the day label, name and icon, highlights the cell for the current
 * day of the cycle, and then applies the checked style on top.
 */
package com.drarirel.funlove.user.checkin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.pojo.UserCheckInHistoryResp
import com.drarirel.funlove.user.api.pojo.UserCheckInListItem
import com.drarirel.funlove.user.databinding.LayoutCheckInHistoryItemBinding
import ui.hide
import ui.show
import display.DensityUtils
import resource.ResourceUtils
import image.loadImage

class CheckInHistoryItemLayout : ConstraintLayout {

    val binding: LayoutCheckInHistoryItemBinding

    constructor(context: Context) : super(context) {
        binding = LayoutCheckInHistoryItemBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutCheckInHistoryItemBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = LayoutCheckInHistoryItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Called with 0 for normal cells and 1dp in pixels for the highlighted cell; it changes all
     * four margins of tvDay in place.
     */
    private fun setMargin(value: Int) {
        val params = binding.tvDay.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = value
        params.marginEnd = value
        params.topMargin = value
        params.bottomMargin = value
    }

    fun bindItem(
        index: Int,
        historyResp: UserCheckInHistoryResp,
        checkInItem: UserCheckInListItem
    ) {
        binding.tvTips.text = checkInItem.name
        // index starts at 0 but the label counts from 1, so index 0 shows day 1.
        binding.tvDay.text =
            ResourceUtils.getFormatString(R.string.check_in_history_day_index_format, index + 1)
        binding.ivIcon.loadImage(checkInItem.icon)
        // The position within the seven-day cycle; for example, 9 days already checked gives 2.
        val checkedInCycle = historyResp.daysAlreadyChecked % 7
        if (historyResp.hadCheckedToday()) {
            // If today is already checked, the last checked cell is highlighted: a cycle of 2
            // gives (2+6)%7 = 1, and 7 days give (0+6)%7 = 6. Adding 6 instead of subtracting 1
            // keeps the index non-negative when the cycle is 0.
            if (index == (checkedInCycle + 6) % 7) {
                setBackgroundResource(R.drawable.shape_check_in_history_item_bg_normal_c)
                setMargin(DensityUtils.dp2px(1))
                binding.tvDay.isSelected = true
            } else {
                setBackgroundResource(R.drawable.shape_check_in_history_item_bg)
                setMargin(0)
                binding.tvDay.isSelected = false
            }
        } else {
            // If today is not checked yet, the next cell is highlighted; a cycle of 2 highlights
            // index 2, shown as day 3.
            if (index == checkedInCycle) {
                setBackgroundResource(R.drawable.shape_check_in_history_item_bg_normal_c)
                setMargin(DensityUtils.dp2px(1))
                binding.tvDay.isSelected = true
            } else {
                setBackgroundResource(R.drawable.shape_check_in_history_item_bg)
                setMargin(0)
                binding.tvDay.isSelected = false
            }
        }
        // This runs last, so a checked item's background replaces the one chosen above, while the
        // margin and the selected state stay as set.
        if (checkInItem.checked()) {
            binding.tvChecked.show()
            setBackgroundResource(R.drawable.shape_check_in_history_item_bg_checked_c)
        } else {
            binding.tvChecked.hide()
        }
    }

}
