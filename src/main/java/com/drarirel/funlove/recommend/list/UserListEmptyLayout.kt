package com.drarirel.funlove.recommend.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.appbase.databinding.LayoutListEmptyStatusBinding
import com.drarirel.funlove.home.R

/**
 * The empty state of a recommend tab. type says why it is empty and what its button does, which
 * the tab handles through mEmptyLayoutOpenButtonClickCallback: 2 personalized recommendation is
 * off, 3 location is needed, 4 nobody nearby.
 */
class UserListEmptyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutListEmptyStatusBinding.inflate(LayoutInflater.from(context), this)
    private var type = 0

    var mEmptyLayoutOpenButtonClickCallback: ((Int) -> Unit)? = null

    init {
        binding.openText.setOnClickListener { mEmptyLayoutOpenButtonClickCallback?.invoke(type) }
    }

    /** Shows the empty state of the given type; from is the kind of list (1 the recommend list). */
    fun showEmptyLayout(from: Int, type: Int) {
        this.type = type
        val (tips, button) = when (type) {
            2 -> R.string.recommend_personalized_recommend_disable_tips to R.string.recommend_enable_personalized_btn
            3 -> R.string.recommend_list_location_tips to R.string.recommend_list_location_btn
            4 -> R.string.recommend_list_nearby_empty_tips to R.string.recommend_list_to_recommend_btn
            else -> R.string.recommend_list_empty_tips to 0
        }
        binding.emptyText.setText(tips)
        if (button != 0) {
            binding.openText.setText(button)
            binding.openText.visibility = VISIBLE
        } else {
            binding.openText.visibility = GONE
        }
        visibility = VISIBLE
    }

    fun hideEmptyLayout() {
        visibility = GONE
    }
}
