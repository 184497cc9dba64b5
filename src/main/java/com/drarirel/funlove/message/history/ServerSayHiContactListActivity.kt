/*
 * Shows the server say-hi contact list on top of BaseContactListActivity and lets the user clear
 * it. fetchList pulls the list from IConversationApiService, shows it at once and hands it to
 * SubConversationViewModel, whose messages LiveData, observed in initListener, shows the list
 * again. Clearing runs from a title-bar button through a confirmation dialog to a service call,
 * and the screen is emptied when the matching completion event arrives on EventBus.
 */
package com.drarirel.funlove.message.history

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import chat.history.SubConversationViewModel
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.api.IMessageApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.core.axis.Axis
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.CountEvent
import event.ServerSayHiContactClearCompleteEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import helper.DialogUtils
import resource.ResourceUtils

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through
 * Launcher.start.
 */
@Route(path = "/message/serverSayHi")
class ServerSayHiContactListActivity : BaseContactListActivity() {

    companion object Launcher {

        /**
         * Entry point to start the server say-hi contact list activity.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, ServerSayHiContactListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private var dataLoaded = false

    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    private val mVM: SubConversationViewModel by lazy {
        ViewModelProvider(this)[SubConversationViewModel::class.java]
    }

    override fun getAFConfigure(): TitleBarConfig {
        return TitleBarConfig(contentView = vb.root).apply {
            rightItemsConfig = TitleBarItemConfig("今日缘分").apply {
                useIcon = false
                text = ResourceUtils.getString(R.string.message_clear)
                // The list is fetched again on each click rather than read from the adapter, so
                // whether the dialog opens depends on the service's current data.
                onClickListener = View.OnClickListener {
                    val messageService = Axis.getService(IConversationApiService::class.java)
                    messageService?.getServerSayHiList {
                        // The callback can land after the screen has closed, and this guard keeps
                        // a dialog from being shown on a finishing or destroyed activity.
                        if (!isDestroyed && !isFinishing) {
                            // Only offer clearing when there is something to clear
                            if (it.isNotEmpty()) {
                                showClearDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        fetchList()
    }

    override fun initListener() {
        // Results of loadNearbyInfo come back through this LiveData, and the observer is bound to
        // this activity's lifecycle, so it stops delivering once the activity is destroyed.
        mVM.messages.observe(this) { items ->
            updateList(items)
        }
    }

    override fun openConversation(item: MessageData) {
        Axis.getService(IMessageApiService::class.java)?.openMessageActivity(
            this,
            item.uid,
            item.imId,
            item.userInfo
        )
    }

    /**
     * Runs on the main thread and reloads only when count is exactly 3. Each such event fetches
     * again, whether or not data was already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationListUpdate(event: CountEvent) {
        if (event.count == 3) {
            fetchList()
        }
    }

    /**
     * Arrives after clearServerSayHiContact finishes, ends the loading state started in the dialog
     * handler, and shows an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServerSayHiContactClearCompleteEvent(event: ServerSayHiContactClearCompleteEvent) {
        hideLoading()
        updateList(mutableListOf())
    }

    private fun fetchList() {
        val messageService = Axis.getService(IConversationApiService::class.java)
        // The result comes back through a callback. If no service is registered, nothing is
        // fetched and the list stays as it was.
        messageService?.getServerSayHiList {
            if (!isDestroyed && !isFinishing) {
                dataLoaded = true
                // The raw list is shown right away, then passed to the view model, whose published
                // messages reach updateList through the observer in initListener.
                updateList(it)
                mVM.loadNearbyInfo(it)
            }
        }
    }

    private fun showClearDialog() {
        // The confirm text sits on the negative button and the cancel text on the positive one, so
        // onNegativeButtonClick is the path that clears.
        // Message, negative and positive button text ids given; the rest take their defaults
        // (mask 64379).
        val dialogConfig = CommonDialogConfig(
            "", 0, "是否删除所有消息", 0, null, false,
            "", R.string.message_clear_dialog_btn_confirm, "", null, R.string.message_clear_dialog_btn_cancel,
            true, true, 0, 0, 0, 64379, null
        )
        val commonDialog = CommonDialog(
            this,
            dialogConfig,
            object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    // The adapter is emptied at once, and the loading state stays on until the
                    // clear-complete event hides it.
                    showLoading()
                    mAdapter.setList(null)
                    val messageService = Axis.getService(IConversationApiService::class.java)
                    messageService?.clearServerSayHiContact()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            },
            "ServerSayHiClearDialog"
        )
        DialogUtils.show(commonDialog)
    }
}
