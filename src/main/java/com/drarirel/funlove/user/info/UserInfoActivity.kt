/*
 * Shows one user's profile page, picked by the "uid" extra, as either a self view (edit button,
 * rewards badge) or an other-user view (more menu, bottom chat/greet and video call bar). initData
 * checks the id, binds any UserInfo it already has, then asks UserInfoViewModel for fresh data.
 * The LiveData observers set up in initListener carry those results back into bindUserInfo, the
 * moment list and the status dialogs. EventBus handlers, live between onCreate and onDestroy,
 * patch the held userInfo or the layout when other screens change data. Chat, video call, like,
 * edit and report actions are refused by checkSameSex, and each navigation call is skipped when
 * its Axis service lookup returns null.
 */
package com.drarirel.funlove.user.info

import user.UserManager
import analytics.Analytics
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.TextEditConfigure
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp
import com.drarirel.funlove.user.api.pojo.UserRemarkResp
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo
import com.drarirel.funlove.user.databinding.ActivityUserInfoBinding
import com.drarirel.funlove.user.edit.contentedit.UserInfoContentEditActivity
import com.drarirel.funlove.user.info.quai.UserInfoLayoutQuai
import com.drarirel.funlove.user.info.widget.UserInfoBottomOperateLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.previewlibrary.GPreviewBuilder
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import toast.ErrorToaster
import app.event.BlackUserEvent
import app.event.CallFinishEvent
import app.event.EnterCallingPageEvent
import app.event.MomentLikeEvent
import event.RefreshVideoShowEvent
import app.event.RoomIdEvent
import app.event.SayHiResultEvent
import app.event.UserRelationshipUpdateEvent
import app.event.UserVideoShowLikeUpdateEvent
import menu.MoreMenuDialog
import moment2.MomentCommentSuccessEvent
import moment2.MomentDeleteEvent
import moment2.MomentPostSuccessEvent
import moment.menu.MomentActions as MomentMenu
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionHelper
import policy.DisplayPolicy
import app.profile.MomentActions
import app.profile.UserInfoViewModel
import app.profile.UserProfileView
import pub.devrel.easypermissions.EasyPermissions
import resource.ResourceUtils
import result.ApiResult
import result.BaseResponse
import result.HttpResult
import callback.ResultCallback2
import session.UserSession
import app.event2.UserTagListUpdateEvent
import titlebar.TitleBarConfig
import toast.ToastUtil
import app.usercheck.UserCheckStatus
import ui.ViewUtils

/**
 * initData reads the same "uid" extra itself, so userId is set there whether or not the generated
 * injector has run.
 */
@Route(path = "/user/info")
class UserInfoActivity : BaseActivity(), MomentActions {

    /**
     * Inflated with no parent; its root becomes the TitleBarConfig root in initLayoutConfig.
     */
    private val binding by lazy { ActivityUserInfoBinding.inflate(LayoutInflater.from(this), null, false) }
    /**
     * Scoped to this activity through ViewModelProvider, so the same view model instance serves
     * every observer registered in initListener.
     */
    private val viewModel by lazy { ViewModelProvider(this)[UserInfoViewModel::class.java] }
    /**
     * Built lazily; initLayoutConfig inflates its layout into binding.layoutContent, and its
     * onPause, onResume and onDestroy follow the activity's.
     */
    private val infoLayout by lazy { UserInfoLayoutQuai(this, this) }

    /**
     * Created on the first menu click and then reused, so its blacked state must be pushed in
     * again before each show.
     */
    private var moreMenuDialog: MoreMenuDialog? = null
    /**
     * Last status delivered by userStatusState; while it is null, block results and menu opens
     * leave the blacked flag alone.
     */
    private var accountStatus: UserCheckStatus? = null

