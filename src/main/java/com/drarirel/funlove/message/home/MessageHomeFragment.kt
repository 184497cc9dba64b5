/*
 * Hosts a ViewPager2 of message tabs under a tab strip, with a menu icon, a delete icon and badges
 * on the tabs. Selecting a page stores the tab in the view model, shows or hides the delete icon,
 * turns swiping on or off, and posts a TabStateEvent. View model LiveData drives the menu dialog,
 * menu toggle results, the menu icon image and the stranger dot. A KVO binder feeds the new-fans
 * badge from the red point data. EventBus events arrive between onCreate and onDestroy and refresh
 * tabs, clear the stranger dot, switch tabs and return to the first page on reselect.
 */
package com.drarirel.funlove.message.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import httperror.HttpErrorHelper.showHttpError
import app.redpoint.MainRedPointManager
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.databinding.FragmentMessageHomeBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.BaseFragment
import ee.MessageHomePagerAdapter
import ee.MessageHomeViewModel
import ee.NestedScrollableHostUserInputEvent
import ui.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.menuconfig.UserMenuConfigManager
import result.ApiResult
import common.PageChangeCallback
import k8.MessageMenuItem
import org.greenrobot.eventbus.ThreadMode
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import toast.ToastUtil
import app.event.ClearCallHistoryEvent
import app.event.NoDisturbConfigEvent
import app.event.TabChangeEvent
import app.event.TabStateEvent
import app.event.UserUpdateEvent
import message.PermissionManager
import titlebar.TitleBarConfig
import message.dialog.MessageHomeMenuDialog
import kvo.KvoEvent
import kvo.KvoBinder

class MessageHomeFragment : BaseFragment() {
    /**
     * Inflated lazily with no parent and through requireActivity(), so it must not be touched
     * before the fragment is attached.
     */
    private val binding by lazy { FragmentMessageHomeBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }
    /**
     * Lets onResume skip its refresh the first time, because initPager has just loaded the pager
     * and menu data.
     */
    private var firstResume = true
    private val exposureTracker = KvoBinder(this)
    private var adapter: MessageHomePagerAdapter? = null
    private var dialog: MessageHomeMenuDialog? = null

    private val pageChangeListener = object : PageChangeCallback() {
        override fun onPageSelected(position: Int) {
            FMLog.debug("MessageHomeFragment", "onPageSelected $position")
            super.onPageSelected(position)
            // Keeps the view model's selected tab in step, and initPager reads it back to restore
            // the page.
            viewModel.setSelectedTab(position)
            binding.ivDelete.setVisible(position == 0)

            checkTopIconVisibility(position)
            // Swiping is switched off on page 1 only; NestedScrollableHostUserInputEvent can
            // switch it back on later.
            binding.vp.setUserInputEnabled(position != 1)
        }
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[MessageHomeViewModel::class.java]
    }

    @KvoMethodAnnotation(name = "kvo_new_fans_num", sourceClass = MainRedPointData::class)
    private fun updateNewFansNum(event: KvoEvent) {
        // A null new value counts as 0, so the badge on tab 1 is hidden.
        val num = event.getNewValue<Int>() ?: 0
        if (num > 0) {
            binding.tabLayout.showMsg(1, num)
        } else {
            binding.tabLayout.hideMsg(1)
        }
    }

    private fun checkTopIconVisibility(position: Int) {
        // Does nothing if the adapter is not created yet or has no fragment at this position, so
        // no event is posted.
        val fragment = adapter?.getTabFragment(position)
        fragment?.run {
            val isShowTopIcon = isNeedShowTopIcon()
            FMLog.info("MessageHomeFragment", "checkIsNeedShowTopIcon $isShowTopIcon")
            EventBus.getDefault().post(TabStateEvent("message", isShowTopIcon))
        }
    }

    private fun initPager() {
        PermissionManager.onMessageHomeCreate()
        val tabList = viewModel.getTabList()
        adapter = MessageHomePagerAdapter(this, tabList)
        binding.vp.registerOnPageChangeCallback(pageChangeListener)
        binding.vp.setAdapter(adapter)
        // With the limit equal to the tab count, pages stay alive once created, so getTabFragment
        // can return pages that are not on screen.
        binding.vp.setOffscreenPageLimit(tabList.size)
        binding.tabLayout.setViewPager(binding.vp)
        // A false param marks this as a prefetch, and initGetMenuListResult ignores results
        // carrying it.
        viewModel.requestMenuList(false)
        // Restores the last selected tab, or 0 when the view model holds none.
        val index = viewModel.getSelectedTabData().value ?: 0
        FMLog.debug("MessageHomeFragment", "index $index")
        binding.vp.setCurrentItem(index)
    }

    private fun initGetMenuListResult(it: ApiResult<Boolean, List<MessageMenuItem>, HttpErrorRsp>) {
        // Only requests from the menu icon click (param true) reach the dialog. For example, the
        // initPager request with false returns here without hiding loading or showing anything.
        if (it.param != true) {
            return
        }
        hideLoading()
        if (!it.isSuccess) {
            showHttpError(this, it.error)
            return
        }
        FMLog.debug("MessageHomeFragment", "initGetMenuListResult")
        val listener = object : MessageHomeMenuDialog.HomeMenuToggleListener {
            override fun onToggle(dialog: MessageHomeMenuDialog, tag: String, isToggled: Boolean) {
                showLoading()
                viewModel.toggleMenu(tag, isToggled)
            }
        }
        // Replaces the field without dismissing any earlier dialog, and a null list opens the
        // dialog empty.
        dialog = MessageHomeMenuDialog(requireActivity(), it.data ?: emptyList(), listener).also {
            it.show()
        }
    }

