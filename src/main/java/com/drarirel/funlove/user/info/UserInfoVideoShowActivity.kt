/*
 * Plays one user's video show full screen, with that user's bar under it, and offers greet, video
 * call, follow and profile actions from that bar. The launcher puts either the whole profile or
 * only a uid into the intent. initData shows a given profile at once, or loads the profile by uid
 * behind a loading indicator first. show() stores the profile in userInfo, and every bar action
 * reads it from there, so taps made before a profile arrives do nothing. The video view follows
 * the activity's pause, resume and destroy.
 */
package com.drarirel.funlove.user.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import callback.ResultCallback
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.widget.VideoShowBottomUserLayout
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.databinding.ActivityUserVideoShowInfoBinding
import titlebar.TitleBarConfig
import toast.ErrorToaster

/**
 * A user's video show played full screen, with the user below it: started with the user's
 * profile, or with only the uid, when the profile is loaded first.
 */
class UserInfoVideoShowActivity : BaseActivity() {

    companion object Launcher {
        /** The launcher as the photo wall reaches it. */
        @JvmField
        val Companion: Launcher = this

        /**
         * Only one of the two extras is ever set per launch, and initData checks the profile extra
         * first.
         */
        private const val KEY_USER_INFO = "user_info"
        private const val KEY_UID = "uid"

        @JvmStatic
        fun start(context: Context, userInfo: UserInfo) {
            // UserInfo goes in as a Serializable extra; initData reads it back with
            // getSerializableExtra under the same key.
            open(context, Intent(context, UserInfoVideoShowActivity::class.java).putExtra(KEY_USER_INFO, userInfo))
        }

        /**
         * Same launch as start, under a name for callers that use it.
         */
        fun startByUserInfo(context: Context, userInfo: UserInfo) = start(context, userInfo)

        @JvmStatic
        fun startWithUid(context: Context, uid: Long?) {
            // A Long? goes in boxed; if the uid is null, the extra holds null and getLongExtra in
            // initData reads the default 0.
            open(context, Intent(context, UserInfoVideoShowActivity::class.java).putExtra(KEY_UID, uid))
        }

        private fun open(context: Context, intent: Intent) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        // Inflated without a parent; the root is handed to TitleBarConfig, which makes it the
        // page's content.
        ActivityUserVideoShowInfoBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * Null until show() runs, so every click handler returns early while the profile is still
     * loading.
     */
    private var userInfo: UserInfo? = null

    override fun createTitleBarConfig(): TitleBarConfig = TitleBarConfig(binding.root).apply {
        titleBarVisible = false
        // The title bar is hidden and the page draws edge to edge, so the back button comes from
        // the layout's own backButtonImage.
        immersive = true
    }

    override fun initData() {
        // A missing or non-UserInfo extra gives null through the safe cast, and the code falls
        // back to loading by uid.
        val given = intent.getSerializableExtra(KEY_USER_INFO) as? UserInfo
        if (given != null) {
            show(given)
            return
        }
        val uid = intent.getLongExtra(KEY_UID, 0)
        // The loading indicator is hidden only inside the callback, which then either shows the
        // profile or reports the error.
        showLoading()
        Axis.getService(IUserApiService::class.java)?.getUserInfoById(uid, "video_show", null, ResultCallback { value, error ->
            hideLoading()
            // If no value arrives, the error goes to ErrorToaster and the page stays open with no
            // profile, so the bar actions remain no-ops.
            if (value != null) show(value) else ErrorToaster.showError(this, error)
        })
    }

    private fun show(info: UserInfo) {
        userInfo = info
        binding.userInfoLayout.setUserInfo(info)
        // A missing video width or height is passed as 0.
        binding.videoView.setVideoShow(
            info.videoShowCover, info.videoShowUrl, info.videoShowWidth ?: 0, info.videoShowHeight ?: 0,
            true, false, true
        )
    }

    override fun initListener() {
        binding.backButtonImage.setOnClickListener { finish() }
        binding.userInfoLayout.setMOperateLayoutListener(object : VideoShowBottomUserLayout.OperateListener {
            override fun onSayHiClick() {
                val info = userInfo ?: return
                // The profile itself is passed along with its uid and IM account id.
                Axis.getService(IMessageApiService::class.java)?.toChat(this@UserInfoVideoShowActivity, info.uid, info.imAccId, info)
            }

            override fun onVideoCallClick() {
                val info = userInfo ?: return
                val params = CreateOrAnswerCallParam(from = "video_show", targetUid = info.uid, targetImAccId = info.imAccId,
                    targetInfo = info, 0, 0, 0)
                Axis.getService(ICallApiService::class.java)?.createCallParam(this@UserInfoVideoShowActivity, params)
            }

            override fun onFollowClick() {
                val info = userInfo ?: return
                // The relationship change is sent with the shown profile and the "video_show"
                // source.
                Axis.getService(IUserApiService::class.java)?.updateRelationship(info, false, "video_show", null)
            }

            // Tapping the user area, like or bottom button each opens the same full profile page.
            override fun onUserAreaClick() = openProfile()

            override fun onLikeClick() = openProfile()

            override fun onBottomButtonClick() = openProfile()
        })
    }

    private fun openProfile() {
        val info = userInfo ?: return
        // The loaded profile is passed with the uid.
        Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(this, info.uid, info, null)
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.onVideoResume()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy(), while the binding still refers to the
        // live view.
        binding.videoView.releaseVideoView()
        super.onDestroy()
    }
}