    /**
     * 0 means no id was passed, and initData closes the page in that case; isSelf compares this
     * value with UserSession.uid.
     */
    @JvmField
    @Autowired(name = "uid")
    var userId: Long = 0
    /**
     * Profile currently shown; replaced by bindUserInfo and changed in place by several event
     * handlers, which do not redraw the layout themselves.
     */
    private var userInfo: UserInfo? = null
    /**
     * Set by EnterCallingPageEvent and cleared by the next onResume, which reloads the moment
     * count once.
     */
    private var enteredCallPage = false

    override fun getPageName(): String {
        return "user_info"
    }

    override fun initLayoutConfig(): TitleBarConfig {
        // The stub has to be filled before the title bar wraps binding.root, or the profile layout
        // never appears inside it.
        ViewUtils.inflateStub(binding.layoutContent, infoLayout.layout)
        return TitleBarConfig(root = binding.root).apply {
            setBottomLineVisible(false)
            setBackgroundColorRes(R.color.color_transparent)
        }
    }

    override fun initData() {
        // Defaults to 0 and overwrites anything injected earlier, so the intent extra is the only
        // source of the id.
        userId = intent.getLongExtra("uid", 0)
        val from = intent.getStringExtra("key_from")
        // Null when the extra is absent, which leads to the loading spinner instead of an
        // immediate bind for another user.
        userInfo = intent.getSerializableExtra("user_info") as UserInfo?

        if (userId == 0L) {
            ToastUtil.showResId(R.string.common_param_error)
            finish()
            return
        }

        // Visit recording, moment count and account status are loaded only for other users' pages.
        if (!isSelf()) {
            Analytics.track("OtherUserInfoPageShow")
            viewModel.recordUserVisit(userId)
            viewModel.loadMomentCount(userId)
            viewModel.loadUserStatus(userId)
            val info = userInfo
            // Showing the cached info with refresh=false gives an instant page; without it the
            // spinner stays until onUserInfoLoaded hides it.
            if (info != null) {
                bindUserInfo(info, false)
            } else {
                showLoading()
            }
        } else {
            Analytics.track("SelfUserInfoPageShow")
            // For the own page the in-memory user is shown; if it is null nothing is bound and no
            // spinner is shown.
            val info = UserManager.getCurrentUser()
            if (info != null) {
                bindUserInfo(info, false)
            }
        }
        // Both branches request fresh info and the moment list, but onUserInfoLoaded rebinds only
        // for other users, so the own page is updated through events instead.
        viewModel.loadUserInfo(userId, from)
        viewModel.refreshMomentList(userId)
    }

    override fun initListener() {
        binding.ivBtnBack.setOnClickListener { onBackClick(it) }
        binding.ivBtnMenu.setOnClickListener { onMoreMenuClick(it) }
        binding.tvBtnEdit.setOnClickListener { onEditProfileClick(it) }
        binding.layoutBottomOperate.setMOperateLayoutListener(object : UserInfoBottomOperateLayout.Listener {
            override fun onChatClick() {
                if (checkSameSex()) return
                onChatOrGreetClick()
            }

            override fun onVideoCallClick() {
                if (checkSameSex()) return
                Analytics.track("OtherCallVideoBtnClick")
                // targetImAccId falls back to an empty string and targetInfo to null while
                // userInfo has not loaded yet.
                val params = CreateOrAnswerCallParam(
                    from = "profile",
                    targetUid = userId,
                    targetImAccId = getUserInfo()?.imAccId ?: "",
                    targetInfo = getUserInfo(),
                    0,
                    0,
                    0
                )
                Axis.getService(ICallApiService::class.java)?.createCallParam(this@UserInfoActivity, params)
            }
        })

        // Each observer routes one view model result to its handler; the activity is the lifecycle
        // owner, so callbacks stop once it is destroyed.
        viewModel.userInfoResult.observe(this) { onUserInfoLoaded(it) }
        viewModel.sincereUrl.observe(this) { onSincereUrlLoaded(it) }
        // Only the arrival of this value matters: it hides the spinner and the Boolean is ignored.
        viewModel.blackedState.observe(this) { onLoadingDone(it) }
        viewModel.videoCallButtonResult.observe(this) { updateCallPrice(it) }
        // Moment lists are drawn one second after arrival through renderMomentListDelayed.
        viewModel.momentListResult.observe(this) { renderMomentListDelayed(it) }
        // Like results show a toast only on failure; the moment was already updated locally in
        // onMomentLiked.
        viewModel.likeResult.observe(this) { showLoadError(it) }
        viewModel.greetResult.observe(this) { onStartChatResult(it) }
        viewModel.userStatusState.observe(this) { onAccountStatusChanged(it) }
        viewModel.tagListState.observe(this) { onSelectedTagsLoaded(it) }
        binding.viewCloseRewards.setOnClickListener{ hideRewards(it) }
    }

