/*
 * MainActivity hosts the app's tab pager and starts app-wide services when it is created, then
 * releases them when it is destroyed. onCreate registers with EventBus, starts services found
 * through Axis, binds the red-point KVO data and observes two view-model LiveData streams that
 * drive the reply icon and the moment bubble. Tab clicks, tab changes and EventBus events such as
 * login, tab switch, home tab selection and video show tips then adjust badges, the two floating
 * bubbles, the background colour and analytics. The reply icon and the moment bubble never show
 * together, and showHotMatch with videoShowTipsHidden decides whether the recommend tab's dot
 * appears.
 */
package com.drarirel.funlove

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.drarirel.funlove.appbase.biz.customerservice.CustomerServiceManager
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.login.api.ILoginApiService
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.other.LogService
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.viewpager.BaseViewPagerActivity
import com.dorrolia.framework.widget.MomentNotificationResp
import com.dorrolia.framework.widget.tab.TabItemLayout
import com.gxqa.ketian.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.activity.ActivityStackManager
import app.appinfo.AppInfo
import app.config.manager.PageIndexManager
import app.config.manager.PushNotificationManager
import app.db.UserStoreHolder
import app.event.EventHolder
import app.event.FlagEvent
import app.event.HomeTabSelectedEvent
import app.event.LoginEvent
import app.event.MainSwitchTabEvent
import app.event.TabChangeEvent
import app.event.TabReselectEvent
import app.event.TabStateEvent
import app.event.VideoShowHotTipsEvent
import app.heartbeat.HeartBeatManager
import app.lifecycle.AppStateEvent
import app.redpoint.MainRedPointManager
import app.util.MemoryUtils
import pay.discount.DiscountRechargeManager
import toast.ToastUtil
import image.ImageLoader
import ui.ViewUtils
import kvo.KvoEvent
import kvo.KvoBinder
import resource.ResourceUtils
import router.Router
import session.UserSession
import analytics.Analytics
import notification.ImCustomNotificationCenter
import resume.ResumeTracker
import tabtracker.TabTracker
import metab.MeTabManager
import startup.StartupHelper
import pending.PendingActions
import com.dorrolia.framework.widget.TitleBar
import titlebar.TitleBarConfig
import accessibility.CheckAccessibilityManager
import maintab.MainTabController
import cache.CacheCleaner

@Route(path = "/main/home")
class MainActivity : BaseViewPagerActivity() {

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and is created lazily
     * on first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * Started with runNow in onCreate, reset on every onResume and released in onDestroy.
     */
    private val heartBeatManager by lazy {
        HeartBeatManager()
    }

    /**
     * Started in onCreate and stopped in onDestroy.
     */
    private val checkAccessibilityManager by lazy {
        CheckAccessibilityManager()
    }


    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at 0 means
     * the first press always shows the toast, because the current time minus 0 exceeds 2000.
     */
    private var lastBackPressTime = 0L

    /**
     * onCreate sets this to true, so the first onResume only clears it. Every later resume calls
     * checkHadRecommendList.
     */
    private var isFirstResume = true

    /**
     * Receives the tab list in loadTabs and the tab bar in onActivityInit, then gets selection,
     * message badge and top icon updates until release in onDestroy.
     */
    private val mainTabController = MainTabController()

    private val activityHelper = KvoBinder(this)

