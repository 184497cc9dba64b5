/*
 * Sends greetings to other users, either through a server request or by pushing voice, image and
 * text IM messages directly. trySayHi first asks the server whether a greeting is allowed. It then
 * either sends the caller's SayHiData or fetches an AI greeting, with a local default text as
 * fallback, and hands it to sayHiInBackground. sayHiInBackground starts each send in the previous
 * send's onDone callback, so voice, image and text go out in that order. hadSayHiCache is shared:
 * the direct path and successful server requests mark uids in it, the direct path and single
 * non-batch server calls skip uids already fresh, and onLogout clears it.
 */
package com.drarirel.funlove.user.service

import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.im.data.EChatMsgSessionType
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.biz.user.pojo.GetAllGreetsResp
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData
import com.drarirel.funlove.appbase.biz.user.pojo.SayHiData
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.service.protocol.BatchGreetResp
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import org.greenrobot.eventbus.EventBus
import app.network.callback.HttpResponseCallback
import app.network.callback.ResponseCallback
import httperror.HttpErrorCode
import callback.ResultCallback
import kj.AutoAiGreetRequest
import kj.CheckCanGreetRequest
import kj.FetchServerSayHiConfigRequest
import resource.ResourceUtils
import notification.ImCustomNotificationCenter
import immessage.ImMessageBuilder
import userlist.CheckCanGreetResp
import userlist.GreetingData
import userlist.GreetingListResp
import app.user2.ExpiringFlagCache
import immessage.IMMessageUtil
import app.event.SayHiResultEvent
import qj.BatchGreetRequest
import java.io.File
import java.util.Collections

class SayHiModel {

    companion object {
        private const val MODULE = "SayHiModel"
    }

    /**
     * Per-uid greeted marks. The argument 8 * 60 * 60 * 1000 = 28,800,000 is eight hours if read
     * as milliseconds. Marks are written with save(uid, true) and read with isFresh(uid, false).
     */
    private val hadSayHiCache = ExpiringFlagCache(8 * 60 * 60 * 1000L)

    private val cachedList = mutableListOf<String>()

    private val greetCache = linkedMapOf<Long, GetAllGreetsResp>()
    private var lastResetTime = 0L

    /**
     * 拉取自动 AI 问候，失败或为空时返回默认问候
     */
    fun fetchAutoAiGreet(remoteUid: Long, callback: ResultCallback<SayHiData>?) {
        val reqTag = "getAutoAiGreet"
        FMLog.info(MODULE, "$reqTag targetUid $remoteUid")
        HttpMaster.request(
            AutoAiGreetRequest(remoteUid),
            object : ResponseCallback<GetAllGreetsResp> {
                override fun onSuccess(dataFrom: DataFrom?, resp: GetAllGreetsResp?) {
                    FMLog.debug(MODULE, "$reqTag onSuccess rsp=$resp")

                    // A null or empty response falls back to the default greet, as onFail does, so
                    // a non-null callback always receives a SayHiData from this method.
                    if (resp == null || resp.isEmpty()) {
                        provideDefaultGreet(callback)
                    } else {
                        // Keeps the response text list but only one image and one audio item,
                        // chosen by the response's random pickers; the last argument is false here
                        // and true in provideDefaultGreet.
                        val data = SayHiData(
                            resp.text, resp.getRandomImageGreet(), resp.getRandomAudioGreet(), false
                        )
                        callback?.onResult(data)
                    }

                }

                override fun onFail(dataFrom: DataFrom?, rsp: HttpErrorRsp) {
                    FMLog.info(MODULE, "$reqTag onFail $rsp")
                    provideDefaultGreet(callback)
                }
            })
    }

    /**
     * Builds a single text item from a string resource, with no image or voice, and does nothing
     * when callback is null.
     */
    fun provideDefaultGreet(callback: ResultCallback<SayHiData>?) {
        callback?.let {
            callback.onResult(
                SayHiData(
                    listOf(GreetItemData(0, 1, ResourceUtils.getString(R.string.app_default_greeting_txt))),
                    null,
                    null,
                    true,
                )
            )
        }
    }

    /**
     * Chains fetchAutoAiGreet into sayHiInBackground. Success is reported to the caller before the
     * messages are sent, and the outcome of the sends is never reported back.
     */
    fun fetchAutoGreetAndSend(remoteUid: Long, imId: String, callback: ResultCallback<Boolean>?) {

        fetchAutoAiGreet(remoteUid, object : ResultCallback<SayHiData> {
            override fun onResult(data: SayHiData?, rsp: HttpErrorRsp?) {
                if (data == null) {
                    callback?.onResult(false, rsp)
                } else {
                    callback?.onResult(true)
                    sayHiInBackground(remoteUid, imId, data)
                }
            }
        })
    }