    override fun onRefreshRequested() {
        // Fetches the next moment page without showing the spinner.
        viewModel.loadNextMomentList(userId)
    }

    override fun onLoadMore() {
        // The spinner shown here is hidden by renderMomentList once the list result arrives.
        showLoading()
        viewModel.refreshMomentList(userId)
    }

    /**
     * Opens the moment's detail page when the service exists and returns true in every case,
     * whatever the moment's like state.
     */
    override fun isMomentLiked(moment: Moment): Boolean {
        val service = Axis.getService(IMomentApiService::class.java)
        if (service != null) {
            service.toMomentInfo(this, moment.id, moment, false, true, 0, false, true, "")
        }
        return true
    }

    override fun onMomentLiked(moment: Moment) {
        if (checkSameSex()) return
        // The local moment is flipped before the request: a liked moment gets updateUnlike and
        // sends 0, an unliked one gets updateLike and sends 1.
        val like = if (moment.isLiked()) {
            moment.updateUnlike()
            0
        } else {
            moment.updateLike()
            1
        }
        viewModel.likeMoment(moment, like)
    }

    override fun onMomentEdited(data: Moment) {
        if (checkSameSex()) return
        val api = Axis.getService(IMomentApiService::class.java)
        api?.toMomentInfo(this, data.id, data, false, false, 0, false, true, "")
    }

    override fun onMomentShared(data: Moment) {
        showMomentOptions(data)
    }

    override fun onMomentReported(moment: Moment) {
        if (checkSameSex()) return
        val api = Axis.getService(IMomentApiService::class.java)
        // Same detail-page call as onMomentEdited except that the fourth argument is true.
        api?.toMomentInfo(this, moment.id, moment, true, false, 0, false, true, "")
    }

