/*
 * Shows a paged list of visitors: the view model loads pages, and the observers fill the adapter
 * and switch between list, empty and error states. Tapping a row opens that user's profile. The
 * greet buttons either open a private chat or start a greet request. The clear action asks for
 * confirmation and then empties the list. A say-hi event marks the greeted users as able to chat,
 * and the end-of-bar text button is shown only while the adapter holds rows.
 */
package com.drarirel.funlove.message.torroto

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.message.databinding.ActivityTorroToBinding
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.SayHiResultEvent
import biz.torroto.TorroToViewModel
import adapter.VisitMeAdapter
import app.torroto.TorroToPage
import toast.ToastUtil
import resource.ResourceUtils
import user.UserManager
import analytics.Analytics
import toast.ErrorToaster
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TorroToActivity : BaseActivity() {

    companion object {
        /**
         * Starts the page with no extras, so the view model must load everything itself.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, TorroToActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Inflated with no parent because vb.root is handed to the title bar config as the page root.
     */
    private val vb by lazy { ActivityTorroToBinding.inflate(LayoutInflater.from(this), null, false) }
    private val mViewModel: TorroToViewModel by lazy { ViewModelProvider(this)[TorroToViewModel::class.java] }

    /**
     * Set in initViews; initListener, the observers and updateClearButton all read it, so
     * initViews must run before them.
     */
    private lateinit var mAdapter: VisitMeAdapter

    override fun createTitleBar(): TitleBarConfig = TitleBarConfig(root = vb.root).apply {
        addItem(TitleBarItemConfig(title = ResourceUtils.getString(R.string.message_visit_me_title))
            .apply {
                // The clear text starts hidden; updateClearButton reveals it once rows exist.
                rightVisible = false
                rightText = ResourceUtils.getString(R.string.message_clear)
                rightClickListener = View.OnClickListener {
                    Analytics.track("MsgTorroToClearBtnClick")
                    showClearDialog()
                }
            })
    }

    override fun loadData() {
        showLoading()
        // The loading shown here is dismissed by the pageResult observer.
        mViewModel.refresh()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getCommonActionBar()?.setEndTextButtonVisible(View.GONE)
        mAdapter = VisitMeAdapter()
        vb.mRv.adapter = mAdapter
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            val iUserApi = Axis.getService(IUserApiService::class.java)
            iUserApi?.toUserInfoActivity(
                this@TorroToActivity,
                item.uid,
                null,
                "who_see_me"
            )
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.layoutBtnSayHi, R.id.ivBtnGreeting -> {
                    // Users who can already chat skip the greet request and go straight to private
                    // chat.
                    if (item.canPrivateChat) {
                        val iMsgApi = Axis.getService(IMessageApiService::class.java)
                        iMsgApi?.openPrivateChat(
                            this@TorroToActivity,
                            item.uid,
                            item.imAccId
                        )
                        return@setOnItemChildClickListener
                    }
                    // Loading is shown only when greet returns true; greetResult or
                    // greetErrorResult then dismisses it. When greet returns false, the tap does
                    // nothing more.
                    if (mViewModel.greet(this, item)) {
                        showLoading()
                        return@setOnItemChildClickListener
                    }
                }
            }
        }
        mAdapter.setOnLoadMoreListener(
            { mViewModel.loadNextPage() },
            vb.mRv
        )

        mViewModel.clearResult.observe(this) { success ->
            dismissLoading()
            // On success the adapter is emptied locally rather than reloaded, and
            // updateClearButton then hides the clear text because itemCount is 0.
            if (success) {
                mAdapter.setNewData(mutableListOf())
                showEmpty(
                    R.drawable.app_empty_icon,
                    ResourceUtils.getString(R.string.app_status_empty_tips)
                )
                updateClearButton()
                return@observe
            }

            ToastUtil.show(R.string.message_clear_visit_me_failed)
        }

        mViewModel.pageResult.observe(this) {
            val list = it.users
            dismissLoading()

            val hasMore = it.hasMore()
            // When hasMore() is false, the list is appended with addData. A null list only marks
            // the load-more as failed and keeps the existing rows.
            if (!hasMore) {
                hideStatusView()
                if (list == null) {
                    ToastUtil.show(R.string.common_failed_to_load_data)
                    mAdapter.loadMoreFail()
                } else {
                    updateLoadMoreState(it)
                    mAdapter.addData(list)
                }
                updateClearButton()
                return@observe
            }

            // When hasMore() is true, a null list clears any shown rows and shows an error view
            // whose retry calls refresh() again.
            list ?: run {
                if (mAdapter.data.isNotEmpty()) {
                    mAdapter.setNewData(null)
                }
                showError(
                    R.drawable.app_error_icon,
                    ResourceUtils.getString(R.string.app_status_error_tips),
                    ResourceUtils.getString(R.string.app_status_retry_tips)
                ) {
                    showLoading()
                    mViewModel.refresh()
                }
                updateClearButton()
                return@observe
            }

            // A non-null list when hasMore() is true replaces all rows, and an empty one also
            // shows the empty view.
            mAdapter.setNewData(list)
            updateLoadMoreState(it)
            if (list.isEmpty()) {
                showEmpty(
                    R.drawable.app_empty_icon,
                    ResourceUtils.getString(R.string.app_status_empty_tips)
                )
            }
            updateClearButton()
        }

        mViewModel.greetResult.observe(this) {
            dismissLoading()
            // isPlatform is true only when user info exists and isFemale is true. Only when it is
            // false is a chat opened after the greet, with isTorroToChat set.
            val isPlatform = UserManager.getUserInfo()?.isFemale == true
            if (!isPlatform) {
                val iMsgApi = Axis.getService(IMessageApiService::class.java)
                iMsgApi?.openPrivateChat(
                    this,
                    it.uid,
                    it.imAccId,
                    isTorroToChat = true
                )
            }
        }

        mViewModel.greetErrorResult.observe(this) {
            dismissLoading()
            ErrorToaster.showError(this, it)
        }
    }

    private fun updateLoadMoreState(bizHistory: TorroToPage) {
        // For example, a page with isPartialPage true calls loadMoreEnd, while a false or any
        // other value calls loadMoreComplete.
        when (bizHistory.isPartialPage) {
            true -> mAdapter.loadMoreEnd()
            else -> mAdapter.loadMoreComplete()
        }
    }

    fun updateClearButton() {
        if (mAdapter.itemCount > 0) {
            getCommonActionBar()?.setEndTextButtonVisible(View.VISIBLE)
        } else {
            getCommonActionBar()?.setEndTextButtonVisible(View.GONE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so SayHiResultEvent reaches only a live activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Unlocks private chat for the users that were greeted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSayHiSendResultEvent(event: SayHiResultEvent) {
        // Iterates a snapshot of the rows, but updates the item objects themselves. For example,
        // with rows for uids a, b, c and uidList [a, b], rows a and b get canPrivateChat true, and
        // c is left unchanged.
        val dataList = mAdapter.data.toList()
        dataList.forEach { item ->
            event.uidList.forEach {
                if (item.uid == it) {
                    item.updateCanPrivateChat(true)
                }
            }
        }
    }

    fun showClearDialog() {
        // Message, negative and positive button text ids given; the rest take their defaults
        // (mask 64375).
        val config = CommonDialogConfig(
            "", 0, "", R.string.visit_me_clear_dialog_msg, null, false,
            "", R.string.message_clear_dialog_btn_confirm, "", null, R.string.message_clear_dialog_btn_cancel,
            true, true, 0, 0, 0, 64375, null
        )
        val listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                // This loading is ended by the clearResult observer, on both success and failure.
                showLoading()
                mViewModel.clearTorroToList()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        CommonDialog(this, config, listener, "TorroToClearDialog").show()
    }

    override fun getPageName(): String {
        // Returns the fixed name "visit_me" as this page's name.
        return "visit_me"
    }
}