    /**
     * Passes the whole HttpResponse on success, not just the body, so callers can read rsp.msg. On
     * failure it passes null plus the error.
     */
    fun checkCanGreet(remoteUid: Long, callback: ResultCallback<HttpResponse<CheckCanGreetResp>>?) {
        val reqTag = "checkCanGreet"
        FMLog.debug(MODULE, "$reqTag uid=$remoteUid")

        HttpMaster.request(CheckCanGreetRequest(remoteUid),
            object : HttpResponseCallback<CheckCanGreetResp>() {
                override fun onResponse(
                    dataFrom: DataFrom?,
                    rsp: HttpResponse<CheckCanGreetResp>?,
                    resp: CheckCanGreetResp?
                ) {
                    FMLog.debug(MODULE, "$reqTag success resp=$resp")
                    callback?.onResult(rsp, null)
                }

                override fun onFail(dataFrom: DataFrom?, rsp: HttpErrorRsp) {
                    FMLog.info(MODULE, "$reqTag failed $rsp")
                    callback?.onResult(null, rsp)
                }
            }
        )
    }

    /**
     * Clearing the greeted marks lets the next session greet the same uids again; greetCache and
     * lastResetTime are reset along with them.
     */
    fun onLogout() {
        FMLog.debug(MODULE, "onLogout")
        hadSayHiCache.clear()
        greetCache.clear()
        lastResetTime = 0
    }

