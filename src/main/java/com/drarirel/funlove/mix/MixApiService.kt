/*
 * Implements IMixApiService as a facade over several app features, and mostly forwards each call.
 * Some methods hand off to a shared model or singleton, or create a view or dialog. Most of the
 * others send an HTTP request through HttpMaster with one of the nested callback classes. Those
 * callbacks log the outcome and then turn it into a toast, an EventBus post, or a call to the
 * caller's listener or lambda. The only mutable state is two lazily built models and the cached
 * examine flag, which stays null until checkCurrentVersionIsExamine's asynchronous request
 * succeeds.
 */
package com.drarirel.funlove.mix

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse

import com.drarirel.funlove.appbase.biz.config.AppConfigureData
import com.drarirel.funlove.appbase.biz.im.custom.GetLogResp
import com.drarirel.funlove.appbase.biz.mix.GetUserProtocolResp
import com.drarirel.funlove.appbase.biz.mix.protocol.GetRedNumResp
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.api.feedback.FeedbackItem
import com.drarirel.funlove.mix.api.pojo.AntiFraudWarnDialogItem
import com.drarirel.funlove.mix.api.pojo.CommonGuideResp
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData
import com.drarirel.funlove.mix.gift.widget.GiftAnimLayout
import com.drarirel.funlove.mix.gift.widget.GiftPanelLayout
import com.drarirel.funlove.mix.gift.widget.LuckyGiftLotteryLayout
import com.drarirel.funlove.mix.other.IsExamineResp
import com.drarirel.funlove.mix.other.LogService
import com.drarirel.funlove.mix.videopreview.page.WatchVideoActivity
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.baseutil.log.FMLog

import app.config.manager.ServerAppConfigModel
import app.banner.AppBannerInfo
import event.CleanRedNumUpdateEvent
import app.event.UserVideoShowLikeUpdateEvent
import app.network.callback.HttpResponseCallback
import app.network.callback.ResponseCallback
import app.report.ReportModel
import app.report.ReportReasonDialog
import taltavik.FemaleListRecommendModel
import pagestay.PageStayReportModel
import org.greenrobot.eventbus.EventBus
import session.UserSession
import callback.ResultCallback
import ui.appscore.AppScoreDialog
import giftview.GiftAnimView
import giftview.GiftPanelView
import giftview.LuckyGiftLotteryView
import toast.ToastUtil
import user.UserManager
import rednum.CleanRedNumRequest
import rednum.RedNumRequest
import antifraud.AntiFraudWarnRequest
import bannerapi.AppAdBannerRequest
import feedback.FeedbackListRequest
import feedback.ReportFeedbackRequest
import examine.IsExamineRequest
import user.request.TimedUserRequest
import user.request.CommonGuideRequest
import user.request.GetUserProtocolRequest
import textutil.StringUtils

@Keep
@ServiceRegister(serviceInterface = IMixApiService::class)
class MixApiService : IMixApiService {

    companion object {
        /**
         * Shared by the outer class and every nested callback, so all log lines from this service
         * carry the same tag.
         */
        const val TAG = "MixApiService"
    }

    /**
     * Built on first use, and one instance serves the whole service, so the list requested in
     * getRecommendFemaleList is held by the same model that checkHadRecommendList later asks to
     * show.
     */
    private val femaleListRecommendModel: FemaleListRecommendModel by lazy {
        FemaleListRecommendModel()
    }

    /**
     * One shared instance, so a pageStayReportPause call reaches the same model that recorded the
     * matching pageStayReportResume.
     */
    private val mPageStayReportModel: PageStayReportModel by lazy {
        PageStayReportModel()
    }

    /**
     * Three states: null means no check has finished yet or the latest check failed, while true or
     * false is the last answer received.
     */
    private var mIsCurrentVersionIsExamine: Boolean? = null

    override fun getAppConfig(): AppConfigureData {
        return ServerAppConfigModel.INSTANCE.getAppConfigure()
    }

