package com.drarirel.funlove.message.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ChatAiRequest
import api.SendGiftRequest
import com.drarirel.funlove.pay.api.IPayApiService
import api.CloseChatAiRequest
import app.event.SayHiResultEvent
import app.gift.GiftBackpackData
import app.network.callback.ResponseCallback
import app.usercheck.UserCheckStatus
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.time.TimeUtils
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import com.drarirel.funlove.message.chat.data.CustomAttachParser
import com.drarirel.funlove.appbase.biz.im.attachment.GiftAttachment
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus
import com.drarirel.funlove.appbase.biz.im.data.EChatMsgSessionType
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import com.drarirel.funlove.call.api.GetInviteCallConfigInfoResp
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.api.pojo.CheckUserAuthResp
import com.drarirel.funlove.me.api.pojo.FreeInviteCallSwitchResponse
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.chat.model.ChatInputHintModel
import com.drarirel.funlove.call.api.GetFreeInviteCallSwitchGuideResp
import com.drarirel.funlove.message.chat.pojo.AiChatRecommendBean
import com.drarirel.funlove.message.chat.pojo.AiRecommendBean
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.api.feedback.FeedbackItem
import com.drarirel.funlove.mix.api.gift.IGiftApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import imcore.ChatMessageObserver
import app.chat.price.PriceHintCallback
import immessage.ImMessageBuilder
import org.greenrobot.eventbus.EventBus
import upload.DownloadPathHelper
import cn.com.funmeet.fileloader.uploader.FileUploadData
import upload.FileUploadListener
import userlist.GreetingData
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData
import com.drarirel.funlove.appbase.biz.user.pojo.SayHiData
import api.InviteUploadPicRequest
import notification.ImCustomNotificationCenter
import notification.ImCustomNotificationListener
import java.io.File

/** Two results of one request: success with its values, or failure with its error. */
class ChatResult<A, B>(val isSuccess: Boolean, val first: A?, val second: B?, val error: HttpErrorRsp? = null)

/** An answer that may ask the user to pass an authentication first (code names which). */
class ChatAuthResp(
    val code: Int,
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
    val positiveJumpUrl: String? = null,
)

/**
 * The chat page's state and actions for one peer (imId): loads the stored messages, sends the
 * user's messages through the IM and passes on the ones the peer sends while the chat is open; the
 * peer's profile, gifts, greetings, call invitations and the input hint come from the backend.
 */
class ChatViewModel : ViewModel() {
    var imId = ""
        private set
    var peerUid = 0L
        private set
    private var messageObserver: ChatMessageObserver? = null
    private var imUserInfo: ImUserInfo? = null
    private var inputHintModel: ChatInputHintModel? = null

    /** The user's free invite call switch as last fetched (loadFreeInviteCallState). */
    private var freeInviteSwitch: FreeInviteCallSwitchResponse? = null

    /** History loaded before the page set its observer (the page loads first, then listens). */
    private var pendingHistory: Pair<List<FLIMMessage>, Boolean>? = null

    val userInfoData = MutableLiveData<UserInfo>()
    val userStatusData = MutableLiveData<UserCheckStatus>()
    val receiptData = MutableLiveData<MessageReceipt>()
    val msgStatusData = MutableLiveData<IMMessage>()
    val videoCallButtonInfoData = MutableLiveData<VideoCallButtonInfo>()
    val videoCallButtonResData = MutableLiveData<Int>()
    val greetGiftListData = MutableLiveData<List<GiftInfo>?>()
    val followResultData = MutableLiveData<ChatResult<Unit, Int>>()
    val httpErrorData = MutableLiveData<HttpErrorRsp?>()
    val giftPanelParamData = MutableLiveData<ChatResult<GiftBackpackData, HttpErrorRsp>>()
    val luckyGiftLotteryData = MutableLiveData<ChatResult<GiftInfo, LuckyGiftLotteryResp>>()
    val loadingData = MutableLiveData<Boolean>()
    val inviteCallConfigData = MutableLiveData<GetInviteCallConfigInfoResp>()
    val freeInviteGuideData = MutableLiveData<GetFreeInviteCallSwitchGuideResp>()
    val priceTipsData = MutableLiveData<String?>()
    val checkAuthData = MutableLiveData<ChatAuthResp?>()
    val inviteCallAuthData = MutableLiveData<ChatAuthResp>()
    val feedbackListData = MutableLiveData<Pair<String, List<FeedbackItem>>>()
    val giftRedNumData = MutableLiveData<Int>()
    val greetTemplateData = MutableLiveData<List<GreetingData>>()
    val aiRecommendListData = MutableLiveData<List<GreetingData>?>()
    val aiChatListData = MutableLiveData<List<AiChatRecommendBean>>()

