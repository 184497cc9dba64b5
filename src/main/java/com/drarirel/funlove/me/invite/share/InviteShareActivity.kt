/*
 * Shows invite share options in one of two layouts: a poster carousel or a web link panel, picked
 * by a share type given at launch. Launcher.start writes the invite code into every share item and
 * passes the response and type as extras. initData reads them, fills the banner and picks the
 * layout. Taps go through onShareClick, which renders the current banner page to a JPEG or uses
 * the response's random share data, then calls the view model. Its shareResult LiveData is
 * observed and handed to ShareManager. mInviteInfo is set only in initData, and both click
 * handling and the delayed scroll read it.
 */
package com.drarirel.funlove.me.invite.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityInviteShareBinding
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp
import com.dorrolia.baseutil.media.MediaUtil
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.share.ShareManager
import com.dorrolia.share.ShareTarget
import sharing.ShareResult
import initializer.ActivityInitializer
import inviteshare.InviteShareAdapter
import inviteshare.InviteShareViewModel
import appcore.AppContextProvider
import storage.CacheDirs
import toast.ToastUtil
import bitmap.ViewBitmapUtil
import ui.ViewUtils
import util.ClipboardHelper
import titlebar.TitleBarConfig
import java.io.File
import java.io.FileOutputStream

class InviteShareActivity : BaseActivity(), ActivityInitializer {

