package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.appbase.R
import com.drarirel.funlove.appbase.databinding.LayoutListEmptyStatusBinding

/**
 * The empty state over a list. showStatus(style, status) shows, for the recommend list (style 1)
 * or the moment list (style 2), the state for status: 1 an empty list, 2 personalized
 * recommendation off, 3 location needed, 4 nothing nearby. Its button reports the shown status to
 * the open button callback.
 */
class ListEmptyStatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutListEmptyStatusBinding.inflate(LayoutInflater.from(context), this)
    private var status = 0

    @set:JvmName("setOpenButtonClickCallback")
    var mEmptyLayoutOpenButtonClickCallback: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding.openText.setOnClickListener { mEmptyLayoutOpenButtonClickCallback?.invoke(status) }
        visibility = GONE
    }

    fun setMEmptyLayoutOpenButtonClickCallback(callback: (Int) -> Unit) {
        mEmptyLayoutOpenButtonClickCallback = callback
    }

    fun showStatus(style: Int, status: Int) {
        this.status = status
        binding.emptyIcon.setImageResource(R.drawable.app_empty_icon)
        val (tipsRes, buttonRes) = if (style == 1) {
            when (status) {
                2 -> R.string.recommend_personalized_recommend_disable_tips to R.string.recommend_enable_personalized_btn
                3 -> R.string.recommend_list_location_tips to R.string.recommend_list_location_btn
                4 -> R.string.recommend_list_nearby_empty_tips to R.string.recommend_list_to_recommend_btn
                else -> R.string.recommend_list_empty_tips to 0
            }
        } else {
            when (status) {
                3 -> R.string.moment_list_location_tips to R.string.moment_list_open_location
                4 -> R.string.moment_list_nearby_empty_tips to R.string.moment_list_go_follow
                else -> R.string.moment_list_empty_tips to 0
            }
        }
        binding.emptyText.setText(tipsRes)
        if (buttonRes != 0) binding.openText.setText(buttonRes)
        binding.openText.visibility = if (buttonRes != 0) VISIBLE else GONE
        visibility = VISIBLE
    }

    fun hideStatus() {
        status = 0
        visibility = GONE
    }

    /** The recommend list's names for showStatus and hideStatus; from is the style. */
    fun showEmptyLayout(from: Int, type: Int) = showStatus(from, type)

    fun hideEmptyLayout() = hideStatus()
}