    /** Received messages of this chat go to the page's observer, but those not shown to this user (isValid). */
    private val receiveObserver = Observer<List<IMMessage>> { list ->
        val messages = list.filter { it.sessionId == imId && !CustomAttachParser.Companion().isAttachmentInvalid(it) }.map { FLIMMessage(it, false, false, 0f, false) }
        if (messages.isNotEmpty()) {
            messageObserver?.onNewMessages(messages)
        }
    }

    /** The peer read the chat up to a time. */
    private val receiptObserver = Observer<List<MessageReceipt>> { list ->
        list.lastOrNull { it.sessionId == imId }?.let { receiptData.value = it }
    }

    /** The server's new point statuses of this chat's messages (custom notification type 6). */
    private val pointStatusListener = ImCustomNotificationListener { ntf ->
        val statusList = ntf.content?.msgPointStatusList.orEmpty()
        if (ntf.sessionId == imId && statusList.isNotEmpty()) messageObserver?.onPointStatusUpdate(statusList)
    }

    /** A message of this chat changed state (sent, failed, recalled). */
    private val statusObserver = Observer<IMMessage> { message ->
        if (message.sessionId == imId) msgStatusData.value = message
    }

    fun setChatTarget(imId: String, peerUid: Long) {
        this.imId = imId
        this.peerUid = peerUid
        inputHintModel?.release()
        inputHintModel = ChatInputHintModel().apply {
            setListener(object : PriceHintCallback {
                override fun onPriceHintChanged(hint: String) {
                    priceTipsData.postValue(hint)
                }
            })
            startSession(imId, peerUid)
        }
    }

    fun setMessageObserver(observer: ChatMessageObserver?) {
        if (messageObserver == null && observer != null) {
            val service = NIMClient.getService(MsgServiceObserve::class.java)
            service.observeReceiveMessage(receiveObserver, true)
            service.observeMessageReceipt(receiptObserver, true)
            service.observeMsgStatus(statusObserver, true)
            ImCustomNotificationCenter.register(TYPE_POINT_STATUS, pointStatusListener)
        } else if (messageObserver != null && observer == null) {
            val service = NIMClient.getService(MsgServiceObserve::class.java)
            service.observeReceiveMessage(receiveObserver, false)
            service.observeMessageReceipt(receiptObserver, false)
            service.observeMsgStatus(statusObserver, false)
            ImCustomNotificationCenter.unregister(TYPE_POINT_STATUS, pointStatusListener)
        }
        messageObserver = observer
        pendingHistory?.let { (list, hasMore) ->
            pendingHistory = null
            observer?.onHistoryMessagesFetch(list, hasMore)
        }
    }

    fun setImUserInfo(info: ImUserInfo) {
        imUserInfo = info
    }

    /** The latest stored messages of the chat, up to one page. */
    fun loadLatestMessages() {
        if (imId.isEmpty()) return
        val anchor = FLIMMessage(MessageBuilder.createEmptyMessage(imId, SessionTypeEnum.P2P, System.currentTimeMillis()), false, false, 0f, false)
        loadHistoryMessages(anchor, QueryDirectionEnum.QUERY_OLD, true)
    }

    /**
     * A page of the messages older (QUERY_OLD) or newer than anchor, oldest first, less those not
     * shown to this user (isValid). A full page means more may be left. isLatest marks the first
     * load of the chat.
     */
    fun loadHistoryMessages(anchor: FLIMMessage, direction: QueryDirectionEnum, isLatest: Boolean) {
        val session = imId
        ImCustomNotificationCenter.queryMessageList(anchor, direction, PAGE_SIZE, true) { list, _ ->
            if (list != null && session == imId) {
                val observer = messageObserver
                val shown = list.filter { !CustomAttachParser.Companion().isAttachmentInvalid(it.nimMessage) }
                if (observer == null) {
                    pendingHistory = shown to (list.size >= PAGE_SIZE)
                } else {
                    observer.onHistoryMessagesFetch(shown, list.size >= PAGE_SIZE)
                }
            }
        }
    }

