/*
 * Implements the me-module service interface as a thin dispatcher. Its methods start screens, or
 * send HTTP requests through HttpMaster, or delegate to the lazily built MeModel and
 * FreeInviteCallSwitchModel. The requests use one of the same-package callbacks, which turns the
 * reply into a ResultCallback result. The instance registers itself with the default EventBus when
 * it is constructed, so its two main-thread subscribers can refresh those models on beauty-guide
 * and login events. Entry to customer service goes through openServiceActivity, which may first
 * send an automatic feedback report before opening the chat.
 */
package com.drarirel.funlove.me.service

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import cn.com.funmeet.network.HttpMaster

import com.drarirel.funlove.appbase.biz.customerservice.CustomerServiceManager
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.dev.DevActivity
import com.drarirel.funlove.me.beauty.TeAvatarBeautyActivity
import com.drarirel.funlove.me.beauty.TeBeautyActivity
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.api.pojo.CheckUserAuthResp
import com.drarirel.funlove.me.api.pojo.FreeInviteCallSwitchResponse
import com.drarirel.funlove.me.auth.AuthCenterActivity
import com.drarirel.funlove.me.sayhisetting.GreetingSettingV2Activity
import com.drarirel.funlove.me.home.MeFragment
import com.drarirel.funlove.me.idauth.IdAuthActivity
import com.drarirel.funlove.me.phoneauth.PhoneAuthActivity
import com.drarirel.funlove.mix.api.IMixApiService
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity

import app.event.BeautySettingGuideEvent
import app.event.LoginEvent
import app.redpoint.MainRedPointManager

import greeting.GreetingFileLoader

import task.TaskFinishRequest

import feedback.FeedbackHelper

import callback.ResultCallback

import model.FreeInviteCallSwitchModel
import model.MeModel

import user.UserManager

import auth.CheckUserAuthRequest

import java.util.Collections

import org.greenrobot.eventbus.EventBus
import com.drarirel.funlove.me.avatarauth.AvatarAuthActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ServiceRegister(serviceInterface = IMeApiService::class)
@Keep
class MeApiService : IMeApiService {

    init {
        // EventBus rejects a class with no @Subscribe methods, and the two handlers at the end of
        // the class meet that requirement. Because registration happens at construction, events
        // posted before this object exists never reach it.
        EventBus.getDefault().register(this)
    }

    companion object {
        private const val TAG = "MeApiService"
    }

    /**
     * Both models are built on first use, so a service that never touches one of them never
     * creates it.
     */
    private val mMeModel by lazy { MeModel() }
    private val mFreeInviteCallSwitchModel by lazy { FreeInviteCallSwitchModel() }

    override fun meFragmentName(): String {
        return MeFragment::class.java.name
    }

    override fun toCustomerService(context: Context, user: UserInfo): Boolean {
        return openServiceActivity(context, user)
    }

    override fun checkoutAddVideoShowTaskIsFinish(listener: ResultCallback<Boolean>) {
        // This sends the same TaskFinishRequest as checkPostMomentTaskIsFinish. Only the callback
        // differs: it reads the new-register list instead of the auth list, and it defaults to
        // true instead of false.
        HttpMaster.request(TaskFinishRequest(null), NewRegisterTaskCallback(listener))
    }

    override fun getFreeInviteCallSwitch(need: Boolean, listener: ResultCallback<FreeInviteCallSwitchResponse>?) {
        mFreeInviteCallSwitchModel.fetch(need, listener)
    }

    override fun setFreeInviteCallSwitchStatus(type: Int, listener: ResultCallback<Boolean>) {
        mFreeInviteCallSwitchModel.setSwitchStatus(type, listener)
    }

    override fun updateFreeInviteCallSwitchStatus(type: Int) {
        mFreeInviteCallSwitchModel.updateStatus(type)
    }

    override fun toCustomerService(context: Context): Boolean {
        // Returns false without opening anything when UserManager has no user info. Otherwise it
        // goes through the two-argument overload and openServiceActivity.
        val userInfo = UserManager.getUserInfo() ?: return false
        return toCustomerService(context, userInfo)
    }

    override fun getBindPhoneIntent(activity: Activity, fromType: Int): Intent? {
        return PhoneAuthActivity.createIntent(activity, fromType)
    }

    override fun goBindPhone(activity: Activity, fromType: Int, serverLoginRes: ServerLoginResp?) {
        PhoneAuthActivity.start(activity, fromType, serverLoginRes)
    }

    override fun getMeRedNum() {
        val service = Axis.getService(IMixApiService::class.java)
        // Asks the mix service for red-dot counts of type 4 only. The call is skipped when Axis
        // has no IMixApiService, and nothing happens when the response list is null.
        service?.getRedNum(Collections.singletonList(4), 0L) { resp ->
            resp.list?.apply {
                for (mixRedNumItem in this) {
                    // Every matching item overwrites the welfare red point, so with several type-4
                    // items the last one in the list wins.
                    if (mixRedNumItem.type == 4) {
                        MainRedPointManager.setMeWelfareRed(mixRedNumItem.num)
                    }
                }
            }
        }
    }

