/*
 * Runs a one-to-one IM chat screen for a single peer, known by an IM session id (imId) and a
 * numeric uid (peerUid), and connects the message list, the bottom input bar, three gift layers
 * and a ChatViewModel. initData reads and checks the intent extras, sends official accounts to a
 * separate activity, then gives the view model the chat target and starts the loads. initListener
 * subscribes to the view model's LiveData and pushes each result into the views. Clicks from the
 * input bar, message items, menus and EventBus events go either to the view model or to services
 * fetched through Axis. peerUid, imId, userInfo and userStatus are shared by most methods;
 * resetChat clears them and initData fills them again when onNewIntent switches to another peer.
 */
package com.drarirel.funlove.message.chat

import account.AccountManager
import aichat.AiChatListener
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout.LayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import api.ChatLeaveRequest
import callstate.CallStateManager
import chatlistener.MessageBottomListener
import chatlistener.MessageItemClickListener
import chatpage.ChatPageTracker
import chatsession.ChatSessionTracker
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import com.drarirel.funlove.appbase.biz.im.attachment.CallAttachment
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.call.api.GetFreeInviteCallSwitchGuideResp
import com.drarirel.funlove.call.api.GetInviteCallConfigInfoResp
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.chat.pojo.AiRecommendBean
import com.drarirel.funlove.message.chat.ui.ChatContentView
import com.drarirel.funlove.message.chat.ui.ChatTopBar
import com.drarirel.funlove.message.chat.ui.input.MessageBottomLayout
import com.drarirel.funlove.message.databinding.ActivityChatBinding
import com.drarirel.funlove.message.official.ChatOfficialActivity
import com.drarirel.funlove.message.widget.AiChatMessageLayout
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.api.feedback.FeedbackItem
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.UserRemarkResp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.previewlibrary.GPreviewBuilder
import app.dialog.BottomMenuDialog
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import dialog.FeedbackButtonItem
import dialog.FeedbackDialog
import app.dialog.BottomMenuDialogData
import events.BlackSuccessEvent
import app.event.CallFinishEvent
import events.ChatHistoryClearEvent
import events.CreateCallEvent
import app.event.DiscountRechargeCountDownEvent
import app.event.DiscountRechargeImNtfEvent
import events.DiscountRechargePayEvent
import app.event.FreeInviteCallNumberChangeEvent
import events.GiftBackpackRedCleanEvent
import events.GiftOfflineEvent
import events.GreetSendResultEvent
import events.ImLoginSuccessEvent
import events.ImMessageEvent
import events.IntimacyUpgradeEvent
import events.LeaveChatEvent
import events.RevokeEvent
import events.SendGiftMsgEvent
import events.ShowGiftEvent
import events.UserDeleteEvent
import app.event.UserRelationshipUpdateEvent
import gift.IGiftAnimLayout
import gift.IGiftAnimListener
import gift.IGiftPanelLayout
import gift.IGiftPanelListener
import gift.ILuckyGiftLotteryLayout
import gift.ILuckyGiftLotteryListener
import giftparam.GiftPanelParam
import imcore.ChatMessageObserver
import imcore.ImChatManager
import imext.MessageTypes
import imext.fetchGiftInfo
import imext.fetchImageUrl
import imext.fetchImageWidth
import imext.fetchReEditContent
import imext.isSameCityHi
import imservice.ImServiceProvider
import imsession.ImSessionReporter
import invite.InviteUploadPhotoEvent
import mime.MimeTypeHelper
import msgmenu.MessageMenuPopup
import chat.popmenu.MessageActionListener
import noticeattach.SystemNoticeAttachment
import app.user.ProfileFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.ActivityStack
import app.activity.PageKeyProvider
import paypage.RechargePage
import permission.PermissionHelper
import picker.MediaPicker
import picker.PickerConfig
import pub.devrel.easypermissions.EasyPermissions
import result.DataCallback
import result.ResultCallback3
import router.JumpRouter
import statusbar.StatusBarConfig
import textutil.hasText
import toast.ToastHelper
import tracker.EventTracker
import uihelper.setStatusBarBackground
import uihelper.showDialogSafely
import uihelper.showHttpError
import uihelper.showHttpErrorOrDefault
import usercache.UserCache
import userauth.UserAuthHelper
import userstatus.UserStatus
import userstatus.banTips
import userstatus.isDeleted
import userstatus.updateBlack
import util.AppSettingsHelper
import util.ClipboardHelper
import util.KeyboardUtils
import util.ResUtils
import resource.ResourceUtils
import videoshow.VideoShowSwitch
import com.drarirel.funlove.pay.api.showRechargePage
import com.drarirel.funlove.pay.api.showRechargeDialog
import viewext.gone
import viewext.setVisible
import java.io.File

@Route(path = "/message/chat")
class ChatActivity : BaseActivity(), PageKeyProvider {
    /**
     * Injected by ARouter from "uid", then overwritten by initData from the same extra and by
     * bindUserInfo from the loaded profile. A value of 0 or below means the peer is not known yet,
     * so startCall and avatar clicks reload the user info instead of acting.
     */
    @JvmField
    @Autowired(name = "uid")
    var peerUid = 0L

    /**
     * IM session id of the peer. checkIntentParams rejects an empty value, and resetChat sets it
     * back to "" while switching chats. Events and async callbacks compare against it to ignore
     * data that belongs to another session.
     */
    @JvmField
    @Autowired(name = "imid")
    var imId = ""

    @JvmField
    @Autowired(name = "my_uid")
    var myUid = ""

    /**
     * Inflated lazily with no parent. Its root also backs the status-bar config, so the first
     * access may come from getTitleBarConfig.
     */
    val binding by lazy { ActivityChatBinding.inflate(LayoutInflater.from(this), null, false) }
    /**
     * Lazily wraps the hidden video-show view. It is shrunk when the gift panel opens, the list
     * scrolls or the input panel opens, hidden during calls and released in onDestroy.
     */
    val videoShowFloat by lazy {
        ChatVideoShowFloat(binding.viewHideVideoShow, ChatVideoShowFloatCallback(this))
    }
    /**
     * Peer profile. It stays null until the intent extra or the server response arrives. Greeting,
     * AI recommendation and private-chat checks depend on it; when it is null, checkPrivateChat
     * reports false and say-hi triggers a reload instead.
     */
    private var userInfo: UserInfo? = null
    /**
     * Built on the first long press by openMessageMenu and reused afterwards. resetChat dismisses
     * it but keeps the instance.
     */
    var messageMenu: MessageMenuPopup? = null