    companion object {

        private const val TAG = "MainActivity"

        // Does nothing when Axis has no conversation service registered, because of the safe call.
        private fun initConversationService() {
            val service = Axis.getService(IConversationApiService::class.java)
            service?.initService()
        }

        // Reacts only to true; a false value leaves the icon as it is, and hideReplyIcon is what
        // hides it.
        private fun MainActivity.onShowReplyChanged(it: Boolean) {
            if (it) {
                showReplyIcon()
            }
        }

        // Skips the notification while the reply icon is visible or the moment tab is current.
        // Otherwise it fills the bubble with the data and the avatar and sets a click that opens
        // jumpUrl.
        private fun MainActivity.onMomentNotification(it: MomentNotificationResp) {
            if (binding().ivReply.visibility == View.VISIBLE) {
                return
            }
            if (currentTabId() == "moment") {
                return
            }
            val notificationView = binding().ivReplyMoment
            notificationView.setMomentData(it)
            ImageLoader.load(binding().ivReplyMoment.avatarView, it.avatar)
            // The listener captures this notification, so each new notification replaces the click
            // target.
            binding().ivReplyMoment.setOnClickListener { _ ->
                Router.open(it.jumpUrl)

                ViewUtils.gone(binding().ivReplyMoment)

            }

            // Hidden while still showing on screen means the bubble was dismissed, not replaced
            binding().ivReplyMoment.setOnViewHideListener { t ->

                if (t == View.GONE && ViewUtils.isVisible(binding().ivReplyMoment)) {
                    EventBus.getDefault().post(FlagEvent(false))
                } else {
                    EventBus.getDefault().post(FlagEvent(true))
                }
            }
        }

    }

    /** Whether the recommend tab is on its hot match page (HomeTabSelectedEvent position 0). */
    private var showHotMatch = false

    /** True while hideVideoShowTips keeps the recommend tab's video show dot hidden. */
    private var videoShowTipsHidden = false

    /**
     * Reflects the last HomeTabSelectedEvent.
     */
    fun isShowHotMatch(): Boolean = showHotMatch

    fun setShowHotMatch(show: Boolean) {
        showHotMatch = show
    }

    /** Hides the recommend tab's video show dot, if shown, until showVideoShowTips. */
    fun hideVideoShowTips() {
        val tab = getTabItemLayout("recommend") ?: return
        if (tab.isBadgeVisible()) {
            tab.setBadgeVisible(false)
            videoShowTipsHidden = true
        }
    }

    /** Puts back the dot that hideVideoShowTips hid. */
    fun showVideoShowTips() {
        if (videoShowTipsHidden) {
            videoShowTipsHidden = false
            getTabItemLayout("recommend")?.setBadgeVisible(true)
        }
    }

    /**
     * Does nothing while the message tab is current. Otherwise it hides the moment bubble first,
     * so only the reply icon remains, and posts FlagEvent(true).
     */
    fun showReplyIcon() {
        if (currentTabId() == "message") {
            return
        }
        if (ViewUtils.isVisible(binding().ivReplyMoment)) {
            ViewUtils.gone(binding().ivReplyMoment)
        }
        ViewUtils.visible(binding().ivReply)
        EventBus.getDefault().post(FlagEvent(true))

    }

    /**
     * Posts FlagEvent(false) only when the icon was visible, so repeated calls post nothing extra.
     */
    fun hideReplyIcon() {
        if (ViewUtils.isVisible(binding().ivReply)) {
            ViewUtils.gone(binding().ivReply)
            EventBus.getDefault().post(FlagEvent(false))
        }
    }


    /**
     * Called once, from onCreate.
     */
    fun clearCaches() {
        CacheCleaner.clear()
    }


    /**
     * Names this activity's tab group for the base pager.
     */
    override fun tabHome(): String {
        return "main"
    }

    /**
     * The same list goes to the base pager through injectTabs and then to the tab controller,
     * which keeps both in step.
     */
    override fun loadTabs() {
        val tabs = viewModel.createMainTabs()
        injectTabs(tabs)
        mainTabController.bindTabs(tabs)
    }

    override fun customTitleBar(titleBar: TitleBar) {
        titleBar.setImmersive(true)
    }

    override fun onActivityInit(savedInstanceState: Bundle?) {
        super.onActivityInit(savedInstanceState)
        // The ARGB literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, and toInt keeps
        // the same 32 bits as the colour int.
        binding().divider.setBackgroundColor(0xFFEBDBC5.toInt())
        binding().tabBar.setBackgroundColor(ResourceUtils.getColor(R.color.main_tab_color))
        binding().root.setBackgroundColor(ResourceUtils.getColor(R.color.main_page_color))
        // The controller needs the tab bar container before it can apply badges or top icons.
        mainTabController.attachTabContainer(binding().tabBar)
        val gradientView = FMImageView(this).apply {
            adjustViewBounds = true
            setImageResource(R.drawable.common_top_gradient_bg)
        }
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Pins the gradient to the top of the root. Index 0 in addView places it behind the
        // existing children.
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        binding().root.addView(gradientView, 0, lp)
    }