    override fun onMomentMediaClicked(moment: Moment, position: Int, imgList: MutableList<MediaPreviewInfo>) {
        // Type 3 moments always open the detail page at index 0; for other types, a same-sex
        // viewer (checked without a toast) gets the local gallery, and anyone else gets the detail
        // page at the tapped position, e.g. position 2 opens the third item.
        if (moment.type == 3) {
            val api = Axis.getService(IMomentApiService::class.java)
            api?.toMomentInfo(this, moment.id, moment, false, false, 0, false, true, "")
        } else if (checkSameSex(false)) {
            GPreviewBuilder.from(this)
                .setData(imgList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(false)
                .start()
        } else {
            val api = Axis.getService(IMomentApiService::class.java)
            api?.toMomentInfo(this, moment.id, moment, false, false, position, false, true, "")
        }
    }

    override fun onMomentDeleted(data: Moment) {
        // Delete and share both open the same moment menu, which offers both actions.
        showMomentOptions(data)
    }

    override fun onSincereUrlChanged(audioUrl: String) {
        // The spinner is hidden by onSincereUrlLoaded when the cached URL comes back through
        // sincereUrl.
        showLoading()
        viewModel.cacheSincereAudio(audioUrl)
    }

    override fun onUserFollowed(userInfo: UserInfo) {
        viewModel.refreshUserInfo(userInfo)
    }

    override fun showPictures(uploadUrlList: MutableList<String>) {
        if (isDestroyed) return
        // An empty list only clears the spinner; a non-empty one goes to the view model for
        // upload.
        if (uploadUrlList.size == 0) {
            hideLoading()
        } else {
            viewModel.uploadPictures(uploadUrlList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterCallingPageEvent(event: EnterCallingPageEvent) {
        FMLog.info(TAG, "onEnterCallingPageEvent")
        enteredCallPage = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallFinishEvent(event: CallFinishEvent) {
        FMLog.info(TAG, "onCallFinishEvent")
        // A finished call reloads the moment count so the page reflects it without reopening.
        viewModel.loadMomentCount(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemarkName(userRemarkResp: UserRemarkResp) {
        FMLog.debug("UserInfoActivity", "onUpdateRemarkName")
        // Only the remark name of the user being shown is changed, and only in the held object;
        // the layout is not rebound here.
        userInfo?.let {
            if(userRemarkResp.userId == it.uid) {
                it.updateRemarkName(userRemarkResp.remarkName)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(userRemarkResp: UserRelationshipUpdateEvent) {
        FMLog.debug("UserInfoActivity", "onUpdateRemarkName")
        userInfo?.let {
            // Same matching rule as the remark handler, applied to the relationship value.
            if(userRemarkResp.uid == it.uid) {
                it.updateRelationship(userRemarkResp.newRelationship)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userTagListUpdated(event: UserTagListUpdateEvent) {
        FMLog.debug(TAG, "userTagListUpdated $event")
        // Tag edits are shown only on the own page.
        if (isSelf()) {
            infoLayout.showTags(event.type, event.tagList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        // If any uid in the event equals the shown user, chat is unlocked both in userInfo and on
        // the bottom bar.
        event.uidList.forEach {
            if (it == userId) {
                userInfo?.canPrivateChat = true
                binding.layoutBottomOperate.setCanPrivateChat(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentPostSuccessEvent(event: MomentPostSuccessEvent) {
        FMLog.debug(TAG, "onMomentLikeEvent $event")
        infoLayout.showGreetState(event)
        // A new post reloads the moment list so it appears here.
        viewModel.refreshMomentList(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(event: MomentCommentSuccessEvent) {
        FMLog.debug(TAG, "onCommentPostSuccessEvent $event")
        infoLayout.showFollowState(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        FMLog.debug(TAG, "onMomentDeleteEvent $event")
        infoLayout.bindUserInfo(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(event: MomentLikeEvent) {
        FMLog.debug(TAG, "onMomentLikeEvent $event")
        infoLayout.showMomentList(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshVideoShowEvent(event: RefreshVideoShowEvent) {
        val user = UserManager.getCurrentUser()
        // Only the own page is rebound from the current user after a video show change.
        if (user != null && isSelf()) {
            bindUserInfo(user, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: RoomIdEvent) {
        val user = UserManager.getCurrentUser()
        // The event's roomId is compared with the shown user's id, and the bind is skipped when
        // userInfo is already the very same object as the current user (reference check).
        val match = (event.roomId == userId) && (userInfo !== user)
        FMLog.debug(TAG, "onUserInfoUpdateEvent match=$match")
        if (match && user != null) {
            bindUserInfo(user, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: BlackUserEvent) {
        FMLog.debug(TAG, "blackSuccessEvent ${event.uid}")
        // accountStatus takes blackState while the layout takes isBlack; both update only for the
        // shown user.
        if ((event.uid == userId)) {
            accountStatus?.setBlacked(event.blackState)
            infoLayout.setBlacked(event.isBlack)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVideoShowLikeUpdateEvent(event: UserVideoShowLikeUpdateEvent) {
        FMLog.debug(TAG, "onUserVideoShowLikeUpdateEvent event:$event")
        // Like state and count are copied only when the held info belongs to the event's user; no
        // redraw happens here.
        val info = userInfo?.takeIf { it.uid == event.uid }
        if (info != null) {
            info.isLike = event.operate
            info.videoShowLikes = event.likesNum
        }
    }

    private fun isSelf(): Boolean {
        return userId == UserSession.uid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        infoLayout.onPause()
        val service = Axis.getService(IMixApiService::class.java)
        // Pauses the page-stay report started in onResume with the same type 1.
        service?.pageStayReportPause(1)
    }

    override fun onResume() {
        super.onResume()
        infoLayout.onResume()
        val service = Axis.getService(IMixApiService::class.java)
        service?.pageStayReportResume(userId, 1)
        // The flag is consumed once, so returning from a call reloads the moment count a single
        // time.
        if (enteredCallPage) {
            enteredCallPage = false
            viewModel.loadMomentCount(userId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        infoLayout.onDestroy()
    }

    private fun checkSameSex(toast: Boolean = true): Boolean {
        val cur = UserManager.getCurrentUser()
        // True when both users share a sex and the page is not the own one; if the current user
        // and userInfo are both still null, null equals null and the result is true as well.
        val equal = cur?.sex == userInfo?.sex && !isSelf()
        if (equal && toast) {
            ToastUtil.showResId(R.string.same_sex_unsupport_tips)
        }
        return equal
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreMenuClick(view: View) {
        // The listener is bound on creation only, so it reads userId and userInfo each time it
        // fires rather than values captured at creation.
        if (moreMenuDialog == null) {
            moreMenuDialog = MoreMenuDialog(this, userId, object : MoreMenuDialog.Listener {
                override fun onBlockSelected(block: Int) {
                    this@UserInfoActivity.blockUser(block)
                }

                override fun onShareSelected() {
                    Analytics.track("UserMoreMenusBtnClick")
                    shareUserInfo()
                }

                override fun onRemarkSelected() {
                    val title = ResourceUtils.getString(R.string.user_info_menu_remarks)
                    val hint = ResourceUtils.getString(R.string.user_info_custom_remarks_hint)
                    val info = getUserInfo()
                    // Prefills the current remark name, or an empty string when there is none or
                    // userInfo is not loaded.
                    val config = TextEditConfigure(title, hint, info?.remarkName ?: "", 0, 10)
                    UserInfoContentEditActivity.start(this@UserInfoActivity, userId, "remark_name", config)
                }
            })
        }
        // Pushes the latest known blacked state before every show; with no status yet, the dialog
        // keeps its earlier state.
        accountStatus?.let {
            moreMenuDialog?.updateBlacked(it.isBlacked)
        }
        moreMenuDialog?.show()
    }

    private fun onEditProfileClick(view: View) {
        Analytics.track("MeUserProfileEditClick")
        val api = Axis.getService(IUserApiService::class.java)
        api?.toUserInfoEditActivity(this)
    }

    fun onUserInfoLoaded(result: HttpResult<UserInfo, HttpErrorRsp>) {
        hideLoading()
        val data = result.data
        val success = result.isSuccess
        // A failure or empty body both take this branch; code 10001 also closes the page, but the
        // toast below is still shown.
        if (!success || data == null) {
            val code = result.error?.code
            if (code == 10001) {
                finish()
            }
            val errMsg = result.error?.message ?: ResourceUtils.getString(R.string.user_get_info_failed)
            ToastUtil.showText(errMsg)
        } else if (!isSelf()) {
            bindUserInfo(data, true)
            val url = data.audioSincereUrl
            if (url != null) {
                viewModel.cacheSincereAudio(url)
            }
        }
    }

    private fun onSincereUrlLoaded(url: String) {
        hideLoading()
        // The spinner is hidden either way, but the audio is shown only when DisplayPolicy is not
        // suppressing it.
        if (!DisplayPolicy.isSuppressed()) {
            infoLayout.setSincereUrl(url)
        }
    }

    private fun onLoadingDone(success: Boolean?) {
        hideLoading()
    }

    /**
     * 私聊或打招呼
     */
    private fun onChatOrGreetClick() {
        // Analytics records a chat click when chat is already allowed, otherwise a greet click.
        val info = userInfo
        if (info != null && info.canPrivateChat) {
            Analytics.track("OtherChatBtnClick")
        } else {
            Analytics.track("OtherGreetBtnClick")
        }
        // Without loaded info the tap only reloads the profile; the user must tap again.
        if (info == null) {
            viewModel.loadUserInfo(userId, null)
        } else if (viewModel.checkCanGreet(this, info)) {
            showLoading()
        }
    }

    private fun showMomentOptions(moment: Moment) {
        MomentMenu.instance.showMomentMenu(
            this,
            moment,
            {
                // Delete callback: shows the spinner and deletes by the moment's id; the second
                // callback shares it.
                showLoading()
                viewModel.deleteMoment(it.id)
            },
            {
                shareMoment(moment)
            }
        )
    }

    private fun showDeleteWarnDialog(msg: String) {
        val confirmText = ResourceUtils.getString(R.string.common_get_it)
        // Mask 59131 takes the defaults for everything but message, button and the two cancel flags.
        val config = CommonDialogConfig(
            "", 0, msg, 0, null, false, "", 0, confirmText, null, 0, false, false, 0, 0, 0, 59131, null
        )
        // Confirming this dialog also closes the profile page, so deleted and banned accounts
        // cannot be browsed further.
        CommonDialog(this, config, object: CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                this@UserInfoActivity.finish()
            }
        }, "UserInfoAccountDeleteWarnDialog").show()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.debug(TAG, "onPermissionsDenied $perms")
        // Only permanent denials get the warning dialog; a plain denial just returns.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            return
        }
        PermissionHelper.instance.showPermissionDeniedWarn(this, requestCode, perms)
    }

    /**
     * 加载个人信息
     */
    private fun bindUserInfo(info: UserInfo, refresh: Boolean) {
        this.userInfo = info
        // Self versus other layout is chosen from info.uid, not userId, so a cached object for
        // another uid gets the other-user layout.
        infoLayout.showUserInfo(info, refresh)
        if (info.uid == UserSession.uid) {
            ViewUtils.show(binding.tvBtnEdit)
            ViewUtils.hide(binding.ivBtnMenu)

            // The rewards badge is touched only when a tip exists; an empty tip hides it and a
            // non-empty one shows it.
            info.profileComplete?.tip?.let {is2Boolean ->
                ViewUtils.setVisible(binding.ivRewards, !TextUtils.isEmpty(is2Boolean))
                ViewUtils.setVisible(binding.viewCloseRewards, !TextUtils.isEmpty(is2Boolean))
            }
        } else {
            ViewUtils.hide(binding.tvBtnEdit)
            ViewUtils.show(binding.ivBtnMenu)
            // 底部聊天或者打招呼
            ViewUtils.show(binding.layoutBottomOperate)
            // The bottom bar switches between chat and greet from canPrivateChat.
            binding.layoutBottomOperate.setCanPrivateChat(info.canPrivateChat)
        }
    }

    private fun startChat(result: BaseResponse<HttpErrorRsp>) {
        hideLoading()
        // A failed greet only shows the error; a success opens chat with the held userInfo and
        // does nothing if it is null.
        if (result.isError) {
            ErrorToaster.showError(this, result.error)
            return
        }
        val info = userInfo
        if (info != null) {
            Axis.getService(IMessageApiService::class.java)
                ?.openChat(this, userId, info.imAccId, info)
        }
    }

    private fun blockUser(block: Int) {
        val cb = object : ResultCallback2<Boolean, Int, String> {
            override fun onResult(s: Boolean, code: Int, message: String?, error: HttpErrorRsp?) {
                // The callback can arrive after the page is gone, so it returns early instead of
                // touching views.
                if (this@UserInfoActivity.isDestroyed || this@UserInfoActivity.isFinishing) return
                hideLoading()
                if (s) {
                    // block == 1 is treated as blacked; any other value as not blacked.
                    accountStatus?.setBlacked(block == 1)
                    ToastUtil.showSuccessText(message)
                } else {
                    ErrorToaster.showError(this@UserInfoActivity, error)
                }
            }
        }
        // The block dialog needs the user's imAccId, so it is not shown before userInfo has
        // loaded.
        userInfo?.let { info ->
            val api = Axis.getService(IUserApiService::class.java)
            api?.showBlackUserDialog(this, userId, info.imAccId, block, cb)
        }
    }

    private fun shareUserInfo() {
        showLoading()
        val mixApi = Axis.getService(IMixApiService::class.java)
        // Reports the user by userId with an empty moment id; the callback hides the spinner and
        // returns true while the page is alive, false after it is finishing or destroyed.
        mixApi?.showReportListDialog(this, "user_info", userId, "", {
            if (!this.isDestroyed && !this.isFinishing) {
                hideLoading()
                true
            } else {
                false
            }
        })
    }

    private fun shareMoment(moment: Moment) {
        showLoading()
        val mixApi = Axis.getService(IMixApiService::class.java)
        // Reports a moment: user id 0 and the moment's id passed as a string, with the same
        // spinner and alive check as shareUserInfo.
        mixApi?.showReportListDialog(this, "moment", 0, moment.id.toString(), {
            if (!this.isDestroyed && !this.isFinishing) {
                hideLoading()
                true
            } else {
                false
            }
        })
    }

    fun getInfoLayout(): UserProfileView {
        return infoLayout
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    fun updateCallPrice(info: VideoCallButtonInfo) {
        binding.layoutBottomOperate.setUserCallPriceInfo(info)
    }

    fun renderMomentListDelayed(livedata:ApiResult<Int, MomentListResp, HttpErrorRsp>) {
        // The list waits a fixed 1000 ms on the root view before it is drawn.
        binding.root.postDelayed({
            renderMomentList(livedata)
        }, 1000)
    }

    fun renderMomentList(livedata:ApiResult<Int, MomentListResp, HttpErrorRsp>) {
        hideLoading()
        // isSelf is passed so the layout can draw the own-page or other-user version of the list.
        infoLayout.showMoments(isSelf(), livedata)
    }


    fun showLoadError(result: HttpResult<*, HttpErrorRsp>) {
        hideLoading()
        // Success is silent; a failure shows the server error, falling back to the generic
        // load-failed text.
        if (!result.isSuccess) {
            val error = result.error
            val errMsg = ResourceUtils.getString(R.string.common_failed_to_load_data)
            ErrorToaster.showErrorMessage(this, error, errMsg)
        }
    }

    fun onStartChatResult(result: BaseResponse<HttpErrorRsp>) {
        startChat(result)
    }

    fun onAccountStatusChanged(status: UserCheckStatus?) {
        accountStatus = status
        // A null status clears the menu's blacked flag, since null == true is false.
        moreMenuDialog?.updateBlacked(status?.isBlacked == true)
        // Deletion is checked before banning, so an account that is both shows the delete text; a
        // ban uses its own tip or the default text.
        if (status?.isDelete == true) {
            showDeleteWarnDialog(ResourceUtils.getString(R.string.user_delete_tips))
        } else if (status?.isBanned == true) {
            val msg = status.bannedTips ?: ResourceUtils.getString(R.string.user_banned_tips)
            showDeleteWarnDialog(msg)
        }
    }

    fun onSelectedTagsLoaded(resp: GetUserSelectedTagListResp) {
        infoLayout.setUserSelectedTagListResp(resp)
    }

    fun hideRewards(view: View) {
        // Hides the badge and its close button together; bindUserInfo can show them again on the
        // next bind.
        ViewUtils.hide(binding.ivRewards)
        ViewUtils.hide(binding.viewCloseRewards)
    }

    companion object {
        private const val TAG = "UserInfoActivity"
    }
}
