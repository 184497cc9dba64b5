package com.drarirel.funlove.mix.videopreview.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.VideoView
import com.dorrolia.framework.core.activity.BaseActivity
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.mix.databinding.ActivityWatchImageVideoBinding

/** Shows one video full screen; it starts at once when the caller asks for auto play. */
class WatchVideoActivity : BaseActivity() {

    companion object {
        private const val EXTRA_VIDEO = "video_info"
        private const val EXTRA_AUTO_PLAY = "auto_play"

        @JvmStatic
        fun launch(context: Context, videoInfo: MediaPreviewInfo, isAutoPlay: Boolean) {
            val intent = Intent(context, WatchVideoActivity::class.java)
                .putExtra(EXTRA_VIDEO, videoInfo)
                .putExtra(EXTRA_AUTO_PLAY, isAutoPlay)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWatchImageVideoBinding

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityWatchImageVideoBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        val info = intent.getSerializableExtra(EXTRA_VIDEO) as? MediaPreviewInfo ?: return finish()
        val videoView = VideoView(this)
        binding.mediaContainer.addView(
            videoView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        videoView.setVideoPath(info.url)
        if (intent.getBooleanExtra(EXTRA_AUTO_PLAY, false)) videoView.start()
    }

    override fun initListener() {
        binding.mediaClose.setOnClickListener { finish() }
    }
}