    /**
     * 先检查是否可以打招呼，可以则发送 sayHiData，sayHiData 为空时拉取自动问候后发送，结果通过 callback 返回
     */
    fun trySayHi(
        remoteUid: Long,
        remoteImId: String,
        scene: String,
        sayHiData: SayHiData?,
        callback: ResultCallback<Boolean>?
    ) {

        FMLog.debug(
            MODULE,
            "try Say Hi by local uid:$remoteUid imId:$remoteImId from:$scene sayHiData:$sayHiData"
        )
        checkCanGreet(remoteUid, object : ResultCallback<HttpResponse<CheckCanGreetResp>> {
            override fun onResult(rsp: HttpResponse<CheckCanGreetResp>?, err: HttpErrorRsp?) {
                FMLog.debug(MODULE, "checkCanGreet resp data=${rsp?.data}, err=$err")

                // A null response means checkCanGreet's onFail ran, so err holds the request
                // error.
                if (rsp == null) {
                    callback?.onResult(false, err)
                } else {
                    // A null body or canGreet value falls to the else branch and fails with the
                    // server message.
                    when (rsp.data?.canGreet) {
                        "R" -> {
                            // On "R" the purchase dialog is shown only if the pay service is
                            // registered, but the caller gets false with rsp.msg either way.
                            val payService = Axis.getService(IPayApiService::class.java)
                            payService?.showDiamondPurchaseDialog(null, scene, null, remoteImId)
                            callback?.let {
                                callback.onResult(
                                    false, HttpErrorRsp(
                                        HttpErrorCode.DEFAULT,
                                        rsp.msg
                                    )
                                )
                            }
                        }

                        "Y" -> {
                            // Caller-supplied data is sent as is; without it an AI greeting is
                            // fetched first, and that path also reports true before sending.
                            if (sayHiData != null) {
                                callback?.onResult(true)
                                sayHiInBackground(remoteUid, remoteImId, sayHiData)
                            } else {
                                fetchAutoGreetAndSend(remoteUid, remoteImId, callback)
                            }
                        }

                        else -> {

                            callback?.onResult(
                                false,
                                HttpErrorRsp(HttpErrorCode.DEFAULT, rsp.msg)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Asks the server to greet every uid in the list. isBatch and imId are passed through
     * unchanged, and isLongClick only decides whether a SayHiResultEvent is posted.
     */
    fun serverSayHi(
        remoteUidList: List<Long>,
        isBatch: Int,
        isLongClick: Boolean,
        resultCallback: ResultCallback<Boolean>?,
        imId: String?
    ) {
        FMLog.info(MODULE, "serverSayHi uidList=$remoteUidList, isBatch=$isBatch")

        // 这里的优化是因为调用了单人模式并且之前 say hi 成功过了，就不需要网络请求了，自己本地标记模拟网络请求成功的流程
        if (isBatch == 0 && remoteUidList.size == 1 && hadSayHiCache.isFresh(
                remoteUidList.first(),
                false
            )
        ) {
            // In the shortcut, the long-click event carries false for the all-success flag, and
            // the callback gets success without any request.
            FMLog.info(MODULE, "serverSayHi uid=${remoteUidList.first()} had say hi")
            if (isLongClick) {
                EventBus.getDefault().post(SayHiResultEvent(remoteUidList, false))
            }
            resultCallback?.onSuccess(true)
            return
        }


        HttpMaster.request(
            BatchGreetRequest(remoteUidList, isBatch, imId),
            object : ResponseCallback<BatchGreetResp> {
                override fun onSuccess(dataFrom: DataFrom?, resp: BatchGreetResp?) {
                    FMLog.info(MODULE, "serverSayHi onSuccess=$resp")
                    // Every uid in the list is marked as greeted on success, whatever the response
                    // says about individual uids.
                    resultCallback?.onSuccess(true)
                    remoteUidList.forEach {
                        hadSayHiCache.save(it, true)
                    }
                    if (isLongClick) {
                        // The flag is true only when resp.isEmpty equals 1; a null resp gives
                        // false.
                        val isSuccessForAll = resp?.isEmpty == 1
                        EventBus.getDefault().post(SayHiResultEvent(remoteUidList, isSuccessForAll))
                    }
                }

                override fun onFail(dataFrom: DataFrom?, rsp: HttpErrorRsp) {
                    FMLog.info(MODULE, "serverSayHi onFail=$rsp")
                    resultCallback?.onResult(false, rsp)
                }
            }
        )
    }

    /**
     * 依次发送语音、图片和文字问候
     */
    fun sayHiInBackground(remoteUid: Long, remoteImId: String, sayHiData: SayHiData) {

        // The mark is checked and set before any message is sent. A second call within the fresh
        // window therefore returns early, even while the first call's sends are still running or
        // after they failed.
        val hadSayHi = hadSayHi(remoteUid)

        FMLog.debug(MODULE, "sayHiBackground remoteUid=$remoteUid, hadSayHi=$hadSayHi")

        if (hadSayHi) {
            return
        }
        setHadSayHi(remoteUid)

        val ext = mutableMapOf<String, Any>()
        // ext is shared by the text messages; sendTextMessagesSequentially copies it per message
        // so per-item keys don't carry over.
        ext["greet"] = 1

        // Each nested lambda runs only when the previous step's onDone fires, so text waits for
        // image, and image waits for voice.
        sendVoiceGreeting(remoteUid, remoteImId, sayHiData.voice) {
            sendImageGreeting(remoteUid, remoteImId, sayHiData.img) {
                sayHiData.text?.let { sendTextMessagesSequentially(it, 0, remoteImId, ext) }
            }
        }

        // Posted right after the chain starts, without waiting for any onDone, so listeners may
        // see it before the messages are delivered.
        EventBus.getDefault()
            .post(SayHiResultEvent(Collections.singletonList(remoteUid), sayHiData.isEmpty))
    }

    /**
     * Sends one voice message, or calls onDone at once when the item is missing, has a
     * non-positive duration, or its file cannot be loaded.
     */
    private fun sendVoiceGreeting(
        remoteUid: Long,
        imId: String,
        data: GreetItemData?,
        onDone: () -> Unit
    ) {

        if (data == null || data.duration <= 0) {
            FMLog.error(MODULE, "voice greeting is null or duration invalid $data")
            onDone.invoke()
            return
        }

        // data.content is resolved to a local file path before the message is built.
        Axis.getService(IMeApiService::class.java)?.loadGreetingFilePath(data.content) {
            if (it == null) {
                FMLog.error(MODULE, "load voice greeting file failed $data")
                onDone.invoke()
                return@loadGreetingFilePath
            }

            val ext = mutableMapOf<String, Any>()
            ext["greet"] = 1

            // The message is built from the local file, then its attachment URL is set to
            // data.content.
            val message = ImMessageBuilder.createAudioMessage(
                imId,
                EChatMsgSessionType.P2P,
                File(it),
                data.duration,
                null,
                ext
            )
            (message.nimMessage.attachment as AudioAttachment).setUrl(data.content)
            sendMessage(message, onDone)
        }
    }

    /**
     * Same flow as sendVoiceGreeting, but it requires a positive width and height instead of a
     * duration.
     */
    private fun sendImageGreeting(
        remoteUid: Long,
        imId: String,
        data: GreetItemData?,
        onDone: () -> Unit
    ) {

        if (data == null || data.imageWidth <= 0 || data.imageHeight <= 0) {
            FMLog.error(MODULE, "image greeting is null or width or height invalid $data")
            onDone.invoke()
            return
        }

        Axis.getService(IMeApiService::class.java)?.loadGreetingFilePath(data.content) {
            if (it == null) {
                FMLog.error(MODULE, "load image greeting file failed $data")
                onDone.invoke()
                return@loadGreetingFilePath
            }

            val ext = mutableMapOf<String, Any>()
            ext["greet"] = 1

            val message = ImMessageBuilder.createImageMessage(
                imId,
                EChatMsgSessionType.P2P,
                File(it),
                null,
                ext
            )
            (message.nimMessage.attachment as ImageAttachment).setUrl(data.content)
            sendMessage(message, onDone)
        }
    }

    /**
     * Saves the message locally and then sends it. onSuccess, onFailed and onException all call
     * onDone, so a failed send does not stop the greeting chain.
     */
    private fun sendMessage(message: FLIMMessage, onDone: (() -> Unit)?) {
        FMLog.debug(MODULE, "sendMessage content=${message.clientId}")
        IMMessageUtil.saveToLocal(message)
        ImCustomNotificationCenter.sendMessage(
            message,
            false,
            true,
            object : RequestCallback<Void> {
                override fun onSuccess(result: Void?) {
                    FMLog.debug(MODULE, "sendMessage onSuccess=${message.clientId}")
                    onDone?.invoke()
                }

                override fun onFailed(code: Int) {
                    FMLog.error(MODULE, "sendMessage onFailed=$code")
                    onDone?.invoke()
                }

                override fun onException(exception: Throwable?) {
                    FMLog.error(MODULE, "sendMessage onException=$exception")
                    onDone?.invoke()
                }
            }
        )
    }

    /**
     * Recurses over messages by index and stops once current reaches messages.size. For three
     * items where the second has empty content, it sends item 0, skips item 1 without a send,
     * sends item 2, then returns at index 3.
     */
    private fun sendTextMessagesSequentially(
        messages: List<GreetItemData>,
        current: Int,
        remoteImId: String,
        ext: MutableMap<String, Any>
    ) {
        if (current >= messages.size) {
            return
        }

        val item = messages[current]
        if (item.content.isNotEmpty()) {
            // The per-message copy keeps say_hi_id out of ext, which is passed on unchanged to
            // later items.
            val msgExt = ext.toMutableMap()
            if (item.aiGreetId != 0L) {
                msgExt["say_hi_id"] = item.aiGreetId
            }
            sendMessage(
                ImMessageBuilder.createTextMessage(
                    remoteImId,
                    EChatMsgSessionType.P2P,
                    item.content, msgExt
                )
            ) {
                sendTextMessagesSequentially(messages, current + 1, remoteImId, ext)
            }
        } else {
            // An empty item is skipped synchronously, without waiting for any callback.
            sendTextMessagesSequentially(messages, current + 1, remoteImId, ext)
        }
    }

    /**
     * True while isFresh reports the uid's mark as current.
     */
    fun hadSayHi(remoteUid: Long): Boolean {
        val hadSayHi = hadSayHiCache.isFresh(remoteUid, false)

        FMLog.debug(MODULE, "hadSayHi uid=$remoteUid, hadSayHi=$hadSayHi")
        return hadSayHi
    }

    /**
     * Called by sayHiInBackground before it sends anything.
     */
    fun setHadSayHi(remoteUid: Long) {
        FMLog.debug(MODULE, "setHadSayHi uid=$remoteUid")
        hadSayHiCache.save(remoteUid, true)
    }

    /**
     * Fetches the server's configured greetings for uid, with greetingType passed through as
     * given.
     */
    fun fetchServerSayHiConfig(
        uid: Long,
        greetingType: Int?,
        callback: ResultCallback<List<GreetingData>>?
    ) {
        val reqTag = "getServerConfigureSayHiData"
        val req = FetchServerSayHiConfigRequest(uid, 1, greetingType)
        HttpMaster.request(req, object : ResponseCallback<GreetingListResp> {
            override fun onSuccess(dataFrom: DataFrom?, resp: GreetingListResp?) {
                FMLog.debug(MODULE, "$reqTag success resp=$resp")
                // A null response or list becomes an empty list, so onSuccess never receives null.
                callback?.onSuccess(resp?.list ?: emptyList())
            }

            override fun onFail(dataFrom: DataFrom?, rsp: HttpErrorRsp) {
                FMLog.debug(MODULE, "$reqTag failed=$rsp")
                // On failure the callback gets an empty list together with the error.
                callback?.onResult(arrayListOf(), rsp)
            }
        })
    }
}