    /** The peer's profile (and whether they may still be chatted with) from the backend. */
    fun loadUserInfo(imId: String) {
        val service = Axis.getService(IUserApiService::class.java) ?: return
        service.getUserInfoByImId(imId, "chat", false, object : ResultCallback<UserInfo> {
            override fun onResult(value: UserInfo?, error: HttpErrorRsp?) {
                if (imId != this@ChatViewModel.imId) return
                if (value == null) {
                    httpErrorData.value = error
                    return
                }
                userInfoData.value = value
                service.getUserStatus(value.uid, object : ResultCallback<UserCheckStatus> {
                    override fun onResult(status: UserCheckStatus?, error: HttpErrorRsp?) {
                        if (status != null && imId == this@ChatViewModel.imId) userStatusData.value = status
                    }
                })
            }
        })
    }

    /**
     * The peer's intimacy, the count of new gifts in the user's backpack (the gift button's red
     * dot) and, once a day, whether the user has passed the auth that chatting needs.
     */
    fun loadChatInfo(uid: Long) {
        refreshIntimacy(uid)
        val session = imId
        Axis.getService(IGiftApiService::class.java)?.getGiftList(2, uid, "chat", true, false, object : ResultCallback<GiftBackpackData> {
            override fun onResult(value: GiftBackpackData?, error: HttpErrorRsp?) {
                if (value != null && session == imId) giftRedNumData.value = value.backpackNew
            }
        })
        checkChatAuth()
    }

    private fun checkChatAuth() {
        if (TimeUtils.isToday(CommonDBCache.getLong(R.string.db_last_check_chat_user_auth, 0L))) return
        Axis.getService(IMeApiService::class.java)?.checkUserAuth(AUTH_CHAT, object : ResultCallback<CheckUserAuthResp> {
            override fun onResult(value: CheckUserAuthResp?, error: HttpErrorRsp?) {
                if (value == null) return
                CommonDBCache.put(R.string.db_last_check_chat_user_auth, System.currentTimeMillis())
                checkAuthData.value = ChatAuthResp(value.code, value.title, value.message)
            }
        })
    }

    fun refreshIntimacy(uid: Long) {
        Axis.getService(IUserApiService::class.java)?.getUserIntimacyList(listOf(uid), listOf(imId), 0) { list ->
            list.firstOrNull()?.let { im.chat.ChatMessageHelper.updateIntimacy(imId, it.intimacy) }
            Unit
        }
    }

    /** Back on the page: the call button's price may have changed meanwhile. */
    fun refreshOnResume() {
        if (peerUid > 0) loadVideoCallButton(peerUid)
    }

    fun loadVideoCallButton(uid: Long) {
        Axis.getService(IUserApiService::class.java)?.getVideoCallButtonInfo(1, uid, object : ResultCallback<VideoCallButtonInfo> {
            override fun onResult(value: VideoCallButtonInfo?, error: HttpErrorRsp?) {
                if (value != null && uid == peerUid) videoCallButtonInfoData.value = value
            }
        })
    }

    /** Sends text to the peer; the message shows in the chat at once. */
    fun sendTextMessage(text: String) {
        if (imId.isEmpty() || text.isBlank()) return
        val message = ImMessageBuilder.createTextMessage(imId, EChatMsgSessionType.P2P, text, null)
        sendMessage(message)
    }

    private fun sendMessage(message: FLIMMessage) {
        ImCustomNotificationCenter.sendMessage(imId, message)
        messageObserver?.onNewMessages(listOf(message))
        inputHintModel?.onMessageSendSuccess()
    }

    /** Uploads the file, then sends the message carrying its address; a failed upload marks it failed. */
    private fun sendFileMessage(message: IMMessage, file: File, type: String) {
        val flMessage = FLIMMessage(message, false, false, 0f, false)
        messageObserver?.onNewMessages(listOf(flMessage))
        uploadAndSend(flMessage, file, type, false)
    }

    private fun uploadAndSend(flMessage: FLIMMessage, file: File, type: String, resend: Boolean) {
        val message = flMessage.nimMessage
        DownloadPathHelper.createFileUploadData(file.path, type, object : FileUploadListener {
            override fun onSuccess(uploadData: FileUploadData, respStr: String) {
                (message.attachment as? FileAttachment)?.url = DownloadPathHelper.parseUploadResult(respStr)?.url
                NIMClient.getService(MsgService::class.java).sendMessage(message, resend)
                messageObserver?.onMessageUpdate(flMessage)
            }

            override fun onFail(uploadData: FileUploadData, code: Int) {
                message.status = MsgStatusEnum.fail
                NIMClient.getService(MsgService::class.java).saveMessageToLocal(message, false)
                messageObserver?.onMessageUpdate(flMessage)
            }
        })
    }