    override fun watchVideo(
        context: Context,
        videoInfo: MediaPreviewInfo,
        isAutoPlay: Boolean
    ) {
        WatchVideoActivity.launch(context, videoInfo, isAutoPlay)
    }

    /**
     * Only a male user triggers the request; when UserManager returns no user info, the comparison
     * with true fails and nothing is sent.
     */
    override fun getRecommendFemaleList() {
        FMLog.debug(TAG, "getRecommendFemaleList")
        val userInfo = UserManager.getUserInfo()
        if (userInfo?.isMale == true) {
            femaleListRecommendModel.requestRecommendList()
        }
    }

    /**
     * Reads the cache without any request, so callers must handle null before the first check
     * completes.
     */
    override fun isCurrentVersionIsExamine(): Boolean? {
        return mIsCurrentVersionIsExamine
    }

    /**
     * Passes 0 as the target uid, and the result, including null on failure, overwrites the cache;
     * for example, a successful response with isExamine() equal to 1, or with no body, stores
     * true.
     */
    override fun checkCurrentVersionIsExamine() {
        isExamine(0) {
            mIsCurrentVersionIsExamine = it
        }
    }

    /**
     * Same male-only gate as getRecommendFemaleList, and it uses the same model instance that the
     * earlier request filled.
     */
    override fun checkHadRecommendList(activity: Activity) {
        val userInfo = UserManager.getUserInfo()
        if (userInfo?.isMale == true) {
            femaleListRecommendModel.showPendingRecommend(activity)
        }
    }

    override fun showReportListDialog(
        context: Context,
        source: String,
        targetId: Long,
        id: String,
        canShowDialogCallback: () -> Boolean
    ) {
        // The category list loads asynchronously; ReportCategoryCallback asks
        // canShowDialogCallback again when the result arrives, so the caller can refuse the dialog
        // if its screen is no longer suitable.
        ReportModel.INSTANCE.loadReportList(
            source, ReportCategoryCallback(
                canShowDialogCallback, context, source, targetId, id
            )
        )
    }

    override fun getLogRespList(): List<GetLogResp> {
        return LogService.fetchLogs()
    }

    override fun uploadLog() {
        LogService.upload()
    }

    override fun likeVideoShow(
        uid: Long,
        operate: Int,
        likesNum: Long,
        listener: ResultCallback<Int>?
    ) {
        // likesNum is passed as the count before this operation; LikeVideoShowCallback derives the
        // new count from it only after the server accepts the change.
        HttpMaster.request(TimedUserRequest(uid, operate), LikeVideoShowCallback(
            operate, likesNum, uid, listener
        )
        )
    }

    override fun cleanRedNum(type: Int) {
        FMLog.debug(TAG, "cleanRedNum")
        // Whether a success posts an update event depends on type, which is decided in
        // CleanRedNumCallback.
        HttpMaster.request(CleanRedNumRequest(type), CleanRedNumCallback(type))
    }

    override fun isExamine(uid: Long, callback: ((Boolean?) -> Unit)?) {
        // Sends the logged-in session uid together with the target uid being checked.
        HttpMaster.request(IsExamineRequest(UserSession.getUid(), uid), IsExamineCallback(callback))
    }

    override fun getRedNum(type: List<Int>, param: Long, callback: ((GetRedNumResp) -> Unit)?) {
        FMLog.debug(TAG, "getRedNum $type")
        // type is also kept by the callback so that success and failure logs name the same
        // request.
        HttpMaster.request(RedNumRequest(type, param), RedNumCallback(type, callback))
    }

    override fun getAppAdBannerList(type: Int, callback: ((List<AppBannerInfo>?) -> Unit)?) {
        HttpMaster.request(AppAdBannerRequest(type), AppAdBannerCallback(callback))
    }

    override fun pageStayReportResume(uid: Long, type: Int) {
        mPageStayReportModel.resume(uid, type)
    }

    override fun pageStayReportPause(type: Int) {
        mPageStayReportModel.pause(type)
    }

