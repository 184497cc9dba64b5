/*
 * Shows the settings page for one chat peer: avatar, name, remark name, blacklist switch and
 * follow label. It also offers actions to open the profile, edit the remark, clear history, block,
 * report and unfollow. The peer arrives as a serialized UserInfo extra, which start puts in.
 * initData copies its uid and imAccId into fields and renders it through bindUserInfo. Most
 * actions hand off to services looked up through Axis. The activity listens on EventBus between
 * initView and onDestroy for remark, relationship and black-state updates about the same peer,
 * patching the held userInfo and rendering it again.
 */
package com.drarirel.funlove.message.chat

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import callback.ConfirmCallback
import callback.ResultCallback2
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.ActivityChatSettingBinding
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.api.TextEditConfigure
import com.drarirel.funlove.user.api.pojo.UserRemarkResp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.BlackUserEvent
import app.event.OnChatHistoryClearEvent
import app.event.UserRelationshipUpdateEvent
import image.loadImage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.activity.PageKeyProvider
import dialog.DialogHelper
import resource.ResourceUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import app.dialog.DialogManager

/**
 * The caller must supply a UserInfo under the user_info extra. Without it, initData returns early,
 * uid stays 0, imAccId stays empty and no view is bound.
 */
@Route(path = "/message/chatSetting")
class ChatSettingActivity : BaseActivity(), PageKeyProvider {

    /**
     * Copied from userInfo in initData and passed to the profile, remark, report, block and
     * clear-history calls; blackSuccessEvent matches incoming events against this field.
     */
    var uid: Long = 0L
    var userInfo: UserInfo? = null
    var imAccId: String = ""
    /**
     * Inflated on first access; createPageConfig hands the same root view to the title bar config
     * as page content.
     */
    private val binding: ActivityChatSettingBinding by lazy {
        ActivityChatSettingBinding.inflate(LayoutInflater.from(this@ChatSettingActivity), null, false)
    }
    /**
     * Created on the first unfollow confirmation and scoped to this activity, so later
     * confirmations reuse the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    override fun initData()
    {
        super.initData()
        // The safe cast yields null when the extra is missing or is not a UserInfo, and that null
        // takes the early return below.
        val info = this.intent?.getSerializableExtra("user_info") as? UserInfo
        this.userInfo = info
        if (info == null) {
            return
        } else {
            info?.let { userInfo ->
                this.uid = userInfo.uid
                this.imAccId = userInfo.imAccId
            }
            bindUserInfo(this.userInfo)
        }
    }

    override fun initView(savedInstanceState: Bundle?)
    {
        super.initView(savedInstanceState)
        // Registration here pairs with the unregister in onDestroy; the @Subscribe methods receive
        // events only between those two calls.
        EventBus.getDefault().register(this)
    }

    override fun createPageConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = this.binding.getRoot()).apply {
            setBackgroundColor(R.color.chat_setting_background)
            setTitleBar(TitleBarItemConfig(title = getString(R.string.message_chat_setting), backgroundColor = ResourceUtils.getColor(R.color.chat_setting_background), showDivider = false))
        }
    }

    /**
     * Each row forwards to its own private handler, and none of the handlers reads the clicked
     * view.
     */
    override fun initListener() {
        super.initListener()
        this.binding.layoutInfo.setOnClickListener(fun (view: View?) {  onUserInfoClick(view) })
        this.binding.layoutRemarkName.setOnClickListener(fun (view: View?) {  onRemarkClick(view) })
        this.binding.layoutDelete.setOnClickListener(fun (view: View?) {  onClearHistoryClick(view) })
        this.binding.layoutBlack.setOnClickListener(fun (view: View?) {  onBlockClick(view) })
        this.binding.layoutReport.setOnClickListener(fun (view: View?) {  onReportClick(view) })
        this.binding.layoutFollow.setOnClickListener(fun (view: View?) {  onUnfollowClick(view) })
    }