    fun sendImageMessage(file: File) {
        if (imId.isEmpty()) return
        sendFileMessage(MessageBuilder.createImageMessage(imId, SessionTypeEnum.P2P, file, file.name), file, "image")
    }

    fun sendAudioMessage(file: File, duration: Long) {
        if (imId.isEmpty()) return
        sendFileMessage(MessageBuilder.createAudioMessage(imId, SessionTypeEnum.P2P, file, duration), file, "audio")
    }

    fun sendVideoMessage(media: LocalMedia) {
        loadingData.postValue(false)
        if (imId.isEmpty()) return
        val file = File(media.path)
        sendFileMessage(
            MessageBuilder.createVideoMessage(imId, SessionTypeEnum.P2P, file, media.duration, media.width, media.height, file.name),
            file, "video"
        )
    }

    /** Sends a failed message again; a picture, voice or video whose upload failed is uploaded first. */
    fun resendMessage(message: FLIMMessage, resend: Boolean) {
        message.updateMessageStatus(MsgStatusEnum.sending)
        val attachment = message.nimMessage.attachment as? FileAttachment
        if (attachment != null && attachment.url.isNullOrEmpty() && attachment.path != null) {
            messageObserver?.onMessageUpdate(message)
            uploadAndSend(message, File(attachment.path), message.nimMessage.msgType.name, resend)
            return
        }
        NIMClient.getService(MsgService::class.java).sendMessage(message.nimMessage, resend)
        messageObserver?.onMessageUpdate(message)
    }

    fun sendAiRecommendMessage(content: String, serverId: Long) {
        sendTextMessage(content)
    }