    override fun getCommonGuide(
        type: Int,
        page: Int,
        targetId: Int?,
        listener: ResultCallback<CommonGuideResp>
    ) {
        FMLog.info(TAG, "getCommonGuide type=$type")
        // targetId may be null and is passed to the request unchanged.
        HttpMaster.request(CommonGuideRequest(type, page, targetId), CommonGuideCallback(listener))
    }

    override fun getFeedbackList(type: Int, listener: ResultCallback<List<FeedbackItem>>) {
        FMLog.info(TAG, "getFeedbackList")
        HttpMaster.request(FeedbackListRequest(type), FeedbackListCallback(listener))
    }

    override fun reportFeedback(type: Int, id: Int, ext: String) {
        FMLog.info(TAG, "reportFeedback id=$id, ext=$ext")
        // Fire-and-forget: the caller gets no result, and the user sees only the toast from
        // ReportFeedbackCallback.
        HttpMaster.request(
            ReportFeedbackRequest(type, id, ext), ReportFeedbackCallback()
        )
    }

    override fun getUserProtocol(type: Int, listener: ResultCallback<GetUserProtocolResp>) {
        FMLog.info(TAG, "getUserProtocol ${type}")
        HttpMaster.request(GetUserProtocolRequest(type), UserProtocolCallback(listener))
    }

    override fun showAppScoreDialog(context: Context) {
        // Each call builds and shows a new dialog instance.
        AppScoreDialog(context, "AppScoreDialog").show()
    }

    override fun getAntiFraudWarnDialogData(listener: ResultCallback<AntiFraudWarnDialogItem>) {
        FMLog.info(TAG, "getAntiFraudWarnDialogData")
        HttpMaster.request(AntiFraudWarnRequest(), AntiFraudWarnCallback(listener))
    }

    override fun getLuckyGiftLotteryLayout(context: Context): LuckyGiftLotteryView {
        // Each getter constructs a fresh view for the given context, so callers own and must
        // attach the returned view.
        return LuckyGiftLotteryLayout(context)
    }

    override fun getGiftPanelLayout(context: Context): GiftPanelView {
        return GiftPanelLayout(context)
    }

    override fun getGiftAnimLayout(context: Context): GiftAnimView {
        return GiftAnimLayout(context)
    }

    /**
     * Only type 1 posts CleanRedNumUpdateEvent on success; other types succeed silently, and a
     * failure is only logged, with no retry or event.
     */
    class CleanRedNumCallback(private val type: Int) :
        ResponseCallback<Any> {
        override fun onSuccess(from: DataFrom?, data: Any?) {
            FMLog.info(TAG, "cleanRedNum success=$data")
            if (type == 1) {
                EventBus.getDefault().post(CleanRedNumUpdateEvent())
            }
        }

        override fun onFail(from: DataFrom?, errorRsp: HttpErrorRsp?) {
            FMLog.error(TAG, "cleanRedNum failed=$errorRsp")
        }

    }