    /**
     * Runs the base click handling, then posts TabReselectEvent with the clicked id on every
     * click, then applies rules for each tab.
     */
    override fun onTabItemClicked(
        item: TabItemLayout,
        tabId: String,
    ) {
        super.onTabItemClicked(item, tabId)
        EventBus.getDefault().post(TabReselectEvent(tabId))
        mainTabController.onTabSelected(item, tabId)
        when (tabId) {
            "recommend" -> {
                // On the hot match page the recommend dot is hidden, and otherwise a previously
                // hidden dot is restored.
                if (isShowHotMatch()) {
                    hideVideoShowTips()
                } else {
                    showVideoShowTips()
                }
                Analytics.trackEvent("MainTabRecommendClick")
            }

            "message" -> {
                hideReplyIcon()
                Analytics.trackEvent("MainTabMessageClick")
            }

            "me" -> {
                Analytics.trackEvent("MainTabMeClick")
            }

            "moment" -> {
                if (ViewUtils.isVisible(binding().ivReplyMoment)) {
                    // mData may be null, in which case a null url is passed to Router.open. The
                    // bubble is hidden in either case.
                    val data = binding().ivReplyMoment.mData
                    Router.open(data?.jumpUrl)
                }
                ViewUtils.gone(binding().ivReplyMoment)
            }
        }
    }

    /**
     * Only broadcasts the new tab id as a TabChangeEvent.
     */
    override fun onTabSelected(item: TabItemLayout, tabId: String) {
        EventBus.getDefault().post(TabChangeEvent(tabId))
    }

    override fun customTitleBarConfig(configure: TitleBarConfig) {
        configure.setShowTitleBar(false)
        configure.setBackgroundColorRes(R.color.transparent)
    }

    @KvoMethodAnnotation(
        name = "kvo_message_tab",
        sourceClass = MainRedPointData::class
    )
    /**
     * Called through KvoBinder when kvo_message_tab changes. The message tab shows the total
     * red-point count, and the controller is told which tab is current.
     */
    fun messageUnreadChange(data: KvoEvent) {
        setTabUnread("message", MainRedPointManager.getTotalRedPoint())
        mainTabController.updateMessageBadge(currentTabId())
    }


    @KvoMethodAnnotation(
        name = "kvo_moment_tab",
        sourceClass = MainRedPointData::class
    )
    /**
     * Called through KvoBinder when kvo_moment_tab changes.
     */
    fun momentTabRedPoint(menuData: KvoEvent) {
        setTabUnread("moment", MainRedPointManager.getRedPointData().momentTabRedPoint)

    }

    @KvoMethodAnnotation(
        name = "kvo_me_tab",
        sourceClass = MainRedPointData::class
    )
    /**
     * Called through KvoBinder when kvo_me_tab changes.
     */
    fun meTabRedPoint(menuData: KvoEvent) {
        setTabUnread("me", MainRedPointManager.getMeTabRedPoint())
    }