    companion object Launcher {

        /**
         * Changes the caller's response object: each shareData item gets inviteCode before the
         * response is put into the intent, so the copy the activity reads already carries the
         * code.
         */
        fun start(act: Activity, inviteProfileResp: GetInviteInfoResp, inviteCode: String, shareType: Int) {
            for (data in inviteProfileResp.shareData) {
                data.inviteCode = inviteCode
            }
            act.startActivity(
                Intent(act, InviteShareActivity::class.java)
                    .putExtra("invite_info", inviteProfileResp)
                    .putExtra("share_type", shareType)
            )
        }
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            dividerVisible = false
            titleBackgroundColor = R.color.transparent
            // translucent black (0x8F000000)
            backgroundColor = 0x8F000000.toInt()
        }
    }

    /**
     * Lazy, so whichever of createTitleBarConfig or initData touches it first does the inflation,
     * and both get the same root view.
     */
    private val binding by lazy {
        ActivityInviteShareBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(InviteShareViewModel::class.java)
    }

    private val adapter = InviteShareAdapter()

    private lateinit var mInviteInfo: GetInviteInfoResp
    /**
     * Starts at 1 and is replaced by switchShareType; every viewModel.share call passes the value
     * current at tap time.
     */
    private var shareType = 1

    override fun initData() {
        val intent = intent
        val inviteInfo: GetInviteInfoResp? = intent?.getSerializableExtra("invite_info") as? GetInviteInfoResp
        if (inviteInfo == null) {
            return
        }
        this.mInviteInfo = inviteInfo
        // A null intent or a missing extra both give 1, the poster layout.
        val shareType = this.intent?.getIntExtra("share_type",1)?:1
        binding.banner.setAdapter(adapter, false)
        binding.banner.setDatas(inviteInfo.shareData)
        binding.banner.setBannerGalleryEffect(22, 16, 0.75f)
        switchShareType(shareType)
    }

    override fun initListener() {
        binding.run {
            close.setOnClickListener(::onBackClick)
            val clickListener = View.OnClickListener { onShareClick(it) }
            imageShareWechat.setOnClickListener(clickListener)
            imageShareTimeline.setOnClickListener(clickListener)
            imageCopyLink.setOnClickListener(clickListener)
            imageSavePoster.setOnClickListener(clickListener)
            webShareWechat.setOnClickListener(clickListener)
            webShareTimeline.setOnClickListener(clickListener)
            webCopyLink.setOnClickListener(clickListener)
            webSwitchImage.setOnClickListener(clickListener)
            imageCancel.setOnClickListener(clickListener)
            webCancel.setOnClickListener(clickListener)
        }

        viewModel.shareResult.observe(this, ::onShareResult)
    }

    /**
     * Takes the RecyclerView that ViewPager2 holds as its first child and finds the holder at the
     * banner's current position. It returns null with no toast if that page has no laid-out
     * holder. The captured view is written as JPEG at quality 90 to share_poster.jpg in the cache
     * dir, replacing the last poster. With save it is also copied to the album. The result is the
     * file path, or null after a failed capture, write or save.
     */
    fun generatePoster(save: Boolean = false): String? {
        val recyclerView = binding.banner.viewPager2.getChildAt(0) as RecyclerView
        val viewHolder = recyclerView.findViewHolderForLayoutPosition(binding.banner.currentItem)
            ?: return null

        val posterView = viewHolder.itemView

        val bitmap = ViewBitmapUtil.capture(posterView)
        if (bitmap == null) {
            ToastUtil.showError(R.string.invite_share_poster_generate_failed_tips)
            return null
        }

        val dest = File(CacheDirs.cacheDir(AppContextProvider.context()), "share_poster.jpg")
        // use closes the stream even if compress throws, and compress's boolean alone decides
        // success.
        val result = FileOutputStream(dest).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (!result) {
            ToastUtil.showError(R.string.invite_share_poster_generate_failed_tips)
            return null
        }
        if (save) {
            val util = MediaUtil
            if (!util.saveImageToAlbum(dest.absolutePath)) {
                ToastUtil.showError(R.string.invite_share_poster_generate_failed_tips)
                return null
            }
            ToastUtil.show(R.string.invite_share_poster_generate_success_tips)
        }
        return dest.absolutePath
    }

    // 1 shows the poster image layout, any other type the web link layout
    fun switchShareType(type: Int) {
        this.shareType = type

        if (type == 1) {
            ViewUtils.show(binding.layoutTypeImage)
            ViewUtils.hide(binding.layoutWeb)

            // The jump runs 20 ms later on the root view's handler, not inside this call; by then
            // initData has already set mInviteInfo, which scrollToSecondItem reads.
            binding.root.postDelayed({
                scrollToSecondItem()
            }, 20L)
        } else {
            ViewUtils.show(binding.layoutWeb)
            ViewUtils.hide(binding.layoutTypeImage)
        }
    }

    private fun onShareClick(view: View) {
        // Read for every tap, including cancel and the web buttons, from the banner's current
        // page.
        val data = adapter.getData(binding.banner.currentItem)
        if (view == binding.imageShareWechat) {
            // generatePoster may return null, and share is still called with a null path.
            val posterPath = generatePoster()
            viewModel.share(ShareTarget.WeChatSession, data, this.shareType, posterPath)
        } else if (view == binding.webShareWechat) {
            // The web buttons share randomShareData, not the banner item, and do nothing when it
            // is null.
            val randomShareData = mInviteInfo.randomShareData?:return
            viewModel.share(ShareTarget.WeChatSession, randomShareData, this.shareType)
        } else if (view == binding.imageShareTimeline) {
            val posterPath = generatePoster()
            viewModel.share(ShareTarget.WeChatTimeline, data, this.shareType, posterPath)
        } else if (view == binding.webShareTimeline) {
            val randomShareData = mInviteInfo.randomShareData?:return
            viewModel.share(ShareTarget.WeChatTimeline, randomShareData, this.shareType)
        } else if (view == binding.imageCopyLink || view == binding.webCopyLink) {
            // Both copy buttons copy the current banner item's copyWeb, even from the web layout.
            ClipboardHelper.from(this).text = data.copyWeb
            ToastUtil.show(R.string.app_copy_success_tips)
        } else if (view == binding.webSwitchImage) {
            // This is the only switch in this class. It goes to the poster layout, and no button
            // here returns to the web layout.
            switchShareType(1)
        } else if (view == binding.imageCancel || view == binding.webCancel) {
            finish()
        } else if (view == binding.imageSavePoster) {
            generatePoster(true)
        }
    }

    /**
     * A null result shows the failure toast. Any other result goes straight to ShareManager with
     * this activity.
     */
    private fun onShareResult(result: ShareResult?) {
        if (result == null) {
            ToastUtil.showError(R.string.invite_share_failed_tips)
            return
        }
        ShareManager.share(this, result)
    }

    private fun scrollToSecondItem() {
        // Only with three or more items does it move to index 1. For example, size 3 lands on the
        // middle page, while size 2 stays on the first.
        if (mInviteInfo.shareData.size > 2) {
            binding.banner.setCurrentItem(1, false)
        }
    }


    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fade is used on entry, and finish uses the same pair on exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