    override fun onDestroy()
    {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Events for another user, or events that arrive while userInfo is still null, are ignored. A
     * match changes the held UserInfo in place and binds it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemarkName(event: UserRemarkResp) {
        FMLog.debug("ChatSettingActivity", "onUpdateRemarkName")
        val info = this.userInfo
        if (info == null || event.userId != info.uid) {
            
        } else {
            this.userInfo?.remarkName = event.remarkName
            bindUserInfo(this.userInfo)
        }
    }

    /**
     * Uses the same matching as onUpdateRemarkName, but copies the event's new relationship, which
     * changes the follow label on the next bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(event: UserRelationshipUpdateEvent) {
        FMLog.debug("ChatSettingActivity", "onUpdateRemarkName")
        val info = this.userInfo
        if (info == null || event.uid != info.uid) {
            
        } else {
            this.userInfo?.relationship = event.newRelationship
            bindUserInfo(this.userInfo)
        }
    }

    /**
     * This only swaps the icon and leaves userInfo.blacked untouched, so the model and the icon
     * stay in step only through bindUserInfo.
     */
    fun setSwitchState(open: Boolean) {
        this.binding.ivBlackList.setImageResource(
            if (open) R.drawable.message_icon_switch_on
            else R.drawable.message_icon_switch_off
        )
    }

    /**
     * Returns silently on null; otherwise every field is rendered again from the given user. For
     * example, an empty remarkName shows the fixed placeholder text. A relationship of 1 or 3
     * shows the unfollow string, and any other value, such as 0 or 2, shows follow.
     */
    fun bindUserInfo(userInfo: UserInfo?) {
        var followText: TextView? = null
        if (userInfo == null) {
            return
        } else {
            this.binding.ivAvatar.let {
                it.loadImage(userInfo.avatar, com.drarirel.funlove.appbase.R.drawable.shape_user_avatar_default_bg)
            }
            this.binding.txtName.setText(userInfo.nickname)
            this.binding.txtRemarkName.setText(if (TextUtils.isEmpty(userInfo.remarkName)) "未设置" else userInfo.remarkName)
            setSwitchState(userInfo.blacked)
            followText = this.binding.layoutFollow
            val relationship = userInfo.relationship
            followText.setText(ResourceUtils.getString(
                when (relationship) {
                    1,3 -> R.string.unfollow
                    else -> R.string.follow
                }
            ))
        }
    }

    private fun onUserInfoClick(view: View?) {
        Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(this, this.uid, this.userInfo, "message_private_more")
    }

    private fun onRemarkClick(view: View?) {
        editRemarkName()
    }

    private fun onClearHistoryClick(view: View?) {
        showClearHistoryDialog()
    }

    /**
     * Sends op 2 when the peer is already blacked and 1 otherwise, and does nothing while userInfo
     * is null. In this class the switch icon is redrawn afterwards only by blackSuccessEvent.
     */
    private fun onBlockClick(view: View?) {
        this.userInfo?.let {
            requestBlack(
                if (it.blacked) 2 else 1
            )
        }
    }

    /**
     * The view model's unfollow runs only from the confirm callback of the dialog, never directly
     * from the click.
     */
    private fun onUnfollowClick(view: View?) {
        this.userInfo?.let { info ->
            DialogHelper.showUnfollowConfirmDialog(this, info, "ChatUnfollowConfirmDialog", object : ConfirmCallback {
                override fun callback() {
                    viewModel.unfollow(info)
                }
            })
        }
    }

    private fun onReportClick(view: View?) {
        reportChat()
    }

    /**
     * Opens the shared text editor for the remark_name field, prefilled with the current remark or
     * an empty string when none is set; 0 and 10 are passed as the configuration's last two
     * arguments.
     */
    private fun editRemarkName() {
        val title = ResourceUtils.getString(R.string.user_info_menu_remarks)
        val placeholder = ResourceUtils.getString(R.string.user_info_custom_remarks_hint)
        val remarkName = this.userInfo?.remarkName
        Axis.getService(
            IUserApiService::class.java)?.toContentEdit(this,
                this.uid, "remark_name", TextEditConfigure(title, placeholder, remarkName ?: "", 0, 10))
    }

    private fun reportChat() {
        // Handed to the report dialog: it returns false once the activity is finishing or
        // destroyed, so no UI is touched. Otherwise it hides the loading indicator and returns
        // true.
        val activityCallback = {
            if (isDestroyed || isFinishing) {
                false
            } else {
                dismissLoading()
                true
            }
        }
        Axis.getService(IMixApiService::class.java)?.showReportListDialog(this, "chat", uid, "", activityCallback)
    }

    private fun requestBlack(op: Int) {
        val activityCallback = object : ResultCallback2<Boolean, Int, String> {
            override fun onResult(value1: Boolean?, value2: Int?, value3: String?, rsp: HttpErrorRsp?) {
                // value1 and value2 must be non-null or the casts throw; value3 may be null.
                handleResult(value1 as Boolean, (value2 as Number).toInt(), value3, rsp)
            }
            // A finishing or destroyed activity skips all UI work. Success shows the returned
            // message as a toast, and failure passes the error response to showHttpError.
            fun handleResult(success: Boolean, opType: Int, msg: String?, rsp: HttpErrorRsp?) {
                if (this@ChatSettingActivity.isDestroyed || this@ChatSettingActivity.isFinishing) {
                    return
                }
                this@ChatSettingActivity.dismissLoading()
                if (success) {
                    ToastUtil.showMessage(msg)
                } else {
                    this@ChatSettingActivity.showHttpError(rsp)
                }
            }
        }
        // If the user service is not registered, the safe call skips the dialog and the callback
        // never runs.
        Axis.getService(IUserApiService::class.java)?.showBlackUserDialog(this, this.uid, this.imAccId, op, activityCallback)
    }

    /**
     * Confirming deletes nothing in this class. It posts OnChatHistoryClearEvent with the peer uid
     * and shows the success toast at once, without waiting for any result, leaving the deletion to
     * that event's subscribers.
     */
    private fun showClearHistoryDialog() {
        var config = CommonDialogConfig("确定删除该聊天记录？", 0,
            "确定后，该会话的所有聊天记录将全部删除且永远无法找回，请谨慎操作！", 0, null, false,
            "", R.string.common_cancel, "删除", null, 0,
            false, false, 0, 0, 0, 59002, null)
        val clearHistoryDialog: CommonDialog = CommonDialog(this, config,
            object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    val imEvent = OnChatHistoryClearEvent(this@ChatSettingActivity.uid)
                    EventBus.getDefault().post(imEvent)
                    ToastUtil.showToast("删除成功!")
                }
            },
        "ChatClearChatHistoryDialog")

        DialogManager.show(clearHistoryDialog)
    }

    /**
     * Keeps the switch in step with black-state changes. Events are matched against the uid field,
     * which stays 0 when no user info was passed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: BlackUserEvent) {
        FMLog.debug("ChatSettingActivity", "blackSuccessEvent " + event)
        if (event.uid == this.uid) {
            this.userInfo?.isBlacked = event.blackState
            bindUserInfo(this.userInfo)
        }
    }

    companion object {
        /**
         * Puts userInfo under user_info even when it is null, and a null value sends initData down
         * its early return.
         */
        fun start(ctx: Context, userInfo: UserInfo?) {
            val intent: Intent = Intent(ctx, ChatSettingActivity::class.java)
            intent.putExtra("user_info", userInfo)
            ctx.startActivity(intent)
        }
    }

}
