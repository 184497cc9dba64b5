package com.drarirel.funlove.user.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.databinding.LayoutUserInfoEditGroupBinding
import ui.ViewUtils

/**
 * The heading of a group of profile rows: its title (the uiegl_title attribute) and the reward the
 * group's task gives, shown only when there is one.
 */
class UserInfoEditGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutUserInfoEditGroupBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserInfoEditGroupLayout, defStyleAttr, 0)
        binding.txtTitle.text = ta.getString(R.styleable.UserInfoEditGroupLayout_uiegl_title)
        ta.recycle()
        setRewardText(null)
    }

    fun setRewardText(text: String?) {
        binding.txtReward.text = text
        ViewUtils.setVisible(binding.txtReward, !text.isNullOrEmpty())
    }
}
