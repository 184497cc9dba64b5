/*
 * Shows the avatar score report as a Compose page hosted in a BaseActivity, with the title bar
 * hidden so the page draws its own back button and title. The page reads everything it shows from
 * AvatarScoreViewModel: the score, the avatar-auth flag, the avatar URL and the loading flag.
 * Other code sets those values: an EventBus subscriber sets the score, a KVO handler sets the
 * avatar URL and onResume sets the auth flag. A new avatar arrives through the PhotoEditHelper
 * callback or onActivityResult. Either path sets loading to true before
 * UserInfoEditViewModel.uploadAvatar, and the observed upload result clears loading again.
 * initViews binds KVO and registers EventBus, and onDestroy undoes both.
 */
package com.drarirel.funlove.user.rating

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider

import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.appbase.biz.user.pojo.AvatarScoreBean
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.edit.UserInfoEditViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.widget.FMLoadingLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

import user.UserManager
import avatarscore.AvatarScoreViewModel
import kvo.KvoBinder
import app.event.RoomIdEvent
import image.ImageLoader
import kvo.KvoEvent
import permission.PermissionHelper
import app.photoedit.PhotoEditHelper
import util.PictureSelectLauncher
import result.HttpResult
import router.Router
import display.ScreenUtils
import titlebar.TitleBarConfig
import toast.ErrorToaster

/**
 * ARouter registers this activity under this path, so other screens open it with Router.navigation
 * using the same string.
 */
@Route(path = "/avatar/rating")
class AvatarScoreReportActivity : BaseActivity() {

    /**
     * Lazy delegation creates the ViewModel on first use rather than at construction, when
     * ViewModelProvider(this) could not yet use the activity; the instance is scoped to this
     * activity and survives configuration changes.
     */
    private val userInfoEditViewModel: UserInfoEditViewModel by lazy {
        ViewModelProvider(this).get(UserInfoEditViewModel::class.java)
    }
    private val avatarScoreViewModel: AvatarScoreViewModel by lazy {
        ViewModelProvider(this).get(AvatarScoreViewModel::class.java)
    }

    /**
     * Built during construction, but the callback only touches the lazy ViewModels when it fires,
     * so nothing activity-bound runs early. A selected avatar path is uploaded directly, mirroring
     * the onActivityResult path.
     */
    private val imagePicker: PhotoEditHelper = PhotoEditHelper().also { helper ->
        helper.setCallback(object : PhotoEditHelper.PhotoEditCallback {
            override fun onAvatarSelected(avatarPath: String) {
                avatarScoreViewModel.setLoading(true)
                userInfoEditViewModel.uploadAvatar(avatarPath)
            }

            override fun onUploadsComplete(uploadUrlList: List<String>) {}
        })
    }

    /**
     * After bind in initViews, changes to the bound UserInfo reach the updateAvatar method
     * annotated with kvo_avatar; it must be unbound in onDestroy.
     */
    private val userInfoBinder = KvoBinder(this)