    /**
     * Registered in initListener only when the device reports a proximity sensor, and unregistered
     * in onDestroy.
     */
    private val proximityListener = ProximitySensorListener()
    val viewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }
    private var sensorManager: SensorManager? = null
    /**
     * Holds the most recent free-invite guide dialog created by showFreeInviteGuideDialog.
     */
    private var dialog: CommonDialog? = null
    /**
     * Invite-call menu that is currently shown. The inviteCallAuthData observer reads the selected
     * id from it before dismissing it, and onStop dismisses and clears it.
     */
    private var menuDialog: BottomMenuDialog? = null

    /**
     * The three gift layouts come from IMixApiService in initViews. They stay null when that
     * service is absent, which is why every use goes through ?.
     */
    var giftAnimLayout: IGiftAnimLayout? = null
    var giftPanelLayout: IGiftPanelLayout? = null
    var luckyGiftLayout: ILuckyGiftLotteryLayout? = null
    var aiChatLayout: AiChatMessageLayout? = null
    /**
     * Latest status from the view model or a UserDeleteEvent. requestBlack and blackSuccessEvent
     * update its black flag in place.
     */
    var userStatus: UserStatus? = null
    @set:JvmName("assignContentView")
    var contentView: View? = null
    /**
     * Tracks the keyboard state inferred by onGlobalLayoutChanged, so show and hide callbacks fire
     * once per transition and not on every layout pass.
     */
    private var keyboardVisible = false

    // Height of the visible window area at the last layout pass
    private var lastVisibleHeight = 0
    /**
     * Kept as a field so that onDestroy can remove the exact instance that initListener added to
     * the view tree observer.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayoutChanged() }

    /**
     * Set by the bottom layout's panel open and close callbacks.
     */
    var isInputPanelOpen = false

    /**
     * Receives every action from the bottom input bar. Media actions go through permission checks,
     * call actions go through startCall, and send actions go to the view model and hide the
     * greeting view.
     */
    private val bottomListener = object : MessageBottomListener {
        override fun onAlbumClick() {
            // Request code 103 is the album. Video is offered only when no call is in progress,
            // and onPermissionsGranted checks the call state again for 103 after the grant.
            requestCallPermission(!CallStateManager.isInCall(), false, 103)
        }

        override fun onAudioCallClick() {
            EventTracker.track("ChatCallAudioBtnClick")
            // callType 1 is audio and 0 is video, matching the invite menu's ids. Scene 0 is used
            // for direct calls from the input bar.
            startCall(1, 0)
        }

        override fun onRequestPermission(requestCode: Int) {
            // requestAudioPermission only acts on code 1001; any other code passed here does
            // nothing.
            requestAudioPermission(requestCode)
        }

        override fun onCameraClick() {
            // The camera is refused during a call. The album path still works but drops video.
            if (CallStateManager.isInCall()) {
                ToastHelper.showToast(R.string.not_suppoert_while_calling)
                return
            }
            requestCallPermission(false, true, 102)
        }

        override fun onSayHiClick() {
            // Without a profile the greeting is not sent; only a reload is started, so the user
            // has to tap again once userInfo arrives.
            if (userInfo == null) {
                FMLog.info(TAG, "say hi, but user info is null")
                viewModel.loadUserInfo(imId)
            } else {
                var isSameCityHi = false
                // Checks whether the list already holds a same-city greeting and passes that to
                // sayHi. Any exception inside runCatching leaves the flag false.
                runCatching {
                    val sameCityMessage = binding.chatContentView.getMessageListView().getMessageAdapter()
                        .data.firstOrNull { it.getNimMessage().isSameCityHi() }
                    isSameCityHi = sameCityMessage != null
                }
                FMLog.info(TAG, "trySayHi isSameCityHi:$isSameCityHi")
                viewModel.sayHi(userInfo!!, isSameCityHi)
            }
        }

        // Always returns true after handing the file to the view model; the greeting view is
        // hidden because a message has now been sent.
        override fun onSendAudio(audioFile: File, duration: Long, message: FLIMMessage?): Boolean {
            viewModel.sendAudioMessage(audioFile, duration)
            binding.greetMessageView.hide()
            return true
        }

        // Shows the not-greeted toast when private chat is not allowed.
        override fun checkCanChat(): Boolean {
            return checkPrivateChat()
        }

        override fun onVideoCallClick() {
            EventTracker.track("ChatCallVideoBtnClick")
            startCall(0, 0)
        }

        override fun onImageClick() {
            requestCallPermission(false, false, 101)
        }

        override fun onGiftClick() {
            // Requests gift panel parameters; the answer arrives in giftPanelParamData, which
            // opens the panel.
            requestCall(isGift = false)
        }

        override fun onInviteCallClick() {
            // Starts the invite-call flow: config load, then inviteCallConfigData,
            // showInviteCallMenu, a menu pick, checkInviteCallAuth, inviteCallAuthData, and
            // finally startCall with scene 2. Loading is hidden in each observer along the way.
            showLoading()
            viewModel.loadInviteCallConfig()
        }

        override fun onSendText(msg: String, message: FLIMMessage?): Boolean {
            viewModel.sendTextMessage(msg)
            binding.greetMessageView.hide()
            return true
        }

        override fun onPanelChanged(show: Boolean) {}
    }

    /**
     * Handles taps on message list items and avatars; most branches forward to activity methods or
     * the view model.
     */
    private val itemClickListener = object : MessageItemClickListener {
        override fun onMyAvatarClick(view: View?) {
            EventTracker.track("ChatMeUserAvatarClick")
            Axis.getService(IUserApiService::class.java)?.toUserDetailActivity(
                this@ChatActivity, AccountManager.getUid(), UserCache.getUserInfo()
            )
        }

        override fun onResendClick(view: View, messageBean: FLIMMessage) {
            EventTracker.track("ChatReSendBtnClick")
            viewModel.resendMessage(messageBean, true)
        }

        override fun onLoadMoreHistory(anchorMsg: FLIMMessage) {
            // Fetches messages older than the anchor; the result comes back through the observer's
            // onHistoryMessagesFetch.
            viewModel.loadHistoryMessages(anchorMsg, QueryDirectionEnum.QUERY_OLD, false)
        }

        override fun onMessageClick(view: View, position: Int, messageBean: FLIMMessage) {
            FMLog.verbose(TAG, "onMessageClick position=$position")
            this@ChatActivity.onMessageClick(view, position, messageBean)
        }

        override fun onThankGiftClick() {
            viewModel.sendTextMessage(ResUtils.getString(R.string.message_thank_you_for_the_gift))
        }

        override fun onReEditClick(view: View, messageBean: FLIMMessage) {
            // Only text messages can be re-edited; the extracted content is placed back into the
            // input box.
            if (messageBean.getFLMsgType() != MessageTypes.textType) {
                return
            }
            binding.messageBottomLayout.setReEditMessage(messageBean.fetchReEditContent())
        }

        override fun onSendGiftBackClick(giftInfo: GiftInfo) {
            handleGift(giftInfo)
        }

        override fun onMessageLongClick(view: View, messageBean: FLIMMessage): Boolean {
            openMessageMenu(view, messageBean)
            return true
        }

        override fun onOtherAvatarClick(view: View, messageBean: FLIMMessage) {
            EventTracker.track("ChatOtherUserAvatarClick")
            // Same guard as startCall: with no uid yet, the profile is reloaded and the tap is
            // dropped.
            if (peerUid <= 0L) {
                FMLog.info(TAG, "onUserIconClick uid=$peerUid")
                viewModel.loadUserInfo(imId)
                return
            }
            Axis.getService(IUserApiService::class.java)
                ?.toUserInfoActivity(this@ChatActivity, peerUid, userInfo, "message_private")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below run on
        // the main thread for the activity's whole lifetime, even while it is stopped.
        EventBus.getDefault().register(this)
    }

    override fun getTitleBarConfig(): StatusBarConfig {
        return StatusBarConfig(rootView = binding.root).apply {
            setColor(Color.WHITE)
            setColorRes(R.color.chat_status_bar_color)
            setLightMode(false)
            setColorRes(R.color.transparent)
        }
    }

    override fun getPageKey(): String {
        return "chat"
    }

    /**
     * Also called from onNewIntent with null after resetChat. It therefore reads the extras itself
     * instead of trusting the autowired fields, which would still hold the old chat.
     */
    override fun initData(savedInstanceState: Bundle?) {
        peerUid = intent?.getLongExtra("uid", 0L) ?: 0L
        imId = intent?.getStringExtra("imid") ?: ""
        // Any profile passed in the intent is shown at once with updateFromServer false. The full
        // server-driven binding happens when userInfoData delivers.
        val info = intent?.getSerializableExtra("user_info") as? UserInfo
        if (!checkIntentParams(imId, peerUid)) {
            return
        }
        // Official accounts never open this screen; the official chat page is started and this
        // activity finishes before any view-model setup.
        if (ProfileFormatter.INSTANCE.isOfficialUser(imId)) {
            ChatOfficialActivity.start(
                this, ProfileFormatter.INSTANCE.getSystemNotificationTitle(), ProfileFormatter.INSTANCE.getDefaultImageUrl()
            )
            finish()
            return
        }
        // The chat target is set before every load below, so the view model's requests refer to
        // this peer.
        viewModel.setChatTarget(imId, peerUid)
        initImUserInfo(imId)
        // updateFromServer false skips the canChat update, the AI recommendation load and the
        // video-show float; those wait for the server copy.
        bindUserInfo(info, false)
        binding.messageBottomLayout.setChatImId(imId)
        binding.chatContentView.setImId(imId)
        giftAnimLayout?.init("chat", imId)
        giftPanelLayout?.setImId(imId)
        viewModel.loadUserInfo(imId)
        viewModel.loadLatestMessages()
        viewModel.loadFreeInviteCallState()
        viewModel.loadChatInfo(peerUid)
        // Static flag shared by AI chat layouts; the panel listener clears it while the input
        // panel is open.
        AiChatMessageLayout.setCanShow(true)
    }

    /**
     * Both failure paths finish the activity, so callers must stop on false. An empty imId shows a
     * parameter-error toast; a uid equal to the logged-in account closes silently. From
     * onNewIntent this also closes the chat already open.
     */
    private fun checkIntentParams(imId: String, uid: Long): Boolean {
        if (imId.isEmpty()) {
            ToastHelper.showToast(R.string.common_param_error)
            finish()
            return false
        }
        if (uid == AccountManager.getUid()) {
            finish()
            return false
        }
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Gift layers are added to flGiftLayer in the order panel, animation, lottery. FrameLayout
        // draws later children on top, so the lottery layer covers the other two.
        setStatusBarBackground(R.drawable.chat_top_bg, false)
        val mixService = Axis.getService(IMixApiService::class.java)
        mixService?.let {
            giftPanelLayout = it.getGiftPanelLayout(this)
            giftAnimLayout = it.getGiftAnimLayout(this).apply {
                setNeedQuickSend(false)
            }
            luckyGiftLayout = it.getLuckyGiftLotteryLayout(this)
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            binding.flGiftLayer.addView(giftPanelLayout!!.getLayout(), layoutParams)
            binding.flGiftLayer.addView(giftAnimLayout!!.getLayout(), layoutParams)
            binding.flGiftLayer.addView(luckyGiftLayout!!.getLayout(), layoutParams)
        }
        giftPanelLayout?.init(2, peerUid, imId, "chat")
        // Opening the gift panel shrinks the video-show float so it does not sit over the panel.
        giftPanelLayout?.setShowCallBack {
            if (it) {
                videoShowFloat.shrink(true)
            }
        }
        // Shown only when the logged-in user is female; the AI recommend view hides it again while
        // that view is visible.
        binding.vNextUnreadUserBtn.setVisible(UserCache.getUserInfo()?.isFemale == true)
    }

    override fun initListener() {
        // The sensor manager is kept in a field because onDestroy needs it to unregister the
        // listener.
        val manager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensorManager = manager
        val sensor: Sensor? = manager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        if (sensor != null) {
            sensorManager?.registerListener(proximityListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        // Any scroll of the message list collapses the bottom panel.
        binding.chatContentView.setMListener(object : ChatContentView.ScrollListener {
            override fun onStartScroll() {
                binding.messageBottomLayout.collapsePanel()
            }
        })
        binding.messageBottomLayout.addBottomListener(bottomListener)
        binding.vNextUnreadUserBtn.setMClickCallback {
            val service = Axis.getService(IConversationApiService::class.java)
            service?.getNextUnreadMsg(imId, NextUnreadMsgCallback(this))
        }
        // Chat is enabled locally before the greeting text is sent, so the input bar and AI view
        // unlock without waiting for the server.
        binding.greetMessageView.setMItemClickCallback { message ->
            enableChat()
            viewModel.sendTextMessage(message)
        }
        // When contentView is null no layout listener is added, and keyboard show and hide
        // detection never runs.
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        viewModel.videoCallButtonInfoData.observe(this) { info ->
            binding.messageBottomLayout.setVideoCallButtonInfo(info)
            videoShowFloat.setVideoCallTitle(info.title)
        }
        // Both animation start and end refresh the page helper. A quick-send tap follows the same
        // category rule as any other gift send.
        giftAnimLayout?.setListener(object : IGiftAnimListener {
            override fun onAnimStart() {
                getPageHelper().refresh()
            }

            override fun onQuickSendClick(giftInfo: GiftInfo) {
                EventTracker.track("ChatQuickGiftBtnClick")
                handleGift(giftInfo)
            }

            override fun onAnimEnd() {
                getPageHelper().refresh()
            }

            override fun onQuickSendVisibleChanged(show: Boolean) {}
        })
        // Menu type 1 is treated as blacklisting in requestBlack's success path; the intimacy bar
        // is shown only for a value above 0.
        binding.chatTopBar.setOnClickListener(object : ChatTopBar.OnTopBarListener {
            override fun onMenuClick(type: Int) {
                requestBlack(type)
            }

            override fun onMoreClick() {
                ChatSettingActivity.start(this@ChatActivity, userInfo)
            }

            override fun onIntimacyUpdated(value: Float) {
                binding.ivIntimacyBar.setVisible(value > 0.0f)
            }

            override fun onBack() {
                KeyboardUtils.hideKeyboard(this@ChatActivity, binding.messageBottomLayout.contentInputView)
                finish()
            }
        })
        viewModel.receiptData.observe(this) { receipt ->
            updateP2PReceipt(receipt.time)
        }
        // Every callback drops its data once the activity is finishing or destroyed, because the
        // view model can deliver after the views are gone.
        viewModel.setMessageObserver(object : ChatMessageObserver {
            override fun onNewMessages(list: List<FLIMMessage>) {
                if (!isPageInvalid() && list.isNotEmpty()) {
                    binding.chatContentView.appendMessages(list)
                }
            }

            override fun onMessageUpdate(message: FLIMMessage) {
                if (isPageInvalid()) {
                    return
                }
                binding.chatContentView.updateMessage(message)
            }

            // The adapter data is copied with toList so the view model works on a snapshot while
            // the list may keep changing.
            override fun onPointStatusUpdate(pointStatusList: List<ImMsgPointStatus>) {
                if (isPageInvalid()) {
                    return
                }
                val list = binding.chatContentView.getMessageListView().getMessageAdapter().data.toList()
                viewModel.updatePointStatus(list, pointStatusList)
            }

            override fun onHistoryMessagesFetch(list: List<FLIMMessage>, hasMore: Boolean) {
                if (isPageInvalid()) {
                    return
                }
                FMLog.debug(TAG, "onHistoryMessagesFetch hasMore=$hasMore, size=${list.size}")
                // The history-complete state is set before the messages are inserted, so the list
                // knows whether more paging is possible.
                binding.chatContentView.setLoadHistoryComplete(hasMore)
                binding.chatContentView.addHistoryMessages(list)
            }

            fun isPageInvalid(): Boolean {
                return isFinishing || isDestroyed
            }
        })
        // The status event carries no message object; the matching message is looked up in the
        // adapter data, and a status with no match is ignored.
        viewModel.msgStatusData.observe(this) { status ->
            val message = viewModel.findMessageByStatus(
                binding.chatContentView.getMessageListView().getMessageAdapter().data, status
            )
            if (message != null) {
                binding.chatContentView.updateMessage(message)
            }
        }
        viewModel.userInfoData.observe(this) { info ->
            bindUserInfo(info, true)
        }
        // When the peer was not chat-enabled, a GreetSendResultEvent with peerUid is posted. This
        // activity receives it in onGreetSendResultEvent and calls enableChat, so greeting gifts
        // unlock chat.
        viewModel.greetGiftListData.observe(this) { list ->
            if (list != null) {
                if (userInfo?.canPrivateChat == false) {
                    EventBus.getDefault().post(GreetSendResultEvent(listOf(peerUid)))
                }
                giftAnimLayout?.playGiftList(list)
            }
        }
        viewModel.userStatusData.observe(this) { status ->
            handleUserStatus(status)
        }
        // result.second selects the toast: 0 means a follow succeeded and any other value an
        // unfollow. A failed result always shows the generic failure toast.
        viewModel.followResultData.observe(this) { result ->
            hideLoading()
            if (result.isSuccess) {
                if (result.second == 0) {
                    ToastHelper.showSuccess(R.string.follow_success_tips)
                } else {
                    ToastHelper.showSuccess(R.string.unfollow_success_tips)
                }
            } else {
                ToastHelper.showToast(R.string.operate_failed_tips)
            }
        }
        viewModel.httpErrorData.observe(this) { rsp ->
            hideLoading()
            showHttpError(rsp)
        }
        // On success the gift panel opens with the returned parameters. Auth-required errors show
        // nothing here; other errors go to showHttpError.
        viewModel.giftPanelParamData.observe(this) { result ->
            hideLoading()
            if (result.isSuccess) {
                showLuckyGiftResult(result.first!!)
            } else {
                val rsp = result.second
                if (rsp != null && UserAuthHelper.isAuthRequired(rsp.code)) {
                    return@observe
                }
                showHttpError(result.second)
            }
        }
        binding.chatContentView.setItemClickListener(itemClickListener)
        binding.chatContentView.setMessageReader { message -> viewModel.markMessageRead(message) }
        // Success needs a non-null second value as well; otherwise the response error, or a
        // default load-failure text, is shown.
        viewModel.luckyGiftLotteryData.observe(this) { result ->
            hideLoading()
            if (result.isSuccess && result.second != null) {
                luckyGiftLayout?.startLottery(result.first, result.second!!)
            } else {
                showHttpErrorOrDefault(result.error, R.string.common_failed_to_load_data)
            }
        }
        luckyGiftLayout?.setListener(object : ILuckyGiftLotteryListener {
            // When the lottery yields a gift, that gift is tagged with the lucky gift and sent as
            // a result. With no gift, only the lucky gift's animation plays.
            override fun onLotteryEnd(luckyGift: GiftInfo, lotteryResp: LuckyGiftLotteryResp) {
                val gift = lotteryResp.getGift()
                if (gift != null) {
                    gift.setLuckyGift(luckyGift)
                    viewModel.sendLuckyGiftResult(gift, lotteryResp)
                } else {
                    giftAnimLayout?.playGift(luckyGift)
                }
            }
        })
        giftPanelLayout?.setListener(object : IGiftPanelListener {
            override fun onSendGift(gift: GiftInfo) {
                // Category 2 gifts go through the lucky-gift draw (sendGift); all others are sent
                // directly. handleGift applies the same rule.
                if (gift.getCategoryId() == 2) {
                    sendGift(gift)
                } else {
                    viewModel.sendGift(gift)
                }
            }
        })
        viewModel.loadingData.observe(this) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.inviteCallConfigData.observe(this) { resp ->
            hideLoading()
            showInviteCallMenu(resp)
        }
        viewModel.freeInviteGuideData.observe(this) { guide ->
            hideLoading()
            showFreeInviteGuideDialog(guide)
        }
        viewModel.videoCallButtonResData.observe(this) { btnRes ->
            binding.messageBottomLayout.setVideoCallButtonUIRes(btnRes)
        }
        viewModel.priceTipsData.observe(this) { tips ->
            FMLog.info(TAG, "Chat showPriceTips=$tips")
            binding.messageBottomLayout.setInputHint(tips)
        }
        viewModel.checkAuthData.observe(this) { resp ->
            hideLoading()
            if (resp != null && UserAuthHelper.isAuthRequired(resp.code)) {
                UserAuthHelper.showAuthDialog(this, resp.title ?: "", resp.message ?: "", resp.code)
            }
        }
        // A code that needs authentication shows the auth dialog and leaves the menu open.
        // Otherwise the call starts with scene 2 and source "chat_invite_call".
        viewModel.inviteCallAuthData.observe(this) { resp ->
            hideLoading()
            if (UserAuthHelper.isAuthRequired(resp.code)) {
                UserAuthHelper.showAuthDialog(
                    this, resp.title ?: "", resp.message ?: "", resp.code,
                    resp.positiveButton, resp.negativeButton, resp.positiveJumpUrl
                )
            } else {
                // Menu item id 0 is the video call, any other choice is an audio call
                val callType = if (menuDialog?.getSelectedId() == 0) 0 else 1
                // The selection has to be read before dismissing and clearing the field; after
                // that, getSelectedId would see null and the call type would fall back to audio.
                menuDialog?.dismiss()
                menuDialog = null
                startCall(callType, 2, "chat_invite_call")
            }
        }
        viewModel.feedbackListData.observe(this) { result ->
            showFeedbackDialog(result.first, result.second)
        }
        viewModel.giftRedNumData.observe(this) { num ->
            binding.messageBottomLayout.setGiftRed(num)
        }
        viewModel.greetTemplateData.observe(this) { }
        // The recommendation list is told whether chat is allowed, without the toast, so it can
        // render its locked state.
        viewModel.aiRecommendListData.observe(this) { list ->
            binding.aiRecommendView.setRecommendData(list, checkPrivateChat(false))
        }
        // Dragging or settling shrinks the video-show float; an idle state leaves it alone.
        binding.chatContentView.getMessageListView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    videoShowFloat.shrink(true)
                }
            }
        })
        // Recommend requests and item clicks need a loaded profile and are ignored when userInfo
        // is null.
        binding.aiRecommendView.setListener(object : AiChatListener {
            override fun onRequestRecommend(type: Int?) {
                val info = userInfo
                if (info != null) {
                    viewModel.requestAiRecommend(info, type)
                }
            }

            override fun onVisibilityChanged(show: Boolean) {
                binding.vNextUnreadUserBtn.setVisible(!show && UserCache.getUserInfo()?.isFemale == true)
            }

            override fun onItemClick(aiRecommendBean: AiRecommendBean) {
                val info = userInfo
                if (info != null) {
                    viewModel.sayHi(info, aiRecommendBean = aiRecommendBean)
                }
            }
        })
        // The AI chat layout is created on the first non-empty list and reused afterwards; later
        // lists, even empty ones, are still passed to it.
        viewModel.aiChatListData.observe(this) { list ->
            if (list.isNotEmpty() && aiChatLayout == null) {
                aiChatLayout = createAiChatLayout()
            }
            aiChatLayout?.setData(list)
        }
        binding.messageBottomLayout.setOnPanelStatesChangeListener(object :
            MessageBottomLayout.OnPanelStatesChangeListener {
            // While the input panel is open, AI chat layouts are not allowed to show, and the
            // current one recomputes its visibility.
            override fun onPanelOpen() {
                videoShowFloat.shrink(true)
                AiChatMessageLayout.setCanShow(false)
                aiChatLayout?.refreshVisibility()
                isInputPanelOpen = true
            }

            override fun onPanelClose() {
                AiChatMessageLayout.setCanShow(true)
                aiChatLayout?.refreshVisibility()
                isInputPanelOpen = false
            }
        })
        // Opens the recharge page with the discount carried by the clicked countdown event, which
        // may be null.
        binding.discountRechargeView.setOnClickCall { event ->
            Axis.getService(IPayApiService::class.java)?.showRechargePage(
                from = "chat", userId = imId, discountInfo = event?.discountInfo
            )
        }
    }

    /**
     * Infers the soft keyboard from changes in the visible window height. The first pass only
     * records a height. Example: going from 2000 to 1200 px gives a diff of 800, which is above
     * 200, so the keyboard counts as shown. Going back from 1200 to 2000 gives -800, so it counts
     * as hidden. Changes within 200 px either way are ignored.
     */
    private fun onGlobalLayoutChanged() {
        val view = contentView ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        FMLog.verbose(TAG, "OnGlobalLayoutListener $height")
        if (lastVisibleHeight > 0) {
            val diff = lastVisibleHeight - height
            if (diff > 200) {
                if (!keyboardVisible) {
                    keyboardVisible = true
                    onKeyboardShown()
                }
            } else if (diff < -200 && keyboardVisible) {
                keyboardVisible = false
                onKeyboardHidden()
            }
        }
        lastVisibleHeight = height
    }

    /**
     * A null profile or canPrivateChat not exactly true both count as not allowed. The toast is
     * optional so that passive UI state updates can stay silent.
     */
    fun checkPrivateChat(needToast: Boolean = true): Boolean {
        if (userInfo?.canPrivateChat != true) {
            if (needToast) {
                ToastHelper.showToast(R.string.chat_had_not_greet_warn)
            }
            return false
        }
        return true
    }

    /**
     * Loads the peer's IM user record asynchronously. The callback drops the result when it is
     * null, the activity is closing, or imId changed meanwhile through onNewIntent. Otherwise it
     * sets the chatting user, refreshes the input state, applies the read receipt, queries the
     * session with MessageLoadCallback and passes the record to the view model.
     */
    private fun initImUserInfo(imId: String) {
        FMLog.debug(TAG, "initImUserInfo $imId")
        val callback = object : DataCallback<ImUserInfo> {
            override fun onDataResp(imUserInfo: ImUserInfo?, errorRsp: HttpErrorRsp?) {
                FMLog.debug(TAG, "getNotNullUserInfoByImIdAsync onDataResp $imUserInfo")
                if (imUserInfo == null) {
                    return
                }
                if (isFinishing || isDestroyed) {
                    return
                }
                // The imId captured as a parameter is compared with the current field, so a late
                // reply for a previous chat cannot overwrite the new one.
                if (imId != this@ChatActivity.imId) {
                    return
                }
                ImChatManager.setChattingUser(imUserInfo)
                binding.messageBottomLayout.refreshChatState()
                updateP2PReceipt(imUserInfo.receiptTime)
                ImServiceProvider.getSessionService()
                    ?.querySessionInfo(imId, MessageLoadCallback(this@ChatActivity, imId, imUserInfo), true)
                viewModel.setImUserInfo(imUserInfo)
            }
        }
        ImServiceProvider.getUserInfoService()?.getNotNullUserInfoByImIdAsync(imId, callback, true)
    }

    fun scrollMessageToBottom() {
        binding.chatContentView.scrollToBottom()
    }

    /**
     * A back press first closes an open gift panel and consumes the event; otherwise the base
     * class handles it.
     */
    override fun handleBackPressed(backPressed: Boolean): Boolean {
        if (backPressed) {
            giftPanelLayout?.takeIf { it.isShowing() == true }?.apply {
                hide()
                return true
            }
        }
        return super.handleBackPressed(backPressed)
    }

    /**
     * Binds a profile to the views and makes it the current peer, overwriting peerUid with
     * info.uid. Only server copies (updateFromServer) refresh chat permission, load AI
     * recommendations and may show the video-show float.
     */
    fun bindUserInfo(info: UserInfo?, updateFromServer: Boolean) {
        if (info != null) {
            peerUid = info.uid
            this.userInfo = info
            binding.chatTopBar.setUserInfo(info)
            binding.chatContentView.setUserInfo(info)
            if (updateFromServer) {
                binding.messageBottomLayout.setCanChat(checkPrivateChat(false))
                binding.aiRecommendView.setCanChat(checkPrivateChat(false))
                viewModel.loadAiRecommend(peerUid, 0L)
            }
            viewModel.loadVideoCallButton(info.uid)
            // The after_say_hi extra tells the greeting view that a greeting was already sent
            // before opening this chat.
            val hasSayHi = intent?.getBooleanExtra("after_say_hi", false) ?: false
            binding.greetMessageView.setRemoteUid(info.uid, hasSayHi)
            // The video-show float appears only when all hold: a video URL exists, no call is
            // active, the data came from the server and the switch is on. Any other case hides it.
            if (hasText(info.videoShowUrl) && !CallStateManager.isInCall() && updateFromServer &&
                VideoShowSwitch.isOpen()
            ) {
                videoShowFloat.show(
                    info.videoShowGif, info.videoShowCover, info.videoShowUrl,
                    info.videoShowSafeWidth, info.videoShowSafeHeight
                )
            } else {
                videoShowFloat.hide()
            }
        }
    }

    fun updateP2PReceipt(readUid: Long) {
        binding.chatContentView.getMessageListView().setP2PReceipt(readUid)
    }

    /**
     * Deletion is checked before a ban. Both finish the screen and show a toast, and a ban uses
     * its own tips text when present.
     */
    fun handleUserStatus(status: UserStatus) {
        userStatus = status
        when {
            status.isDeleted -> {
                finish()
                ToastHelper.showToast(R.string.user_delete_tips)
            }
            status.isBanned -> {
                finish()
                ToastHelper.showError(status.banTips ?: ResUtils.getString(R.string.user_banned_tips))
            }
            else -> {}
        }
    }

    /**
     * Each feedback item becomes a dialog button with its id as a string; the handler gets the raw
     * items and title to report the choice.
     */
    private fun showFeedbackDialog(title: String, data: List<FeedbackItem>) {
        val handler = FeedbackReportHandler(data, title)
        val buttons = data.map {
            FeedbackButtonItem(it.getId().toString(), it.getTitle(), it.getButton(), it.getJumpUrl())
        }
        showDialogSafely(FeedbackDialog(this, "本次通话评价", buttons, handler))
    }

    /**
     * The positive button navigates to the price-setting route. The negative button reloads the
     * invite-call config, which leads back to the invite menu through inviteCallConfigData.
     */
    private fun showFreeInviteGuideDialog(resp: GetFreeInviteCallSwitchGuideResp) {
        val config = CommonDialogConfig(
            resp.title(), 0, resp.message(), 0, null, false, "", R.string.common_cancel, "去开启", null, 0,
            false, false, ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0
        )
        CommonDialog(this, config, object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                JumpRouter.navigate("user_price_setting")
            }

            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                viewModel.loadInviteCallConfig()
            }
        }, "SetFreeInviteCallSwitchFailedDialog").apply {
            show()
            dialog = this
        }
    }

    /**
     * The result is ignored once the activity is closing. On success, type 1 marks the peer as
     * blacked in userStatus and the server message is shown.
     */
    private fun requestBlack(type: Int) {
        val callback = object : ResultCallback3<Boolean, Int, String?> {
            override fun onResult(isSucceed: Boolean, code: Int, msg: String?, errorRsp: HttpErrorRsp?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                hideLoading()
                if (isSucceed) {
                    userStatus?.updateBlack(type == 1)
                    ToastHelper.showMessage(msg)
                } else {
                    this@ChatActivity.showHttpError(errorRsp)
                }
            }
        }
        val service = Axis.getService(IUserApiService::class.java) ?: return
        service.showBlackUserDialog(this, peerUid, imId, type, callback)
    }

    /**
     * Only code 1001 triggers the microphone explanation dialog; the grant arrives in
     * onPermissionsGranted under the same code.
     */
    private fun requestAudioPermission(requestCode: Int) {
        if (requestCode == 1001) {
            PermissionHelper.instance.showPermissionWarnDialog(
                this, 1001, "麦克风（录音）权限申请",
                "需要开启“麦克风（录音）”权限，才能使用发送语音消息和录制声音真心话、录制语音招呼功能",
                R.string.permission_audio_record_tips, arrayOf(Manifest.permission.RECORD_AUDIO),
                null, null, true, true
            )
        }
    }

    /**
     * When checkPhotoPermission returns true the picker opens at once. Otherwise it opens only
     * from onPermissionsGranted with the matching code, which is why 101, 102 and 103 each encode
     * their picker options.
     */
    private fun requestCallPermission(includeVideo: Boolean, isFromCamera: Boolean, requestCode: Int) {
        if (PermissionHelper.instance.checkPhotoPermission(this, requestCode, isFromCamera)) {
            openMediaPicker(includeVideo, isFromCamera)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // 1001 unlocks audio recording; 101 opens images, 102 the camera and 103 the album with
        // video, the latter only when no call is active.
        when (requestCode) {
            1001 -> {
                binding.messageBottomLayout.onAudioPermissionGranted()
            }
            101 -> openMediaPicker(false, false)
            102 -> openMediaPicker(false, true)
            103 -> openMediaPicker(!CallStateManager.isInCall(), false)
            else -> {}
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.debug(TAG, "onPermissionsDenied $perms")
        // A denial that can still be asked again is ignored. For the chat's own codes, a permanent
        // denial opens the app settings; for other codes a warning is shown.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            return
        }
        when (requestCode) {
            1001, 101, 102, 103 -> AppSettingsHelper.openSettings(this)
            else -> {
                PermissionHelper.instance.showPermissionDeniedWarn(this, requestCode, perms)
            }
        }
    }

    /**
     * Only the last selected item is sent, even though up to 9 may be chosen. The work is posted
     * through FMTaskExecutor. Videos go to sendLocalMedia, images need a compressed file path, and
     * any other type, or an image with no compressed path, shows the unsupported-format toast.
     */
    private fun openMediaPicker(includeVideo: Boolean, isFromCamera: Boolean) {
        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (isDestroyed || isFinishing || result == null) {
                    return
                }
                val sourceMedia = result.lastOrNull() ?: return
                FMTaskExecutor.getInstance().post {
                    when {
                        MimeTypeHelper.isVideoType(sourceMedia.mimeType) -> sendLocalMedia(sourceMedia)
                        MimeTypeHelper.isImageType(sourceMedia.mimeType) -> {
                            if (sourceMedia.compressPath.isNullOrEmpty()) {
                                FMLog.error(TAG, "compress path is null or empty ${sourceMedia.compressPath}")
                                ToastHelper.showToast(R.string.chat_file_format_not_support_tips)
                            } else {
                                viewModel.sendImageMessage(File(sourceMedia.compressPath))
                                binding.greetMessageView.hide()
                            }
                        }
                        else -> ToastHelper.showToast(R.string.chat_file_format_not_support_tips)
                    }
                }
            }

            override fun onCancel() {
            }
        }
        val config = PickerConfig(isFromCamera).apply {
            setMimeType(SelectMimeType.ofAll())
            setSelectionMode(2)
            setMaxSelectNum(9)
            setCompressEnabled(true)
            setMaxVideoSelectNum(9)
            setMaxFileSize(30720L)
            setCropEnabled(false)
            setIncludeVideo(includeVideo)
        }
        MediaPicker.open(this, config, callback)
    }

    /**
     * Cancels any running gift animation and starts the lucky-gift draw; loading ends in the
     * luckyGiftLotteryData observer.
     */
    fun sendGift(giftInfo: GiftInfo) {
        showLoading()
        giftAnimLayout?.cancelAnim()
        viewModel.drawLuckyGift(peerUid, giftInfo)
    }

    /**
     * Item id 0 is the video call and 1 the audio call; inviteCallAuthData relies on these ids. A
     * title gets a different color when its free count is 0 or less.
     */
    fun showInviteCallMenu(resp: GetInviteCallConfigInfoResp) {
        val data = mutableListOf(
            BottomMenuDialogData(0, resp.getVideoCallTitle(), 0, 0f, resp.getVideoCallContent(), 0, null, 108, null)
                .apply {
                    if (resp.getInviteVideoFreeCount() <= 0) {
                        titleColor = 0xFFE72A37.toInt()
                    }
                },
            BottomMenuDialogData(1, resp.getAudioCallTitle(), 0, 0f, resp.getAudioCallContent(), 0, null, 108, null)
                .apply {
                    if (resp.getInviteAudioFreeCount() <= 0) {
                        titleColor = 0xFFE72A37.toInt()
                    }
                }
        )
        menuDialog = BottomMenuDialog(this, data, object : BottomMenuDialog.OnMenuItemClickListener {
            // The chosen item is not used here; the menu stays open until the auth result reads
            // the selection from menuDialog.
            override fun onMenuItemSelected(dialog: BottomMenuDialog, item: BottomMenuDialogData) {
                showLoading()
                viewModel.checkInviteCallAuth()
            }
        }).apply {
            show()
        }
    }

    /**
     * Marks the peer as chat-enabled locally, unlocks the input bar and AI view, informs the view
     * model and hides the greeting view. Repeated calls repeat the same steps.
     */
    fun enableChat() {
        userInfo?.canPrivateChat = true
        binding.messageBottomLayout.setCanChat(true)
        binding.aiRecommendView.setCanChat(true)
        viewModel.onGreetSuccess()
        binding.greetMessageView.hide()
    }

    fun onKeyboardHidden() {
        binding.messageBottomLayout.onKeyboardHide()
    }

    fun onKeyboardShown() {
        binding.messageBottomLayout.onKeyboardShow()
    }

    /**
     * A video without a path shows the unsupported-format toast and is not sent.
     */
    private fun sendLocalMedia(localMedia: LocalMedia) {
        if (localMedia.path.isNullOrEmpty()) {
            ToastHelper.showToast(R.string.chat_file_format_not_support_tips)
            return
        }
        showLoading()
        binding.greetMessageView.hide()
        viewModel.sendVideoMessage(localMedia)
    }

    /**
     * Shows loading and asks the view model for gift panel parameters; giftPanelParamData hides
     * loading and opens the panel.
     */
    fun requestCall(roleId: Int? = null, voiceId: Long? = null, talkId: Int = 0, isGift: Boolean) {
        showLoading()
        viewModel.requestGiftPanel(peerUid, imId, roleId, voiceId, talkId, isGift)
    }

    /**
     * Dispatches on the message type code. Types 1104 and 1102 start a video call with scenes 2
     * and 0, 1002 redials with the call attachment's type, 1101 opens the recharge dialog, and
     * 1001 previews the gift animation. Image, video and system-notice types have their own
     * handling below, and type 1004 does nothing.
     */
    private fun onMessageClick(view: View, position: Int, messageInfo: FLIMMessage) {
        when (messageInfo.getFLMsgType()) {
            1104 -> startCall(0, 2)
            1004 -> {
            }
            1102 -> startCall(0, 0)
            1101 -> {
                EventTracker.track("MsgSystemRechargeBtnClick")
                Axis.getService(IPayApiService::class.java)?.showRechargeDialog(from = "chat", userId = imId)
            }
            MessageTypes.videoType -> previewVideo(messageInfo)
            MessageTypes.imageType -> {
                val type = messageInfo.getFLMsgType()
                // The image viewer receives every image message in the list, so it can swipe
                // across the whole conversation.
                val content = binding.chatContentView.getMessageListView().getMessagesByType(type) ?: return
                watchImages(messageInfo, content)
            }
            1002 -> {
                val attachment = (messageInfo.getNimMessage().attachment as? CallAttachment) ?: return
                startCall(attachment.getCallMsg().callType, 0)
            }
            1001 -> {
                val info = messageInfo.fetchGiftInfo() ?: return
                // Gifts whose animation type is 0 are not previewed.
                if (info.getAnimType() == 0) {
                    return
                }
                info.setPreview(true)
                giftAnimLayout?.previewGift(info)
            }
            1103, 1109, 1106, 1107, 1108 -> {
                // A jump URL wins over an action, and only "getFeedbackList" with data is handled.
                // When neither a URL nor an action is set, subtype 1 messages go to the view
                // model, and loading is shown only if it returns true.
                val attachment = messageInfo.getNimMessage().attachment as? SystemNoticeAttachment ?: return
                val url = attachment.getMessageJumpUrl()
                val action = attachment.getMessageAction()
                val actionData = attachment.getMessageExt()
                if (hasText(url)) {
                    JumpRouter.navigate(url)
                } else if (hasText(action)) {
                    when (action) {
                        "getFeedbackList" -> {
                            if (hasText(actionData)) {
                                viewModel.loadFeedbackList(1, actionData ?: "")
                            }
                        }
                        else -> {}
                    }
                } else {
                    if (messageInfo.getFLMsgSubType() == 1) {
                        if (viewModel.handleNoticeMessageClick(messageInfo, imId)) {
                            showLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the preview list from image attachments that have a URL and records where the tapped
     * message lands. Example: messages A without a URL, then B, then tapped C give the list [B, C]
     * with selectItem 1. An empty list logs an error and opens nothing.
     */
    private fun watchImages(photoMessage: FLIMMessage, messageList: ArrayList<FLIMMessage>) {
        val dataList = ArrayList<MediaPreviewInfo>()
        var selectItem = 0
        messageList.forEach { message ->
            val attachment = message.getNimMessage().attachment
            if (attachment is ImageAttachment) {
                val imageUrl = attachment.getUrl()
                if (hasText(imageUrl)) {
                    if (photoMessage == message) {
                        selectItem = dataList.size
                    }
                    dataList.add(MediaPreviewInfo(imageUrl))
                }
            }
        }
        if (dataList.isEmpty()) {
            FMLog.error(TAG, "watchImage is empty")
            return
        }
        GPreviewBuilder.from(this)
            .setData(dataList)
            .c(selectItem)
            .f(true)
            .b(false)
            .h()
    }

    private fun previewVideo(message: FLIMMessage) {
        // Videos are previewed from the message's image URL and width; without a URL nothing
        // opens.
        if (!hasText(message.fetchImageUrl())) {
            return
        }
        MediaPreviewInfo(message.fetchImageUrl()!!, message.fetchImageWidth()).apply {
            Axis.getService(IMixApiService::class.java)?.watchVideo(this@ChatActivity, this, false)
        }
    }

    /**
     * Revoked messages get no menu, and a second long press while the menu is open is ignored. The
     * menu's y position comes from the list's on-screen top.
     */
    private fun openMessageMenu(view: View, message: FLIMMessage) {
        if (message.isRevoked()) {
            return
        }
        if (messageMenu?.isShowing() == true) {
            return
        }
        if (messageMenu == null) {
            val listener = object : MessageActionListener {
                // The message leaves the list before the view model deletes it, so the UI updates
                // without waiting.
                override fun onDeleteMessage(message: FLIMMessage) {
                    binding.chatContentView.removeMessage(message)
                    viewModel.deleteMessage(message)
                }

                override fun onVoiceToText(message: FLIMMessage) {
                    ImChatManager.selectMessage(message)
                }

                override fun onCopyMessage(messageInfo: FLIMMessage) {
                    ClipboardHelper.from(this@ChatActivity).copy(messageInfo.getNimMessage().content)
                    ToastHelper.showInfo(R.string.common_had_copy)
                }

                override fun onRecallMessage(message: FLIMMessage) {
                    // Loading stays until the view model finishes the revoke; the list changes
                    // through RevokeEvent and onRevokeEvent.
                    showLoading()
                    viewModel.revokeMessage(message)
                }

                override fun onMessageClick(view: View, position: Int, message: FLIMMessage) {}

                override fun onMessageLongClick(view: View, message: FLIMMessage): Boolean = false

                override fun onLoadHistory(anchor: FLIMMessage) {}
            }
            messageMenu = MessageMenuPopup(this, listener)
        }
        val menuY = IntArray(2)
        binding.chatContentView.getMessageListView().getLocationOnScreen(menuY)
        messageMenu?.show(view, message, menuY[1])
    }

    private fun requestCallPermissionDummyGuard() = Unit

    /**
     * Leave is reported when sendAbsence is true, as onStop passes, or when ChatPageTracker says
     * no chat is active. The LeaveChatEvent needs a loaded profile, and the session tracker is
     * notified even when imId is empty.
     */
    fun leaveChat(sendAbsence: Boolean) {
        FMLog.info(TAG, "onLeaveChat imId=$imId")
        if (imId.isNotEmpty()) {
            if (sendAbsence || !ChatPageTracker.isInChat()) {
                ImSessionReporter.reportLeave(imId)
            }
            userInfo?.let { EventBus.getDefault().post(LeaveChatEvent(it)) }
        }
        ChatSessionTracker.onLeaveChat()
    }

    /**
     * Clears peer identity, status, the view model and all chat views so that initData can bind a
     * different peer in the same activity.
     */
    fun resetChat() {
        FMLog.info(TAG, "reEnterAndReset")
        viewModel.reset()
        userInfo = null
        messageMenu?.dismiss()
        peerUid = 0L
        imId = ""
        userStatus = null
        binding.messageBottomLayout.reset()
        giftPanelLayout?.reset()
        giftAnimLayout?.reset()
        binding.chatTopBar.reset()
        binding.chatContentView.reset()
        binding.greetMessageView.hide()
    }

    /**
     * Stops the current gift animation before showing the panel with the server parameters.
     */
    fun showLuckyGiftResult(response: GiftPanelParam) {
        giftAnimLayout?.cancelAnim()
        giftPanelLayout?.show(response)
    }

    private fun handleGift(giftInfo: GiftInfo) {
        if (giftInfo.getCategoryId() == 2) {
            sendGift(giftInfo)
        } else {
            viewModel.sendGift(giftInfo)
        }
    }

    /**
     * Needs a known peerUid; otherwise the profile is reloaded and the call is dropped. The
     * parameters go to the call service, which is skipped when that service is absent.
     */
    internal fun startCall(callType: Int, callScene: Int, from: String = "chat") {
        val uid = peerUid
        if (uid <= 0L) {
            FMLog.info(TAG, "checkPayTypeBalanceEnough uid=$peerUid")
            viewModel.loadUserInfo(imId)
            return
        }
        val param = CreateOrAnswerCallParam(from, uid, imId, userInfo, callType, callScene, 0)
        Axis.getService(ICallApiService::class.java)?.createCallParam(this, param)
    }

    /**
     * Creates the AI chat layout inside the content view. Its recommend requests load with 1L,
     * whereas bindUserInfo loads with 0L; an item tap sends the suggestion, hides the layout and
     * hides the greeting view.
     */
    fun createAiChatLayout(): AiChatMessageLayout {
        val inputMsg = AiChatMessageLayout(this)
        binding.chatContentView.addAiChatLayout(inputMsg)
        val aiListener = object : AiChatListener {
            override fun onRequestRecommend(type: Int?) {
                viewModel.loadAiRecommend(peerUid, 1L)
            }

            override fun onVisibilityChanged(show: Boolean) {}

            override fun onItemClick(aiRecommendBean: AiRecommendBean) {
                viewModel.sendAiRecommendMessage(aiRecommendBean.aiContent, aiRecommendBean.aiServerID)
                aiChatLayout?.apply { gone() }
                binding.greetMessageView.hide()
            }

            override fun onClose() {
                super.onClose()
                viewModel.closeAiRecommend()
            }
        }
        inputMsg.setListener(aiListener)
        return inputMsg
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: BlackSuccessEvent) {
        FMLog.debug(TAG, "blackSuccessEvent $event")
        // Only events for the current peer update the profile, the status and the top bar.
        if (event.uid == peerUid) {
            userInfo?.isBlacked = event.blackState
            userStatus?.setBlacked(event.isBlack)
            binding.chatTopBar.updateBlackedState(event.blackState)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imMessageEvent(event: ImMessageEvent) {
        FMLog.debug(TAG, "imMessageEvent， chatId=$imId, sessionId=${event.message.sessionId}")
        // The list scrolls to the bottom only for messages the view model recognizes as belonging
        // to this chat.
        if (viewModel.isCurrentChatMessage(event.message)) {
            scrollMessageToBottom()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun intimacyUpgradeEvent(event: IntimacyUpgradeEvent) {
        FMLog.debug(TAG, "intimacyUpgradeEvent ${event.uid}")
        // Intimacy is refreshed only for the current peer. onCallFinishEvent refreshes it after
        // any call without checking the uid.
        if (event.uid == peerUid) {
            viewModel.refreshIntimacy(peerUid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inviteUploadPhotoEvent(event: InviteUploadPhotoEvent) {
        FMLog.info(TAG, "inviteUploadPhotoEvent:$event")
        viewModel.inviteUploadPhoto(event.photoScene)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallFinishEvent(event: CallFinishEvent) {
        FMLog.info(TAG, "onCallFinishEvent")
        viewModel.refreshIntimacy(peerUid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatHistoryClearEvent(event: ChatHistoryClearEvent) {
        FMLog.debug(TAG, "onChatHistoryClearEvent:${event.uid}")
        if (event.uid == peerUid) {
            // The local P2P history is cleared through the NIM message service, then the list is
            // emptied and reloaded from what remains.
            NIMClient.getService(MsgService::class.java).clearChattingHistory(imId, SessionTypeEnum.P2P)
            binding.chatContentView.clearMessages()
            viewModel.loadLatestMessages()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateCallEvent(event: CreateCallEvent) {
        // Calls requested by other screens start only when they target this peer.
        if (event.uid != peerUid) {
            return
        }
        startCall(event.callType, event.scene)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown: sensor, page tracker and EventBus are released first. The last message time is
        // saved for imId, then the input bar, chatting user, gift animation, layout listener and
        // float are released, and a chat-leave request is sent.
        sensorManager?.unregisterListener(proximityListener)
        ChatPageTracker.onChatDestroy(imId)
        EventBus.getDefault().unregister(this)
        val lastMsg = binding.chatContentView.getLastMsg()
        if (lastMsg != null) {
            ImChatManager.saveLastMessageTime(imId, lastMsg.getTime())
        }
        binding.messageBottomLayout.release()
        ImChatManager.setChattingUser(null)
        giftAnimLayout?.onDestroy()
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        videoShowFloat.release()
        HttpMaster.request(ChatLeaveRequest(), ChatLeaveRequestCallback())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountRechargeCountDownEvent(event: DiscountRechargeCountDownEvent) {
        binding.discountRechargeView.setDiscountRechargeData(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountRechargeImNtfEvent(event: DiscountRechargeImNtfEvent) {
        // Any recharge page on top of the stack is finished before the discount dialog is shown.
        val activity = ActivityStack.getTopActivity()
        if (activity != null && activity is RechargePage) {
            activity.finish()
        }
        Axis.getService(IPayApiService::class.java)?.showDiscountRechargeDialog(this, event.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountRechargePayEvent(event: DiscountRechargePayEvent) {
        Axis.getService(IPayApiService::class.java)?.showRechargePage(
            from = "chat", userId = imId, discountInfo = event.discountInfo
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreeInviteCallNumberChange(event: FreeInviteCallNumberChangeEvent) {
        // The free-invite state is reloaded only when the remaining count drops to 0 or below.
        if (event.count <= 0) {
            viewModel.loadFreeInviteCallState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBackpackRedClean(event: GiftBackpackRedCleanEvent) {
        binding.messageBottomLayout.setGiftRed(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftOffline(event: GiftOfflineEvent) {
        FMLog.debug(TAG, "GiftOfflineEvent")
        giftPanelLayout?.refreshGifts(peerUid, imId, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: GreetSendResultEvent) {
        // A peer uid in the event enables chat; it can come from this activity's own greeting-gift
        // observer.
        for (uid in event.uids) {
            if (uid == peerUid) {
                enableChat()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImLoginSuccessEvent(event: ImLoginSuccessEvent) {
        FMLog.debug(TAG, "IMLoginSuccess")
        // After an IM login the latest messages are loaded again.
        viewModel.loadLatestMessages()
    }

    /**
     * The intent is validated first, and an invalid one finishes the activity. setIntent comes
     * before initData because initData reads getIntent. A reset and rebind happen only when both
     * uid and imId differ from the current chat; otherwise the open chat stays as it is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uid = intent?.getLongExtra("uid", 0L) ?: 0L
        val newImId = intent?.getStringExtra("imid") ?: ""
        FMLog.info(TAG, "onNewIntent uid=$uid imId=$newImId, taskId=$taskId")
        if (!checkIntentParams(newImId, uid)) {
            return
        }
        setIntent(intent)
        if (uid != peerUid && newImId != imId) {
            leaveChat(false)
            resetChat()
            binding.messageBottomLayout.collapseAll(true)
            initData(null)
            return
        }
        FMLog.info(TAG, "onNewIntent same chat account")
    }

    override fun onPause() {
        super.onPause()
        FMLog.debug(TAG, "onPause")
        // The keyboard is hidden whenever the page leaves the foreground.
        KeyboardUtils.hideKeyboard(this, binding.messageBottomLayout.contentInputView)
    }

    override fun onResume() {
        super.onResume()
        FMLog.debug(TAG, "onResume")
        ChatPageTracker.onChatResume(imId)
        binding.chatTopBar.onResume()
        Axis.getService(IUserApiService::class.java)?.checkCacheUserLevelUpgradeEvent(this)
        viewModel.refreshOnResume()
        // During a call the video-show float is hidden on every resume.
        if (CallStateManager.isInCall()) {
            videoShowFloat.hide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRevokeEvent(event: RevokeEvent) {
        FMLog.debug(TAG, "imMessageEvent")
        binding.chatContentView.onMessageRevoked(event.revokeMessage, event.revokeInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftMsgEvent(event: SendGiftMsgEvent) {
        FMLog.debug(TAG, "onSendGiftMsgEvent=${event.message}")
        if (event.message.getNimMessage().sessionId == imId) {
            binding.chatContentView.appendMessage(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftEvent(event: ShowGiftEvent) {
        FMLog.debug(TAG, "onShowGiftEvent $event")
        requestCall(event.roleId, event.voiceId, event.talkId, true)
    }

    override fun onStop() {
        super.onStop()
        FMLog.debug(TAG, "onStop")
        // Stopping always reports leaving with sendAbsence true and closes an open invite menu, so
        // a later auth result finds no menuDialog.
        leaveChat(true)
        ChatPageTracker.onChatStop(imId)
        menuDialog?.dismiss()
        menuDialog = null
        binding.chatTopBar.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemarkName(event: UserRemarkResp) {
        FMLog.debug(TAG, "onUpdateRemarkName")
        val info = userInfo
        // A remark update applies only when a profile is loaded and the event's userId matches it.
        if (info != null && event.userId == info.uid) {
            userInfo?.updateRemarkName(event.remarkName)
            binding.chatTopBar.updateRemarkName(event.remarkName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(event: UserRelationshipUpdateEvent) {
        FMLog.debug(TAG, "onUpdateRemarkName")
        if (peerUid == event.uid) {
            userInfo?.relationship = event.newRelationship
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userDelete(event: UserDeleteEvent) {
        FMLog.debug(TAG, "userDelete ${event.userStatus}")
        // The user-status handling runs only for the current peer, with a nonzero reason and
        // needFinish set.
        if (event.reason != 0 && event.uid == peerUid && event.needFinish) {
            handleUserStatus(event.userStatus)
        }
    }

    companion object {
        private const val TAG = "ChatActivity"
    }
}
