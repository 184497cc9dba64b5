/*
 * Shows one picked tag's label; setData stores the tag and sets the label, and a delete tap that
 * comes before any setData finds no tag and does nothing.
 */
package com.drarirel.funlove.user.tag.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.appbase.biz.user.UserTagItem
import com.drarirel.funlove.user.databinding.LayoutUserTagSelectedItemBinding

/** A picked tag with its delete button, which hands the chip and its tag to mBtnDeleteClickCallback. */
class UserTagSelectedItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutUserTagSelectedItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only through setData, so the tag handed to the delete callback is always the one whose
     * label is shown.
     */
    var mData: UserTagItem? = null
        private set
    var mBtnDeleteClickCallback: ((UserTagSelectedItemLayout, UserTagItem) -> Unit)? = null

    init {
        binding.deleteIcon.setOnClickListener {
            val data = mData ?: return@setOnClickListener
            // The callback is optional: with none set, a tap does nothing.
            mBtnDeleteClickCallback?.invoke(this, data)
        }
    }

    fun setData(item: UserTagItem) {
        mData = item
        binding.labelView.text = item.label
    }
}
