/*
 * Shared base for screens that list conversations in a RecyclerView through RecentMessageAdapter.
 * initViews wires a tap to the subclass's openConversation and a long press to a menu dialog,
 * attaches the adapter and then calls initListener. Subclasses push data through updateList, which
 * swaps the adapter data on the UI thread and switches between the empty view and the content. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so subclasses receive
 * events through @Subscribe methods.
 */
package com.drarirel.funlove.message.history

import android.os.Bundle
import android.view.LayoutInflater
import org.greenrobot.eventbus.EventBus
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.databinding.ActivityMessageHistoryBinding
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kvo.KvoBinder
import message.dialog.MessageMenuDialog
import message.PermissionManager
import recent.RecentMessageAdapter
import resource.ResourceUtils
import app.user.ProfileFormatter

abstract class BaseContactListActivity : BaseActivity() {

    /**
     * Inflated lazily with no parent; subclasses hand its root to the title bar config as the
     * content view.
     */
    protected val vb: ActivityMessageHistoryBinding by lazy {
        ActivityMessageHistoryBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Unbound in onDestroy, and the history subclass also unbinds it before a clear.
     */
    protected val lifecycleHelper = KvoBinder(this)

    protected val mAdapter: RecentMessageAdapter by lazy { RecentMessageAdapter(false) }

    override fun initViews() {
        // getItem can return null, so taps and long presses on a missing row do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val currentItem = mAdapter.getItem(position)
            if (currentItem != null) {
                openConversation(currentItem)
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val currentItem = mAdapter.getItem(position)
            if (currentItem != null) {
                showLongClickDialog(currentItem, position = position)
            }
            // Returning true marks the long press as handled.
            true
        }
        vb.mRv.adapter = mAdapter
        // With animations off, whole-list swaps from updateList redraw at once.
        vb.mRv.itemAnimator = null
        initListener()
    }

    /**
     * Callers may be on any thread, so the work is posted to the UI thread. toMutableList gives
     * the adapter its own list, so a later mAdapter.remove never touches the caller's list.
     */
    protected fun updateList(list: List<MessageData>) {
        this.runOnUiThread {
            mAdapter.setNewData(list.toMutableList())
            // An empty list, such as the ArrayList sent after a clear, shows the empty icon and
            // tip instead of the list.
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

    protected fun showLongClickDialog(data: MessageData, position: Int) {
        // Only chat messages from non-official users get the menu; every other long press does
        // nothing.
        if (data.isChatMsg() && !ProfileFormatter.INSTANCE.isOfficialUser(data.imId)) {
            MessageMenuDialog(
                this,
                data,
                false,
                object : MessageMenuDialog.MenuSelectListener {
                    // Pinning is a no-op on these screens.
                    override fun onTopToggled(msg: MessageData) {
                    }

                    override fun onClearChatHistory(msg: MessageData) {
                        // Only a granted check (true) clears the P2P history for msg.imId; the row
                        // itself stays in the list.
                        PermissionManager.checkClearChatHistory(this@BaseContactListActivity) {
                            if (it) {
                                NIMClient.getService(MsgService::class.java).clearChattingHistory(
                                    msg.imId,
                                    SessionTypeEnum.P2P
                                )
                            }
                        }

                    }

                    override fun onDelete(msg: MessageData) {
                        PermissionManager.checkDeleteConversation(this@BaseContactListActivity) {
                            if (it) {
                                // Passes the captured data rather than msg. The row is then
                                // removed locally at the position captured at long-press time,
                                // without waiting for the service.
                                Axis.getService(IConversationApiService::class.java)?.deleteConversation(
                                    data,
                                    false,
                                    1
                                )
                                mAdapter.remove(position)
                            }
                        }
                    }
                }
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows super.onCreate, and onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper.unbind()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called with a non-null row on tap; each subclass decides how the chat opens.
     */
    protected abstract fun openConversation(messageData: MessageData)

    companion object
}
