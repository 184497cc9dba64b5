package com.drarirel.funlove.user.videoshow

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.databinding.LayoutFmStatusVideoShowErrorBinding
import status.ErrorLayout

/** The video show list's error state: a line of text over a retry button, on the list's dark background. */
class VideoShowErrorLayout(context: Context) : FrameLayout(context), ErrorLayout {

    private val binding = LayoutFmStatusVideoShowErrorBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.user_video_show_background))
    }

    override fun setRetryListener(retry: () -> Unit) {
        binding.tvBtnRetry.setOnClickListener { retry() }
    }
}
