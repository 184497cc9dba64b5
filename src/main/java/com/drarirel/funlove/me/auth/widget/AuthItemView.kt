package com.drarirel.funlove.me.auth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.funlove.me.databinding.ViewAuthTemBinding
import image.ImageLoader

/**
 * One row of the authentication centre: its title (android:text), a subtitle with the reward's
 * picture while the check is not passed, and the state on the right.
 */
class AuthItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAuthTemBinding.inflate(LayoutInflater.from(context), this)

    init {
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.txtTitle.text = ta.getText(0)
        ta.recycle()
        setSubtitle(null, null)
    }

    fun setValueText(text: String?) {
        binding.operation.text = text
    }

    /** A passed check is shown dimmed and stops offering its reward. */
    fun setFinish(finish: Boolean) {
        binding.operation.isEnabled = !finish
        if (finish) setSubtitle(null, null)
    }

    fun setSubtitle(tips: String?, redPacket: String?) {
        binding.txtSubTitle.text = tips
        binding.txtSubTitle.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivRedPackage.visibility = if (redPacket.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!redPacket.isNullOrEmpty()) {
            ImageLoader.loadImage(binding.ivRedPackage, redPacket)
        }
    }
}