    /**
     * Reports a like or unlike to the user, posts the updated count, and notifies the optional
     * listener only on success.
     */
    class LikeVideoShowCallback(
        private val operate: Int,
        private val likesNum: Long,
        private val uid: Long,
        private val listener: ResultCallback<Int>?
    ) :
        ResponseCallback<Any> {
        override fun onSuccess(from: DataFrom?, data: Any?) {
            FMLog.info(TAG, "likeVideoShow success operate:$operate")
            // operate 0 shows the cancel toast, and any other value shows the like toast.
            if (operate == 0) {
                ToastUtil.showSuccessToast("已取消点赞", 0)
            } else {
                ToastUtil.showSuccessToast("点赞成功", 0)
            }

            // The new count is computed locally, not read from the server: with likesNum 10,
            // operate 1 posts 11, and any other operate posts 9.
            EventBus.getDefault()
                .post(
                    UserVideoShowLikeUpdateEvent(
                        uid, operate, operate,
                        if (operate == 1) likesNum + 1 else likesNum - 1
                    )
                )
            // The listener gets back the operate value it sent.
            listener?.onSuccess(operate)
        }

        /**
         * On failure the listener is never called, and a toast appears only when the error has a
         * non-null message.
         */
        override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
            FMLog.info(TAG, "likeVideoShow failed $error")
            if (error != null && error.message != null) {
                ToastUtil.showErrorToast(error.message)
            }
        }
    }

    class IsExamineCallback(private val callback: ((Boolean?) -> Unit)?) :
        ResponseCallback<IsExamineResp> {
        /**
         * When a body is present, only isExamine() equal to 1 gives true; 0 or any other value
         * gives false.
         */
        override fun onSuccess(from: DataFrom?, data: IsExamineResp?) {
            FMLog.debug(TAG, "isExamine onSuccess rsp=$data")
            // a missing response counts as examine mode
            callback?.invoke((data?.isExamine() ?: 1) == 1)
        }

        /**
         * null lets callers tell a failed request apart from a real true or false answer.
         */
        override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
            FMLog.debug(TAG, "isExamine onFail err=$error")
            callback?.invoke(null)
        }
    }

    class RedNumCallback(private val type: List<Int>, private val callback: ((GetRedNumResp) -> Unit)?) :
        ResponseCallback<GetRedNumResp> {
        /**
         * A null body is dropped, and failures call nothing, so the caller's lambda runs only for
         * a non-null response and the caller cannot detect failure.
         */
        override fun onSuccess(from: DataFrom?, data: GetRedNumResp?) {
            FMLog.info(TAG, "getRedNum  $type success=$data")
            if (data != null) {
                callback?.invoke(data)
            }
        }

        override fun onFail(from: DataFrom?, errorRsp: HttpErrorRsp?) {
            FMLog.error(TAG, "getRedNum  $type failed=$errorRsp")
        }

    }

    class AppAdBannerCallback(private val callback: ((List<AppBannerInfo>?) -> Unit)?) :
        ResponseCallback<List<AppBannerInfo>> {
        /**
         * Success always passes a non-null list, empty when the body is null, while failure passes
         * null, so callers tell failure from an empty result by the null.
         */
        override fun onSuccess(from: DataFrom?, data: List<AppBannerInfo>?) {
            FMLog.debug(TAG, "getAppAdBannerList onSuccess rsp=$data")
            callback?.invoke(data ?: emptyList())
        }

        override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
            FMLog.debug(TAG, "getAppAdBannerList onFail code=${error?.code}, msg=${error?.message}")
            callback?.invoke(null)
        }
    }

    /**
     * Hands the body to the listener unchanged, which may be null, and on failure calls onFail
     * with null data plus the error.
     */
    class CommonGuideCallback(private val listener: ResultCallback<CommonGuideResp>) :
        ResponseCallback<CommonGuideResp> {
        override fun onSuccess(
            from: DataFrom?,
            resp: CommonGuideResp?
        ) {
            FMLog.info(TAG, "getCommonGuide success=$resp")
            listener.onSuccess(resp)
        }

        override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {
            FMLog.error(TAG, "getCommonGuide failed=$rsp")
            listener.onFail(null, rsp)
        }
    }

    /**
     * Same forwarding pattern as CommonGuideCallback; only the list size is logged, so item
     * contents never reach the log.
     */
    class FeedbackListCallback(private val listener: ResultCallback<List<FeedbackItem>>) :
        ResponseCallback<List<FeedbackItem>> {
        override fun onSuccess(
            from: DataFrom?,
            rsp: List<FeedbackItem>?
        ) {
            FMLog.info(TAG, "getFeedbackList onSuccess rsp=${rsp?.size}")
            listener.onSuccess(rsp)
        }

        override fun onFail(from: DataFrom?, errorRsp: HttpErrorRsp?) {
            FMLog.error(TAG, "getFeedbackList onFail errorRsp=$errorRsp")
            listener.onFail(null, errorRsp)
        }
    }

    /**
     * Extends HttpResponseCallback rather than ResponseCallback so that onResponse also receives
     * the full response and can show the server's msg.
     */
    class ReportFeedbackCallback() : HttpResponseCallback<List<FeedbackItem>>() {
        override fun onResponse(
            from: DataFrom?,
            response: HttpResponse<List<FeedbackItem>>?,
            data: List<FeedbackItem>?
        ) {
            FMLog.info(TAG, "reportFeedback onSuccess rsp=${data?.size}")
            // Prefers the server message and falls back to a fixed thank-you text when msg is
            // null.
            if (response?.msg != null) {
                ToastUtil.showToast(response.msg)
            } else {
                ToastUtil.showToast("感谢您的反馈")
            }

        }

        override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {
            FMLog.error(TAG, "reportFeedback onFail errorRsp=$rsp")
            // Uses the error message only when StringUtils finds it non-empty; otherwise it shows
            // a fixed failure text.
            if (StringUtils.isNotEmpty(rsp?.message)) {
                ToastUtil.showToast(rsp?.message)
            } else {
                ToastUtil.showToast("通话质量上报失败，请稍后重试")
            }
        }

    }

    /**
     * Forwards the protocol response or the error to the listener, with null as the data argument
     * on failure.
     */
    class UserProtocolCallback(private val listener: ResultCallback<GetUserProtocolResp>) :
        ResponseCallback<GetUserProtocolResp> {
        override fun onSuccess(
            from: DataFrom?,
            rsp: GetUserProtocolResp?
        ) {
            FMLog.debug(TAG, "getUserProtocol onSuccess rsp=${rsp}")
            // delivers the result with no error
            listener.onSuccess(rsp)
        }

        override fun onFail(from: DataFrom?, errorRsp: HttpErrorRsp?) {
            FMLog.info(TAG, "getUserProtocol onFail err=$errorRsp")
            listener.onFail(null, errorRsp)
        }
    }

    /**
     * Same forwarding pattern as UserProtocolCallback, for the anti-fraud warning dialog data.
     */
    class AntiFraudWarnCallback(private val listener: ResultCallback<AntiFraudWarnDialogItem>) :
        ResponseCallback<AntiFraudWarnDialogItem> {
        override fun onSuccess(
            from: DataFrom?,
            rsp: AntiFraudWarnDialogItem?
        ) {
            FMLog.debug(TAG, "getAntiFraudWarnDialogData onSuccess rsp=${rsp}")
            // delivers the result with no error
            listener.onSuccess(rsp)
        }

        override fun onFail(from: DataFrom?, errorRsp: HttpErrorRsp?) {
            FMLog.info(TAG, "getAntiFraudWarnDialogData onFail err=$errorRsp")
            listener.onFail(null, errorRsp)
        }
    }

    /**
     * Keeps everything ReportReasonDialog needs so the dialog can be built once the category list
     * arrives.
     */
    class ReportCategoryCallback(
        private val canShowDialogCallback: () -> Boolean,
        private val context: Context,
        private val source: String,
        private val targetId: Long,
        private val id: String
    ) :
        ResultCallback<MutableList<ReportCategoryItemData>> {
        /**
         * The first parameter, although named error, holds the loaded category list; msg holds the
         * error.
         */
        override fun onResult(error: MutableList<ReportCategoryItemData>?, msg: HttpErrorRsp?) {
            // Checked before anything else, so a refusal suppresses both the dialog and the
            // failure toast.
            if (!canShowDialogCallback.invoke()) {
                return
            }
            // A non-empty list opens the dialog, while a null or empty list shows the load-failure
            // toast, whatever msg contains.
            if (error?.isNotEmpty() == true) {
                ReportReasonDialog(context, source, targetId, id, error).show()
            } else {
                ToastUtil.showToastRes(R.string.common_failed_to_load_data)
            }
        }
    }
}
