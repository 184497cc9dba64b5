/*
 * Shows the user say-hi contact list on top of BaseContactListActivity and lets the user clear it.
 * fetchList pulls the list from IConversationApiService, shows it and hands it to
 * SubConversationViewModel, whose messages LiveData, observed in initListener, shows it again. A
 * CountEvent with count 2 triggers a reload only while no fetch result has been applied yet.
 * Clearing goes from the title-bar button through a confirmation dialog to a service call, and its
 * completion event empties the list.
 */
package com.drarirel.funlove.message.history

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import chat.history.SubConversationViewModel
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.api.IMessageApiService
import com.dorrolia.core.axis.Axis
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.CountEvent
import event.UserSayHiContactClearCompleteEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import helper.DialogUtils
import resource.ResourceUtils

/**
 * Carries no route annotation, and Launcher.start opens it with an explicit intent.
 */
class UserSayHiContactListActivity : BaseContactListActivity() {

    companion object Launcher {

        /**
         * Entry point to start the user say-hi contact list activity.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, UserSayHiContactListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * False until a fetchList callback lands on a live activity. Once it is true,
     * onConversationListUpdate stops starting new fetches.
     */
    private var dataLoaded = false

    /**
     * Created lazily and scoped to this activity by ViewModelProvider, so the instance is kept
     * across configuration changes.
     */
    private val mVM: SubConversationViewModel by lazy {
        ViewModelProvider(this)[SubConversationViewModel::class.java]
    }

    override fun getAFConfigure(): TitleBarConfig {
        return TitleBarConfig(contentView = vb.root).apply {
            rightItemsConfig = TitleBarItemConfig("搭讪消息").apply {
                useIcon = false
                text = ResourceUtils.getString(R.string.message_clear)
                // Each click asks the service for the list again, so the dialog opens only if the
                // service currently reports at least one item.
                onClickListener = View.OnClickListener {
                    val messageService = Axis.getService(IConversationApiService::class.java)
                    messageService?.getUserSayHiList {
                        // The callback may arrive after the activity has started closing, and this
                        // check keeps the dialog off a finishing or destroyed screen.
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
        // The view model publishes its loadNearbyInfo results here, and the lifecycle-bound
        // observer redraws the list each time.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationListUpdate(event: CountEvent) {
        // Example: a count-2 event arriving before the first callback starts fetchList. A second
        // such event before that callback lands starts another fetch, because dataLoaded only
        // flips inside the callback.
        if (event.count == 2) {
            if (!dataLoaded) {
                fetchList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSayHiContactClearCompleteEvent(event: UserSayHiContactClearCompleteEvent) {
        hideLoading()
        updateList(mutableListOf())
    }

    private fun fetchList() {
        val messageService = Axis.getService(IConversationApiService::class.java)
        messageService?.getUserSayHiList {
            if (!isDestroyed && !isFinishing) {
                // Set only when the result is actually applied, so a fetch that returns after the
                // activity closes leaves it false.
                dataLoaded = true
                updateList(it)
                mVM.loadNearbyInfo(it)
            }
        }
    }

    private fun showClearDialog() {
        // The confirm text is on the negative button, so onNegativeButtonClick performs the clear
        // and the positive button only dismisses.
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
                    // The list is blanked immediately, and the loading state remains until the
                    // clear-complete event hides it.
                    showLoading()
                    mAdapter.setList(null)
                    val messageService = Axis.getService(IConversationApiService::class.java)
                    messageService?.clearUserSayHiContact()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            },
            "UserSayHiClearDialog"
        )
        DialogUtils.show(commonDialog)
    }
}
