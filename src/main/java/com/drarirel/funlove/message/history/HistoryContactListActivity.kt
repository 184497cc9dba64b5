/*
 * Lists history contacts fetched from IConversationApiService.getHistoryList and shows them
 * through the base class's updateList. The title bar's clear action queries the list again and
 * opens a confirm dialog only when the list is non-empty. Confirming shows loading, unbinds the
 * KvoBinder and asks the service to clear. The list is emptied only when a
 * HistoryClearCompleteEvent arrives on the main thread. A CountEvent whose count is 1 triggers a
 * fresh fetch.
 */
package com.drarirel.funlove.message.history

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.Subscribe
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.api.IMessageApiService
import com.dorrolia.core.axis.Axis
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.CountEvent
import event.HistoryClearCompleteEvent
import org.greenrobot.eventbus.ThreadMode
import resource.ResourceUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import helper.DialogUtils

class HistoryContactListActivity : BaseContactListActivity() {

    override fun createTopBar(): TitleBarConfig {
        val topbar = TitleBarConfig(contentView = vb.root)
        val titleItem = TitleBarItemConfig(ResourceUtils.getString(R.string.message_history_title))
        // The right item is set up hidden; its text and listener apply only if it is shown.
        titleItem.isRightVisible = false
        titleItem.rightText = ResourceUtils.getString(R.string.message_clear)
        titleItem.rightClickListener = View.OnClickListener {
            Axis.getService(IConversationApiService::class.java)?.getHistoryList {
                // The callback can arrive after the screen is gone, so it is dropped then.
                if (isDestroyed || isFinishing) {
                    return@getHistoryList
                }
                // A null or empty history list means there is nothing to clear, so no dialog
                // appears.
                if (!it.isNullOrEmpty()) {
                    showClearHistoryDialog()
                }
            }
        }
        topbar.addItem(titleItem)
        return topbar
    }

    override fun initData(savedInstanceState: Bundle?) {
        fetchList()
    }

    private fun fetchList() {
        // Used for the first load and again on each CountEvent with count 1.
        Axis.getService(IConversationApiService::class.java)?.getHistoryList {
            if (isDestroyed || isFinishing) {
                return@getHistoryList
            }
            updateList(it.orEmpty())
        }
    }

    private fun showClearHistoryDialog() {
        // Message, negative and positive button text ids given; the rest take their defaults
        // (mask 64375).
        val dialogConfig = CommonDialogConfig(
            "", 0, "", R.string.message_history_clear_dialog_msg, null, false,
            "", R.string.message_clear_dialog_btn_confirm, "", null, R.string.message_clear_dialog_btn_cancel,
            true, true, 0, 0, 0, 64375, null
        )
        val dialog = CommonDialog(this, dialogConfig, object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            // The clear runs on the negative button. The loading view stays until
            // HistoryClearCompleteEvent hides it.
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                showLoading()

                // The KvoBinder is released before the clear is requested; onDestroy unbinds it
                // again.
                lifecycleHelper.unbind()
                Axis.getService(IConversationApiService::class.java)?.clearHistoryContact()
            }
        }, "ServerSayHiClearDialog")
        DialogUtils.show(dialog)
    }

    override fun openConversation(messageData: MessageData) {
        Axis.getService(IMessageApiService::class.java)?.openChat(
            this,
            messageData.uid,
            messageData.imId,
            messageData.userInfo
        )
    }

    /**
     * Delivered on the main thread. Any count other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationListUpdate(event: CountEvent) {
        if (event.count == 1) {
            fetchList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryContactClearCompleteEvent(event: HistoryClearCompleteEvent) {
        // Hides the loading shown when the clear was confirmed; the empty list then brings up the
        // empty view.
        hideLoading()
        updateList(ArrayList())
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, HistoryContactListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