    /** Buys the gift for the peer on the backend (diamonds are taken), then the gift message goes out. */
    fun sendGift(gift: GiftInfo) {
        loadingData.value = true
        HttpMaster.request(SendGiftRequest(peerUid, gift.id, 1), object : ResponseCallback<Float> {
            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                loadingData.value = false
                if (error?.code == CODE_BALANCE_NOT_ENOUGH) {
                    Axis.getService(IPayApiService::class.java)?.showDiamondPurchaseDialog(null, "chat_gift", null, imId)
                } else {
                    httpErrorData.value = error
                }
            }

            override fun onSuccess(from: DataFrom?, diamonds: Float?) {
                loadingData.value = false
                diamonds?.let { Axis.getService(IPayApiService::class.java)?.updateUserDiamond(it) }
                val message = MessageBuilder.createCustomMessage(imId, SessionTypeEnum.P2P, gift.name, GiftAttachment(gift, 1))
                sendMessage(FLIMMessage(message, false, false, 0f, false))
                greetGiftListData.value = listOf(gift)
            }
        })
    }

    /** A lucky gift is drawn first; the page then plays the draw and sends its result. */
    fun drawLuckyGift(uid: Long, gift: GiftInfo) {
        val service = Axis.getService(IGiftApiService::class.java) ?: return
        service.luckyGiftLottery(uid, gift, object : ResponseCallback<LuckyGiftLotteryResp> {
            override fun onSuccess(from: DataFrom?, data: LuckyGiftLotteryResp?) {
                luckyGiftLotteryData.value = ChatResult(true, gift, data)
            }

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                luckyGiftLotteryData.value = ChatResult(false, gift, null, error)
            }
        })
    }

    fun sendLuckyGiftResult(gift: GiftInfo, resp: LuckyGiftLotteryResp) {
        val message = MessageBuilder.createCustomMessage(imId, SessionTypeEnum.P2P, gift.name,
            GiftAttachment(gift, 1, gift.luckyGift?.id ?: 0L))
        sendMessage(FLIMMessage(message, false, false, 0f, false))
        greetGiftListData.value = listOf(gift)
    }

    /** The gift panel's list for the peer (isGift: opened from a gift link). */
    fun requestGiftPanel(uid: Long, imId: String, roleId: Int?, voiceId: Long?, talkId: Int, isGift: Boolean) {
        val service = Axis.getService(IGiftApiService::class.java) ?: return
        service.getGiftList(2, uid, "chat", false, true, object : ResultCallback<GiftBackpackData> {
            override fun onResult(value: GiftBackpackData?, error: HttpErrorRsp?) {
                giftPanelParamData.value = ChatResult(value != null, value, error, error)
            }
        })
    }

    fun deleteMessage(message: FLIMMessage) {
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message.nimMessage)
    }

    /** Recalls a sent message; the IM refuses once the time allowed has passed. */
    fun revokeMessage(message: FLIMMessage) {
        NIMClient.getService(MsgService::class.java).revokeMessage(message.nimMessage).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                loadingData.value = false
                EventBus.getDefault().post(events.RevokeEvent(message.nimMessage, null))
            }

            override fun onFailed(code: Int) {
                loadingData.value = false
                httpErrorData.value = HttpErrorRsp(code, if (code == REVOKE_TIMEOUT) "消息发送已超过可撤回时间，无法撤回" else "撤回失败")
            }

            override fun onException(exception: Throwable?) {
                loadingData.value = false
                httpErrorData.value = HttpErrorRsp(-1, exception?.message)
            }
        })
    }

    /** The peer's message was seen: a receipt tells them so. */
    fun markMessageRead(message: FLIMMessage) {
        if (message.nimMessage.direct == com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In) {
            NIMClient.getService(MsgService::class.java).sendMessageReceipt(imId, message.nimMessage)
        }
    }

    /**
     * Each new status replaces the point status of the shown point messages meant for its user
     * (showUid); those rows are told and redrawn.
     */
    fun updatePointStatus(list: List<FLIMMessage>, statusList: List<ImMsgPointStatus>) {
        for (message in list) {
            val current = immessage.IMMessageUtil.getPointStatus(message) ?: continue
            val status = statusList.lastOrNull { it.showUid == current.showUid } ?: continue
            message.nimMessage.remoteExtension = (message.nimMessage.remoteExtension.orEmpty() + ("msgPointStatus" to status)).toMutableMap()
            message.notifyKvoEvent("kvo_chat_msg_point_status")
            messageObserver?.onMessageUpdate(message)
        }
    }

    /** The shown message the changed IM message stands for, with its new state. */
    fun findMessageByStatus(list: List<FLIMMessage>, status: IMMessage): FLIMMessage? {
        val found = list.lastOrNull { it.clientId == status.uuid } ?: return null
        found.updateMessageStatus(status.status)
        return found
    }

    fun isCurrentChatMessage(message: FLIMMessage): Boolean = message.sessionId == imId

    /** Greets the peer through the backend's greeting rules; success opens the chat, a refusal shows its notice. */
    fun sayHi(userInfo: UserInfo, isSameCityHi: Boolean = false, aiRecommendBean: AiRecommendBean? = null) {
        val service = Axis.getService(IUserApiService::class.java) ?: return
        loadingData.value = true
        val sayHiData = aiRecommendBean?.let { SayHiData(listOf(GreetItemData(type = 1, content = it.aiContent, aiGreetId = it.aiServerID)), null, null, false) }
        service.trySayHi(userInfo.uid, userInfo.imAccId ?: imId, if (isSameCityHi) "chat_same_city" else "chat", sayHiData,
            object : ResultCallback<Boolean> {
                override fun onResult(value: Boolean?, error: HttpErrorRsp?) {
                    loadingData.value = false
                    if (value == true) {
                        EventBus.getDefault().post(SayHiResultEvent(listOf(userInfo.uid), false))
                    } else {
                        httpErrorData.value = error
                    }
                }
            })
    }

    fun onGreetSuccess() {
        Axis.getService(IUserApiService::class.java)?.setHadSayHi(peerUid)
    }

    fun loadAiRecommend(uid: Long, regenerate: Long) {
        HttpMaster.request(ChatAiRequest(uid, regenerate), object : ResponseCallback<List<AiChatRecommendBean>> {
            override fun onSuccess(from: DataFrom?, data: List<AiChatRecommendBean>?) {
                if (uid == peerUid && data != null) aiChatListData.value = data
            }

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {}
        })
    }

    fun closeAiRecommend() {
        HttpMaster.request(CloseChatAiRequest(), null)
        aiChatListData.value = emptyList()
    }

    /** Greeting suggestions for a peer not yet greeted (type 1: new ones). */
    fun requestAiRecommend(info: UserInfo, type: Int?) {
        Axis.getService(IUserApiService::class.java)?.getAiGreetingList(info.uid, type, object : ResultCallback<List<GreetingData>> {
            override fun onResult(value: List<GreetingData>?, error: HttpErrorRsp?) {
                if (info.uid == peerUid) aiRecommendListData.value = value
            }
        })
    }

    /** Whether the user's free invite call switch is on, kept for the next invitation. */
    fun loadFreeInviteCallState() {
        Axis.getService(IMeApiService::class.java)?.getFreeInviteCallSwitch(true, object : ResultCallback<FreeInviteCallSwitchResponse> {
            override fun onResult(value: FreeInviteCallSwitchResponse?, error: HttpErrorRsp?) {
                if (value != null) freeInviteSwitch = value
            }
        })
    }

    /**
     * The invitation menu with the free call invitations left. The first invitation of a day while
     * the user's free invite call switch is shown and off asks to turn it on instead.
     */
    fun loadInviteCallConfig() {
        val lastClick = CommonDBCache.getLong(R.string.db_last_click_invite_call_button_time, 0L)
        CommonDBCache.put(R.string.db_last_click_invite_call_button_time, System.currentTimeMillis())
        val switch = freeInviteSwitch
        if (switch != null && switch.visible() && !switch.on() && !TimeUtils.isToday(lastClick)) {
            freeInviteGuideData.value = GetFreeInviteCallSwitchGuideResp(switch.title, switch.desc)
            return
        }
        Axis.getService(ICallApiService::class.java)?.getInviteCallConfigInfo(object : ResultCallback<GetInviteCallConfigInfoResp> {
            override fun onResult(value: GetInviteCallConfigInfoResp?, error: HttpErrorRsp?) {
                loadingData.value = false
                if (value == null) httpErrorData.value = error else inviteCallConfigData.value = value
            }
        })
    }

    /** Inviting the peer to a call needs the user's authentication; the page goes on when none is asked. */
    fun checkInviteCallAuth() {
        Axis.getService(IUserApiService::class.java)?.getUserStatus(peerUid, object : ResultCallback<UserCheckStatus> {
            override fun onResult(value: UserCheckStatus?, error: HttpErrorRsp?) {
                inviteCallAuthData.value = ChatAuthResp(error?.code ?: 0, message = error?.message)
            }
        })
    }

    fun loadFeedbackList(type: Int, title: String) {
        Axis.getService(IMixApiService::class.java)?.getFeedbackList(type, object : ResultCallback<List<FeedbackItem>> {
            override fun onResult(value: List<FeedbackItem>?, error: HttpErrorRsp?) {
                if (!value.isNullOrEmpty()) feedbackListData.value = title to value
            }
        })
    }

    /** A system notice of sub type 1 asks the user to greet the peer; true when that started. */
    fun handleNoticeMessageClick(message: FLIMMessage, imId: String): Boolean {
        val info = userInfoData.value ?: return false
        sayHi(info)
        return true
    }

    /** Asks the peer to upload photos (photoScene names which). */
    fun inviteUploadPhoto(photoScene: Int) {
        HttpMaster.request(InviteUploadPicRequest(peerUid), object : ResponseCallback<Any> {
            override fun onSuccess(from: DataFrom?, data: Any?) {}

            override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
                httpErrorData.value = error
            }
        })
    }

    /**
     * Unfollows the user (follows one not followed); the new relationship comes back as a
     * UserRelationshipUpdateEvent, the result with what was done (0 a follow, 1 an unfollow).
     */
    fun unfollow(userInfo: UserInfo) {
        Axis.getService(IUserApiService::class.java)?.updateRelationship(userInfo, false, "chat_setting") { _, operate, error ->
            followResultData.value = ChatResult(error == null, Unit, operate)
        }
    }

    /** Forgets the chat (another chat opens in the same page). */
    fun reset() {
        imId = ""
        peerUid = 0L
        imUserInfo = null
        pendingHistory = null
        inputHintModel?.release()
        inputHintModel = null
    }

    override fun onCleared() {
        if (messageObserver != null) {
            val service = NIMClient.getService(MsgServiceObserve::class.java)
            service.observeReceiveMessage(receiveObserver, false)
            service.observeMessageReceipt(receiptObserver, false)
            service.observeMsgStatus(statusObserver, false)
            ImCustomNotificationCenter.unregister(TYPE_POINT_STATUS, pointStatusListener)
        }
        messageObserver = null
        inputHintModel?.release()
    }

    companion object {
        private const val PAGE_SIZE = 20

        /** The custom notification that carries new message point statuses. */
        private const val TYPE_POINT_STATUS = 6

        /** checkUserAuth's kind for chatting (2 is a withdrawal). */
        private const val AUTH_CHAT = 1

        /** The IM's answer to a recall after the allowed time. */
        const val REVOKE_TIMEOUT = 508

        /** The backend's refusal of a gift the giver's diamonds don't cover. */
        const val CODE_BALANCE_NOT_ENOUGH = 10011
    }
}