    /**
     * Has no effect when tabId has no tab data.
     */
    fun setTabUnread(tabId: String, unread: Int) {
        getTabData(tabId)?.unread = unread
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FMLog.info("MainActivity", "onCreate")
        window.navigationBarColor = Color.WHITE
        ImCustomNotificationCenter.init()
        Analytics.trackEvent("MainPageShow")
        EventBus.getDefault().apply {
            // EventBus throws when the same subscriber registers twice, so registration is
            // guarded.
            if (!isRegistered(this@MainActivity)) {
                register(this@MainActivity)
            }
        }
        StartupHelper().attach(this)
        heartBeatManager.runNow()
        val callService = Axis.getService(ICallApiService::class.java)
        callService?.initCallService()

        // On a fresh start, conversation init is posted to the root view and runs 100 ms later.
        // When the activity is restored from saved state, it runs at once.
        if (savedInstanceState == null) {
            binding().root.postDelayed({
                initConversationService()
            }, 100)
        } else {
            val conversationApiService =
                Axis.getService(IConversationApiService::class.java)
            conversationApiService?.initService()
        }

        ImCustomNotificationCenter.start()
        Axis.getService(IUserApiService::class.java)
            ?.getUserInfoById(UserSession.getUserId(), "other", null, null)

        // Finishes every other activity in the stack, which leaves this one as the only activity.
        ActivityStackManager.INSTANCE.finishMatching { it !is MainActivity }
        activityHelper.bind(MainRedPointManager.getRedPointData())

        Axis.getService(IPayApiService::class.java)?.init()

        Axis.getService(IUserApiService::class.java)?.initService()
        Axis.getService(IMessageApiService::class.java)?.initMessageService()
        // Resets the flag so the first onResume after creation skips the recommend-list check.
        isFirstResume = true

        MainRedPointManager.init()
        LogService.start()
        CustomerServiceManager.start()
        Axis.getService(IMixApiService::class.java)?.getRecommendFemaleList()

        clearCaches()

        MeTabManager.init()
        checkAccessibilityManager.start()

        viewModel.registerImListeners()


        // Both observers are tied to this activity's lifecycle and stop when it is destroyed.
        viewModel.replyFloatingLiveData.observe(this) {
            onShowReplyChanged(it)
        }
        binding().ivReplyMoment.setBackgroundImage(R.drawable.shape_common_moment_notification_bg)
        binding().ivReplyMoment.setDownArrowImage(R.drawable.ic_moment_bubbles_bottom_arrow)
        viewModel.recommendNotificationLiveData.observe(this) {
            onMomentNotification(it)
        }
        // Started after the observer is attached, so results reach onMomentNotification.
        viewModel.startCheckRecommendMoment()
    }

    /**
     * Mirrors onCreate by unregistering from EventBus and releasing the heartbeat, the tab
     * controller, the KVO binding, the red-point manager and the services.
     */
    override fun onDestroy() {
        super.onDestroy()
        FMLog.debug(TAG, "onDestroy")
        MemoryUtils.logMemory()
        AppInfo.INSTANCE.markFirstRunDone()
        EventBus.getDefault().unregister(this)
        heartBeatManager.release()
        mainTabController.release()
        activityHelper.unbind()
        MainRedPointManager.onDestroy()

        Axis.getService(IPayApiService::class.java)?.onExit()
        Axis.getService(IMessageApiService::class.java)?.onExit()
        val callService = Axis.getService(ICallApiService::class.java)
        callService?.onServiceExit()
        UserStoreHolder.clear()
        ImCustomNotificationCenter.release()
        LogService.stop()
        checkAccessibilityManager.stop()
    }