    private fun bindEvents() {
        binding.ivDelete.setOnClickListener {
            showClearDialog()
        }

        // Binds the KVO-annotated updateNewFansNum to the red point data, and onDestroyView
        // unbinds it.
        exposureTracker.bind(MainRedPointManager.getRedPointData())
        binding.ivMenu.setOnClickListener {
            showLoading()
            viewModel.requestMenuList(true)
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed even though
        // the fragment lives on.
        viewModel.getMenuListResult().observe(viewLifecycleOwner, ::initGetMenuListResult)
        viewModel.getMenuToggleResult().observe(viewLifecycleOwner) { result ->
            hideLoading()
            if (result.isSuccess) {
                // Only after a successful toggle are the dialog switches and the tab list
                // refreshed; a failure shows the HTTP error and leaves both as they were.
                dialog?.refreshSwitches()
                viewModel.refreshTabs()
            } else {
                showHttpError(this@MessageHomeFragment, result.error)
            }
        }
        viewModel.getMenuIconData().observe(viewLifecycleOwner) {
            binding.ivMenu.setImageResource(it)
        }
        viewModel.getStrangerRedPointData().observe(viewLifecycleOwner) { num ->
            updateStrangerRedPoint(num)
        }
    }

    private fun updateStrangerRedPoint(num: Int) {
        if (num > 0) {
            binding.tabLayout.showDot(2)
        } else {
            // Tab 2 shows a dot, not a count, and hideMsg clears it when the count is 0 or below.
            binding.tabLayout.hideMsg(2)
        }
    }

    private fun showClearDialog() {
        // title, message, negative button text and positive button text id given; the rest take
        // their defaults (mask 64442).
        val dialogConfig = CommonDialogConfig(
            "确定删除所有陌生人消息？", 0,
            "确定后，当前所有陌生人消息将全部删除且永远无法找回，请谨慎操作！", 0, null, false,
            "确定", 0, "", null, R.string.common_cancel, true, true, 0, 0, 0, 64442, null
        )
        val listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                showLoading()
                // If the service is not available, loading stays shown, because hideLoading is
                // only called from the callback.
                Axis.getService(IConversationApiService::class.java)
                    ?.clearStrangerMessage { success ->
                        if (isAdded && activity != null) {
                            hideLoading()
                            if (success) {
                                ToastUtil.showToast("已删除陌生人消息")
                            }
                        }
                    }
            }
        }
        // The confirm dialog starts the clear only on a positive click, and both buttons dismiss
        // it first.
        CommonDialog(
            requireActivity(),
            dialogConfig,
            listener,
            "ClearStrangerMessageRedPointDialog"
        ).show()
    }

    override fun createPageConfig(): TitleBarConfig {
        return TitleBarConfig(root_view = binding.root).apply {
            setTitleBarType(0)
            setImmersive(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noDisturbConfigUpdate(event: NoDisturbConfigEvent) {
        FMLog.info("MessageHomeFragment", "noDisturbConfigUpdate")
        // The tab list is rebuilt so it reflects the changed no-disturb settings.
        viewModel.refreshTabs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearCallHistoryRedPoint(event: ClearCallHistoryEvent) {
        FMLog.info("MessageHomeFragment", "onClearCallHistoryRedPoint")
        updateStrangerRedPoint(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can reach the fragment while it
        // has no view and the lazy binding is still in use.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Pager setup comes before bindEvents, so the initial menu prefetch is sent before the
        // result observer is attached.
        initPager()
        bindEvents()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        exposureTracker.unbindAll()
        // Unregisters the callback registered in initPager, so a recreated view does not end up
        // with the same listener twice on the lazily kept binding.
        binding.vp.unregisterOnPageChangeCallback(pageChangeListener)
        // Dismissing and clearing the dialog keeps it from outliving the view and stops a later
        // toggle result from refreshing it.
        dialog?.dismiss()
        dialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageHomeUserInputEnableEvent(event: NestedScrollableHostUserInputEvent) {
        FMLog.verbose("MessageHomeFragment", "onNestedScrollableHostUserInput ${event.isEnabled}")
        binding.vp.setUserInputEnabled(event.isEnabled)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSwitchIntimacyTab(event: UserUpdateEvent) {
        FMLog.info("MessageHomeFragment", "onMessageSwitchIntimacyTab")
        // A user update moves the tab strip to tab 1.
        binding.tabLayout.setCurrentTab(1)
    }

    override fun onResume() {
        super.onResume()
        // On later resumes, permissions, view model data and the current page's top-icon state are
        // refreshed; the first resume skips this.
        if (!firstResume) {
            PermissionManager.onMessageHomeResume()
            viewModel.refreshOnResume()
            checkTopIconVisibility(binding.vp.currentItem)
        }
        firstResume = false

        Axis.getService(IConversationApiService::class.java)?.run {
            startUpdateUserOnlineTag(false)
        }

        // 判断是否显示目录入口
        binding.ivMenu.setVisible(
            UserMenuConfigManager.INSTANCE.isMenuShown(19)
                ?: true
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabChangeEvent) {
        if (event.tabId == "message") {
            val adapter = adapter ?: return
            // The current page handles the reselect first. If it does not consume it and the pager
            // is not on page 0, the pager jumps back to page 0; for example, reselecting on page 2
            // moves to page 0.
            if (!adapter.handleTabReselect(binding.vp.currentItem)) {
                if (binding.vp.currentItem != 0) {
                    binding.vp.setCurrentItem(0)
                }
            }
        }
    }
}
