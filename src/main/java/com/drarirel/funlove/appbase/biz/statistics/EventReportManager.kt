/*
 * Sends analytics events to the server as fire-and-forget HTTP requests. reportEvent, and its
 * alias report, first checks a server config switch. It then shapes the request by event subtype:
 * coded events send only their code, while moment events send a limit and a code. Every request
 * goes through sendReport, whose callback only logs the result.
 */
package com.drarirel.funlove.appbase.biz.statistics

import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseutil.log.FMLog
import app.config.manager.ServerAppConfigModel
import app.pick.MomentPickRequest
import app.pick.MomentRequest
import app.pick.PickType
import app.http.HttpRequest

object EventReportManager {

    /**
     * Only logs the outcome; the response body and error details are ignored.
     */
    private class ReportCallback(private val tag: String) : ResponseCallback<Any?> {

        override fun onFail(dataFrom: DataFrom?, errorRsp: HttpErrorRsp?) {
            FMLog.d(TAG, "上报事件失败: $tag")
        }

        override fun onSuccess(dataFrom: DataFrom?, any: Any?) {
            FMLog.d(TAG, "上报事件成功: $tag")
        }
    }

    fun reportFirstEvent() {
        reportEvent(PickType.CodedPickType.FirstAppOpen.INSTANCE)
    }

    fun reportSecondEvent() {
        reportEvent(PickType.CodedPickType.UserPrivacyAgree.INSTANCE)
    }

    fun reportThirdEvent() {
        reportEvent(PickType.CodedPickType.UserUploadPersonalInfo.INSTANCE)
    }

    /**
     * Callers reaching this directly skip the config switch in reportEvent.
     */
    fun byHttpSimple(event: PickType.CodedPickType) {
        sendReport(
            type = event.code,
            requestProvider = { MomentRequest(event.code) },
            tag = event::class.simpleName ?: "Unknown",
        )
    }

    fun byHttpWithIds(event: PickType.MomentPickBase) {
        // Empty codes are dropped without a log line.
        if (event.code.isEmpty()) return
        sendReport(
            type = event.limit,
            requestProvider = { MomentPickRequest(event.limit, event.code) },
            tag = event::class.simpleName ?: "Unknown",
        )
    }

    /**
     * type only feeds the log line.
     */
    fun <T> sendReport(
        type: Int,
        requestProvider: () -> HttpRequest<T>,
        tag: String,
    ) {
        FMLog.d(TAG, "开始上报事件: $tag, 类型: $type")
        HttpMaster.request(requestProvider(), ReportCallback(tag))
    }

    fun reportEvent(event: PickType) {
        // When this server flag is off the event is dropped, not kept for later.
        if (ServerAppConfigModel.INSTANCE.appConfigure.isReportPageExposure().not()) {
            FMLog.debug(TAG, "事件上报功能未开启")
            return
        }
        when (event) {
            is PickType.CodedPickType -> byHttpSimple(event)
            is PickType.MomentPickBase -> byHttpWithIds(event)
        }
    }

    fun report(event: PickType) = reportEvent(event)

    private const val TAG = "EventReportManager"
}
