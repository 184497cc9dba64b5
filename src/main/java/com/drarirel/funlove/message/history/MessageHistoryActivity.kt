/*
 * History screen driven by ChatHistoryViewModel rather than the shared base class. initViews
 * builds the adapter, attaches the LiveData observer through initListener, shows loading and asks
 * the view model to load. Each emission hides loading and either fills the list or shows the empty
 * view, so the same observer also ends the loading started by a clear. Tapping a row opens the
 * chat and records its imId in the view model, and onResume resets it to null.
 */
package com.drarirel.funlove.message.history

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.message.databinding.ActivityMessageHistoryBinding
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import recent.RecentMessageAdapter
import resource.ResourceUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import viewmodel.ChatHistoryViewModel

class MessageHistoryActivity : BaseActivity() {

    private val vb: ActivityMessageHistoryBinding by lazy {
        ActivityMessageHistoryBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes.
     */
    private val mViewModel: ChatHistoryViewModel by lazy {
        ViewModelProvider(this).get(ChatHistoryViewModel::class.java)
    }

    /**
     * Assigned in initViews; touching it earlier throws.
     */
    private lateinit var mAdapter: RecentMessageAdapter

    override fun createTopBar(): TitleBarConfig {
        val topbar = TitleBarConfig(contentView = vb.root)
        val titleItem = TitleBarItemConfig(ResourceUtils.getString(R.string.message_history_title))
        titleItem.isRightVisible = true
        titleItem.rightText = ResourceUtils.getString(R.string.message_clear)
        titleItem.rightClickListener = View.OnClickListener {
            showClearDialog()
        }
        topbar.addItem(titleItem)
        return topbar
    }

    override fun initViews() {
        mAdapter = RecentMessageAdapter(false)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                Axis.getService(IMessageApiService::class.java)?.openChat(
                    this,
                    item.uid,
                    item.imId,
                    item.userInfo
                )
                // Marks which conversation was opened; onResume clears the mark when the user
                // comes back.
                mViewModel.setOpenedImId(item.imId)
            }
        }
        vb.recyclerView.adapter = mAdapter
        // The observer is attached before loadHistory runs, so the first result hides the loading
        // shown next.
        initListener()
        showLoading()
        mViewModel.loadHistory()
    }

    override fun initListener() {
        // Tied to this activity's lifecycle; the emitted list goes straight to the adapter without
        // the copy that updateList makes.
        mViewModel.historyList.observe(this) {
            hideLoading()
            mAdapter.setNewData(it)
            if (mAdapter.itemCount <= 0) {
                showEmptyView(
                    drawableResId = R.drawable.app_empty_icon,
                    tips = ResourceUtils.getString(R.string.app_status_empty_tips)
                )
            } else {
                showContent()
            }
        }
    }

    private fun showClearDialog() {
        CommonDialog(
            this,
            CommonDialogConfig(
                contentResId = R.string.message_history_clear_dialog_msg,
                positiveButtonTextResId = R.string.message_clear_dialog_btn_cancel,
                negativeButtonTextResId = R.string.message_clear_dialog_btn_confirm
            ),
            listener = object : CommonDialog.CommonDialogListener {
                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading()
                    // Loading is hidden only by the next historyList emission in the observer.
                    mViewModel.clearHistory()
                }
            },
            tag = "MessageHistoryClearDialog"
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Returning from a chat opened here resets the opened imId, so it is set only while that
        // chat is in front.
        mViewModel.setOpenedImId(null)
    }

    companion object
}