    override fun checkPostMomentTaskIsFinish(listener: ResultCallback<Boolean>) {
        HttpMaster.request(TaskFinishRequest(null), PostMomentTaskCallback(listener))
    }

    override fun toAuth(activity: FragmentActivity, authType: Int) {
        // Codes not listed here do nothing. The real-name code and the liveness code both end in
        // IdAuthActivity with id_only 0, while 10006 opens it with 1.
        when (authType) {
            10007 -> {
                toLivenessAuth(activity)
            }
            10005 -> {
                toPhoneAuth(activity, 3)
            }
            10009 -> {
                toRealNameAuth(activity)
            }
            10008 -> {
                toAvatarAuth(activity)
            }
            10006 -> {
                toIdAuth(activity, 1)
            }
            10010 -> {
                toAuthCenter(activity, 1)
            }
        }
    }

    private fun toPhoneAuth(activity: Activity, source: Int) {
        PhoneAuthActivity.start(activity, source)
    }

    /** Real-name authentication with the face check. */
    private fun toRealNameAuth(context: Context) {
        toIdAuth(context, 0)
    }

    /** Liveness is checked by the face verification of the real-name page. */
    private fun toLivenessAuth(context: Context) {
        toIdAuth(context, 0)
    }

    override fun toAvatarAuth(context: Context) {
        val intent = Intent(context, AvatarAuthActivity::class.java)
        // A non-Activity context has no task to start the screen in, so FLAG_ACTIVITY_NEW_TASK is
        // added. toIdAuth and toGreetingEdit follow the same pattern.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun toIdAuth(context: Context, idOnly: Int) {
        val intent = Intent(context, IdAuthActivity::class.java)
        // Within this class, id_only is 0 on the real-name and liveness paths and 1 on the 10006
        // path.
        intent.putExtra("id_only", idOnly)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun toAuthCenter(activity: Activity, from: Int) {
        AuthCenterActivity.start(activity, from)
    }

    override fun toGreetingEdit(context: Context) {
        val intent = Intent(context, GreetingSettingV2Activity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun loadGreetingFilePath(url: String, callback: ((filePath: String?) -> Unit)?) {
        GreetingFileLoader.load(url, callback)
    }

    /**
     * The feedback report does not affect the return value, which comes only from
     * CustomerServiceManager. userInfo is passed through even when it is null.
     */
    private fun openServiceActivity(context: Context, userInfo: UserInfo?): Boolean {
        // The default of 0 means a device with no stored time always passes the window check. For
        // example, a stored 10,000,000 ms and a current time of 11,900,000 ms give 1,900,000,
        // which is more than 1,800,000, so a report is sent. A current time of 11,000,000 gives
        // 1,000,000, so only a debug line is logged.
        val lastTs = CommonDBCache.getLong(
            R.string.db_last_auto_feedback_time,
            0L
        )
        // Auto feedback is sent at most once every 30 minutes
        if (System.currentTimeMillis() - lastTs > 1800 * 1000L) {
            // The collected content goes in as the third argument, with an empty contact and type
            // 1.
            val feedbackContent = FeedbackHelper.getFeedbackContent()
            mMeModel.feedback(
                "进入客服自动反馈",
                "",
                feedbackContent,
                1,
            )
        } else {
            FMLog.debug(TAG, "30m内再次进入客服界面不上报日志")
        }
        return CustomerServiceManager.openCustomerService(context, userInfo)
    }

    override fun toDev(activity: BaseActivity) {
        DevActivity.Companion().checkActivity(activity)
    }

    override fun checkUserAuth(type: Int, listener: ResultCallback<CheckUserAuthResp>) {
        FMLog.info(TAG, "checkUserAuth type=${type}")
        // Replies reach the listener through CheckUserAuthCallback, which logs them under this
        // same tag.
        HttpMaster.request(CheckUserAuthRequest(type), CheckUserAuthCallback(listener))
    }

    override fun feedback(
        content: String,
        contact: String,
        attachFilePath: String?,
        type: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        mMeModel.feedback(content, contact, attachFilePath, type, callback)
    }

    /**
     * The handler runs on the main thread whatever thread posted the event, then asks MeModel to
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeautySettingGuide(event: BeautySettingGuideEvent) {
        FMLog.debug(TAG, "onBeautySettingGuide")
        mMeModel.refreshIxteTec()
    }

    override fun startBeautySetting(context: Activity) {
        TeBeautyActivity.start(context)
    }

    override fun startAvatarBeauty(activity: Activity, path: String) {
        TeAvatarBeautyActivity.start(activity, path)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        FMLog.debug(TAG, "onLoginEvent ${event.eventType}")
        // Only eventType 2 refreshes the free-invite-call switch. Other login event types are
        // logged and ignored.
        if (event.eventType == 2) {
            mFreeInviteCallSwitchModel.refresh()
        }
    }
}