    /**
     * A top fragment that returns true from onBackPressed consumes the press. Otherwise, two
     * presses within 2000 ms send the user to the home screen and leave the app running. For
     * example, a press at 10000 shows the toast and stores 10000, a press at 11500 (a 1500 ms gap)
     * goes home, and a press at 12500 instead (a 2500 ms gap) shows the toast again.
     */
    override fun onBackPressed() {
        val topFragment = topFragment()
        if (topFragment != null && topFragment.onBackPressed(true)) {
            return
        }

        try {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
                val resType = R.string.main_press_back_again_to_exit_tips
                ToastUtil.showToast(
                    ResourceUtils.getFormattedString(
                        resType,
                        ResourceUtils.getString(R.string.app_name_placeholder)
                    )
                )
                lastBackPressTime = System.currentTimeMillis()
            } else {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            }
        } catch (e: Exception) {
            // If showing the toast or starting the home intent throws, the app exits.
            ActivityStackManager.INSTANCE.exitApp()
        }
    }

    /**
     * Only eventType 2 is acted on. It clears notifications and page index, resets two stored
     * values, returns to the root activity, dismisses the discount and opens login, then finishes
     * this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        FMLog.debug(TAG, "onLoginEvent" + "=" + event.eventType)
        // 2: logged out
        if (event.eventType == 2) {
            ImCustomNotificationCenter.clearAll()
            PageIndexManager.INSTANCE.clearPageIndex()

            CommonDBCache.apply {
                put(R.string.db_have_received_register_reward, false)
                put(R.string.db_home_check_in_dialog_info, "")
            }

            CustomerServiceManager.clear()
            ActivityStackManager.INSTANCE.exitToRoot()
            DiscountRechargeManager.INSTANCE.dismissDiscount()
            Axis.getService(ILoginApiService::class.java)
                ?.toLogin(this, true, event.consumed)
            // runCatching keeps a failure in cancelling notifications or clearing remarks from
            // stopping finish().
            runCatching {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
                Axis.getService(IUserApiService::class.java)?.clearUserRemark()
            }
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppState(event: AppStateEvent) {
        // Each app resume reports whether JPush sees notifications as enabled.
        if (event.appState == "app_resume") {
            PushNotificationManager.reportPermissionStatus(
                JPushInterface.isNotificationEnabled(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiamondRewardComplete(event: EventHolder) {
        FMLog.debug(TAG, "onDiamondRewardComplete")
        // Any EventHolder event on the bus triggers a fresh recommend list request.
        Axis.getService(IMixApiService::class.java)?.getRecommendFemaleList()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        FMLog.debug(TAG, "onNewIntent ${intent?.data}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainSwitchTabEvent) {
        FMLog.debug(TAG, "onSwitchTab" + "=" + event.tab)
        setInitialTab(event.tab)
        if (event.clearTop) {
            Axis.getService(ICommonApiService::class.java)?.clearExceptMainAndCalling()
        }
        // Opening the message tab this way also hides the reply icon, as a message tab click does.
        if (event.tab == "message") {
            hideReplyIcon()
        }
    }

    /**
     * Refreshes the heartbeat, red points, fan count, moment notification count and me-tab count
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        heartBeatManager.reset()
        ResumeTracker.track()
        MainRedPointManager.onMainResume()
        Axis.getService(IUserApiService::class.java)?.getNewFansNum(null)
        Axis.getService(IMomentApiService::class.java)?.getMomentNotificationNum(null)
        Axis.getService(IMeApiService::class.java)?.getMeRedNum()
        if (isFirstResume) {
            isFirstResume = false
        } else {
            Axis.getService(IMixApiService::class.java)?.checkHadRecommendList(this)
        }

        // Runs any pending route, the level-upgrade check and any notification the view model has
        // held back, on each resume.
        Router.checkPendingRoute()
        Axis.getService(IUserApiService::class.java)?.checkCacheUserLevelUpgradeEvent(this)
        viewModel.flushPendingNotification()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoShowHotTipsEvent(event: VideoShowHotTipsEvent) {
        // The dot shows only when the event asks for it and the hot match page is not showing. For
        // example, show=true with showHotMatch=true keeps it hidden. videoShowTipsHidden is not
        // changed here.
        getTabItemLayout("recommend")?.let {
            it.setBadgeVisible(event.show && !isShowHotMatch())
        }

    }

    /**
     * Leaving the recommend tab restores a hidden dot. The me tab uses sub_page_color as its
     * background, and every other tab uses main_page_color.
     */
    override fun onCurrentTabChangedTo(newTabId: String) {
        super.onCurrentTabChangedTo(newTabId)
        if (newTabId != "recommend") {
            showVideoShowTips()
        }
        if (newTabId == "me") {
            binding().root.setBackgroundColor(ResourceUtils.getColor(R.color.sub_page_color))
        } else {
            binding().root.setBackgroundColor(ResourceUtils.getColor(R.color.main_page_color))
        }
        TabTracker.track(newTabId)
        // Runs the pending action, if there is one, after each tab change.
        PendingActions.getPending()?.invoke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabSelectedEvent(event: HomeTabSelectedEvent) {
        // Position 0 means hot match. The dot is hidden only when the pager is also on its first
        // page, and is restored otherwise.
        setShowHotMatch(event.position == 0)

        if (isShowHotMatch() && binding().viewPager.currentItem == 0) {
            hideVideoShowTips()
        } else {
            showVideoShowTips()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabShowTopIcon(event: TabStateEvent) {
        FMLog.debug(TAG, "onMainTabShowTopIcon ${event.tabId}, ${event.visible}")
        // Logs the tab id and visibility, then hands the event to the tab controller.
        mainTabController.showTopIcon(event)
    }

}