    /**
     * The system title bar is hidden and the window does not fit system windows, so content would
     * sit under the transparent status bar; BuildPage compensates with its own top padding.
     */
    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(0).apply {
            setBackgroundColor(0xFFF4F4F4.toInt())
            setStatusBarColor(R.color.color_transparent)
            setShowTitleBar(false)
            setFitsSystemWindows(false)
        }
    }

    /**
     * If UserManager has no user info, no KVO binding is made and the avatar URL is never updated
     * through updateAvatar.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val userInfo = UserManager.getUserInfo()
        userInfo?.let { userInfoBinder.bind(it) }
        EventBus.getDefault().register(this)
        setContent {
            BuildPage()
        }
    }

    override fun initListener() {
        super.initListener()
        // Observing with the activity as lifecycle owner delivers upload results only while the
        // activity is started and stops automatically on destroy.
        userInfoEditViewModel.getUploadAvatarResult().observe(this) { result -> handleAvatarScoreState(result) }
    }

    /**
     * Loading is cleared for every result, success or failure, so the overlay started before each
     * upload always ends; only a failure shows a toast.
     */
    private fun handleAvatarScoreState(result: HttpResult<*, *>) {
        avatarScoreViewModel.setLoading(false)
        if (result.isFailure()) {
            ErrorToaster.showHttpError(this, result.getError() as HttpErrorRsp?)
        }
    }

    @Composable
    fun BuildPage() {
        // The status bar height comes back in pixels and is converted with the current density,
        // e.g. 72 px at density 3.0 gives 24 dp.
        val paddingTop = with(LocalDensity.current) {
            ScreenUtils.getStatusBarHeight(this@AvatarScoreReportActivity).toDp()
        }
        // Children of the Box stack in order: the background image, then the scrolling content,
        // then the loading overlay on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_avatar_score_report),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .padding(top = paddingTop)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                BuildTopBar()
                // The banner needs both no score and an auth flag that is exactly false; a null
                // auth flag hides it, e.g. score null and isAvatarAuth() null shows no banner.
                if (avatarScoreViewModel.getAvatarScore() == null && avatarScoreViewModel.isAvatarAuth() == false) {
                    BuildPersonAuth()
                }
                // Always shown; it switches between the pending and generated layouts depending on
                // whether the score is null.
                BuildAvatarReport(avatarScoreViewModel.getAvatarScore())
                Box(modifier = Modifier.height(16.dp))
                BuildGuide()
                Spacer(modifier = Modifier.height(28.dp))
                // Tips appear only once a score exists, so the pending state shows just the
                // header, report and guide.
                if (avatarScoreViewModel.getAvatarScore() != null) {
                    BuildTips(avatarScoreViewModel.getAvatarScore())
                }
                // The safe call makes a null score count as not needing notice, so the upload
                // button only appears for a scored avatar flagged by isNeedNotice.
                if (avatarScoreViewModel.getAvatarScore()?.isNeedNotice() == true) {
                    Spacer(modifier = Modifier.weight(1f))
                    BuildUpLoadAvatar()
                }
            }
            // Loading is set true right before each uploadAvatar call and cleared in
            // handleAvatarScoreState.
            if (avatarScoreViewModel.isLoading()) {
                AVLoadingIndicator()
            }
        }
    }

    @Composable
    fun AVLoadingIndicator() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The platform FMLoadingLayout view is wrapped with AndroidView and centred at 100 dp
            // inside a full-size box.
            AndroidView(
                factory = { context ->
                    FMLoadingLayout(context)
                },
                modifier = Modifier.size(100.dp),
            )
        }
    }

    @Composable
    fun BuildPersonAuth() {
        // The message text takes weight 1f, so it absorbs the spare width and keeps the action
        // button pinned at the row end.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color(0xFFDBE5FF))
                .padding(start = 27.dp, end = 27.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_avatar_score_report_auth),
                contentDescription = null,
            )
            Box(modifier = Modifier.width(10.dp))
            Text(
                text = "完成真人认证可加快生成",
                color = Color(0xFF5C88FF),
                fontSize = 15.sp,
                modifier = Modifier.weight(1f)
            )
            Box(modifier = Modifier.width(10.dp))
            Text(
                text = "去认证",
                color = Color.White,
                fontSize = 13.sp,
                modifier = Modifier
                    .background(Color(0xFF5C88FF), shape = RoundedCornerShape(40.dp))
                    .padding(horizontal = 12.dp, vertical = 5.dp)
                    .clickable {
                        // Returning from the auth screen triggers onResume, which refreshes the
                        // auth flag that decides whether this banner shows.
                        Router.navigation("/setting/avatarAuth")
                    }
            )
        }
    }

    @Composable
    fun BuildTopBar() {
        Box(
            contentAlignment = Alignment.CenterStart
        ) {
            // The clickable passes a fresh interaction source and a null indication, so tapping
            // the back icon finishes the activity without a ripple.
            Image(
                painter = painterResource(id = R.drawable.app_back_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(44.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { finish() },
                contentScale = ContentScale.Fit
            )
            // This Box fills the full width and overlaps the back icon, so the title is centred on
            // the screen rather than in the space after the icon.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "头像评分报告",
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.app_main_txt_color),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Each of the three reason lines renders only when its field is non-null; a score with all
     * three null shows just the header row.
     */
    @Composable
    fun BuildTips(value: AvatarScoreBean?) {
        Box(
            modifier = Modifier
                .padding(horizontal = 15.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color(0xFFFDFAFF), shape = RoundedCornerShape(16.dp))
                    .border(
                        1.dp,
                        color = Color(0xFFE0D4FF),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(15.dp)
            ) {
                Row {
                    Image(
                        painter = painterResource(id = R.drawable.ic_avatar_rating_robot_tips),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "智能小贴士",
                        color = colorResource(id = R.color.app_main_txt_color),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                value?.mainReason?.let { mainReason ->
                    BuildTipsItem(R.drawable.ic_avatar_rating_scoring_points, mainReason)
                }
                value?.deductionReason?.let { deductionReason ->
                    BuildTipsItem(R.drawable.ic_avatar_rating_deduct_points, deductionReason)
                }
                value?.suggestion?.let { suggestion ->
                    BuildTipsItem(R.drawable.ic_avatar_rating_tips, suggestion)
                }
            }
        }
    }

    /**
     * res is a drawable resource id passed straight to painterResource; each item adds 12 dp above
     * itself to space the list.
     */
    @Composable
    fun BuildTipsItem(res: Int, tips: String) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
        ) {
            Row {
                Image(
                    painter = painterResource(id = res),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = tips,
                    color = Color(0xFF666666),
                    fontSize = 13.sp,
                )
            }
        }
    }

    @Composable
    fun BuildGuide() {
        // The minimum height keeps the banner visible for short text, and matchParentSize lets the
        // background image follow the text-driven size instead of setting it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .defaultMinSize(minHeight = 50.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_avatar_score_report_guide),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize(),
                contentScale = ContentScale.Crop
            )
            Text(
                text = "高评分可获得跟更多的曝光和关注哦~",
                fontSize = 14.sp,
                color = colorResource(id = R.color.app_main_txt_color),
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .padding(top = 20.dp)
            )
        }
    }

    /**
     * The weighted left Box takes the width left after the fixed 106 dp avatar, so the avatar
     * always sits at the row end.
     */
    @Composable
    fun BuildAvatarReport(value: AvatarScoreBean?) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 30.dp, top = 27.dp, end = 30.dp)
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
            ) {
                if (value == null) {
                    BuildNotGenerated()
                } else {
                    BuildGenerated(value)
                }
            }
            BuildAvatar(avatarScoreViewModel.getAvatarUrl())
        }
    }

    /**
     * A null bean or score shows "0". isNeedNotice picks the first colour literal and adds the
     * optimisation icon; otherwise the second colour is used and no icon shows. A null scoreDesc
     * becomes empty text.
     */
    @Composable
    fun BuildGenerated(value: AvatarScoreBean?) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = (value?.score ?: 0).toString(),
                    fontSize = 40.sp,
                    color = Color(if (value?.isNeedNotice() == true) 0xFFFF4848 else 0xFF9369FF),
                    fontWeight = FontWeight.Bold
                )
                Box(modifier = Modifier.width(15.dp))
                if (value?.isNeedNotice() == true) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_avatar_score_report_optimization),
                        contentDescription = null,
                    )
                }
            }
            Box(modifier = Modifier.height(5.dp))
            Text(
                text = "头像评分",
                color = colorResource(id = R.color.app_main_txt_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Box(modifier = Modifier.height(10.dp))
            Text(
                text = value?.scoreDesc ?: "",
                fontSize = 14.sp,
                color = Color(0xFF666666)
            )
        }
    }

    @Composable
    fun BuildNotGenerated() {
        Column {
            Text(
                text = "待生成",
                fontSize = 40.sp,
                color = colorResource(id = R.color.app_main_txt_color),
                fontWeight = FontWeight.Bold
            )
            Box(modifier = Modifier.height(5.dp))
            Text(
                text = "头像评分",
                color = colorResource(id = R.color.app_main_txt_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun BuildAvatar(avatarUrl: String?) {
        // The factory creates the ImageView once with centre-crop scaling; update runs again
        // whenever recomposition passes a different avatarUrl, reloading the image. The clip is
        // applied before the border, so the border is drawn as a ring over the circular image.
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            },
            update = { imageView ->
                ImageLoader.loadImage(imageView, avatarUrl)
            },
            modifier = Modifier
                .size(106.dp)
                .clip(CircleShape)
                .border(2.dp, color = Color.White, shape = CircleShape)
        )
    }

    @Composable
    fun BuildUpLoadAvatar() {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(30.dp)
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(Color(0xFFFF4848), shape = RoundedCornerShape(40.dp))
                    .clickable {
                        // The chosen image comes back through the PhotoEditHelper callback's
                        // onAvatarSelected, which starts the upload.
                        imagePicker.showPictureSelectDialog(this@AvatarScoreReportActivity, true, 1)
                    }
            ) {
                Text(
                    text = "上传新头像",
                    fontSize = 16.sp,
                    color = Color.White
                )
            }
            Spacer(modifier = Modifier.height(44.dp))
        }
    }

    /**
     * Both handled codes re-launch the picker with the same arguments except the second one, which
     * is true for 1020 and false for 1021; any other code is ignored here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        perms: List<String>
    ) {
        super.onRequestPermissionsResult(requestCode, perms)
        // Request codes of the permission requests made by the photo picker
        when (requestCode) {
            1020 -> {
                imagePicker.launchPicker(this, true, true, 1)
            }
            1021 -> {
                imagePicker.launchPicker(this, false, true, 1)
            }
        }
    }

    /**
     * A denial is acted on only when some permission is permanently denied; an ordinary denial
     * just logs and returns, leaving the user free to be asked again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.debug(TAG, "onPermissionsDenied $perms")
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            return
        }
        when (requestCode) {
            // The picker's own codes get the picture-select settings dialog; any other code falls
            // through to the shared PermissionHelper warning.
            1020, 1021 -> {
                PictureSelectLauncher.showPermissionSettingDialog(this)
            }
            else -> {
                PermissionHelper.instance.showPermissionDeniedWarn(this, requestCode, perms)
            }
        }
    }

    /**
     * Only code 1023 with RESULT_OK and non-null data is handled. A missing path extra is ignored
     * without turning loading on, so no overlay is left waiting for an upload that never starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1023 && resultCode == RESULT_OK && data != null) {
            val photoPath = data.getStringExtra("page_key_photo_path")
            photoPath?.let {
                avatarScoreViewModel.setLoading(true)
                userInfoEditViewModel.uploadAvatar(it)
            }
        }
    }

    /**
     * EventBus is unregistered before super.onDestroy, so no event can reach this activity while
     * it tears down; the picker and the KVO binding are released afterwards.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        imagePicker.release()
        userInfoBinder.unbind()
    }

    /**
     * Refreshed on every resume so the banner condition in BuildPage reflects an auth change made
     * on another screen, such as the one opened from BuildPersonAuth.
     */
    override fun onResume() {
        super.onResume()
        avatarScoreViewModel.setAvatarAuth(UserManager.getUserInfo()?.isAvatarAuth)
    }

    /**
     * Runs on the main thread, so setting ViewModel state here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: RoomIdEvent) {
        FMLog.debug(TAG, "onUserInfoUpdateEvent")
        val userInfo = UserManager.getUserInfo()
        // takeIf drops a score whose isHasScore is false. For example, an avatarScore object that
        // has no score yet becomes null, and the page shows the pending layout instead of a 0
        // score.
        val item = userInfo?.avatarScore?.takeIf { it.isHasScore() }
        avatarScoreViewModel.setAvatarScore(item)
    }

    @KvoMethodAnnotation(name = "kvo_avatar", sourceClass = UserInfo::class)
    fun updateAvatar(event: KvoEvent) {
        val newAvatar = event.getNewValue() as String?
        avatarScoreViewModel.setAvatarUrl(newAvatar)
    }

    companion object {
        /**
         * Log tag used by the FMLog debug calls in the permission and event handlers.
         */
        private const val TAG = "AvatarScoreReportActivity"
    }
}
