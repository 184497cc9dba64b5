/*
 * Drives the main screen. It exposes two read-only LiveData streams: a reply-floating flag and
 * moment notifications. Both are fed by one IM listener for custom types 6 and 33 and by a timed
 * recommend check that calls the moment service. A second timed queue, built from a
 * comma-separated config string, posts a hot-tips event. A notification that arrives while another
 * activity is on top is held in pendingNotification until flushPendingNotification posts it.
 * registerImListeners should be paired with onCleared, which unregisters both types and cancels
 * both queues; createMainTabs builds the four bottom tabs and applies the saved selection.
 */
package com.drarirel.funlove

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activity.ActivityStackManager
import callback.ResultCallback
import checktask.RecommendCheckTaskQueue
import checktask.VideoShowCheckTaskQueue
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.home.api.IRecommendApiService
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.recommend.home.activity.RecommendActivityModel
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.widget.MomentNotificationResp
import com.dorrolia.framework.widget.tab.TabItemData
import com.gxqa.ketian.R
import app.config.manager.PageIndexManager
import app.config.manager.VideoShowConfigManager
import display.DensityUtils
import app.event.EventPoster
import app.event.VideoShowHotTipsEvent
import notification.ImCustomNotificationCenter
import notification.ImCustomNotificationListener
import resource.ResourceUtils
import stringext.notNullAndEmpty
import app.config.ConfigSwitch
import user.UserManager

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Only ever posted true, and only from the type 6 branch for a female user, so observers never
     * see it reset to false by this class.
     */
    private val replyFloatingState = MutableLiveData<Boolean>()
    val replyFloatingLiveData = replyFloatingState as LiveData<Boolean>

    private val recommendNotificationState = MutableLiveData<MomentNotificationResp>()
    val recommendNotificationLiveData =
        recommendNotificationState as LiveData<MomentNotificationResp>

    /**
     * Holds at most one notification; a newer one from setPendingNotification or
     * requestRecommendMoment overwrites the older.
     */
    private var pendingNotification: MomentNotificationResp? = null

    private var recommendCheckTaskQueue = RecommendCheckTaskQueue()

    private var videoShowCheckTaskQueue = VideoShowCheckTaskQueue()

    /**
     * Posts and clears the held notification, so a second call with nothing new held does nothing.
     */
    fun flushPendingNotification() {
        if (pendingNotification != null) {
            recommendNotificationState.postValue(pendingNotification!!)
            pendingNotification = null
        }
    }

    /**
     * The same listener instance serves both types, so onCleared must unregister exactly these two
     * numbers with this instance.
     */
    fun registerImListeners() {
        ImCustomNotificationCenter.register(6, imNotificationListener)
        ImCustomNotificationCenter.register(33, imNotificationListener)
    }

    /**
     * Parses the recommend check list from app config and starts the queue, which calls
     * requestRecommendMoment on each trigger. A missing service, config or value starts nothing,
     * and any exception inside is swallowed by runCatching.
     */
    fun startCheckRecommendMoment() {
        runCatching {
            val checkStrList = Axis.getService(IMixApiService::class.java)
                ?.appConfig?.checkRecommendMomentTask
            checkStrList?.let {
                val checkList = mutableListOf<Long>()
                // Entries are not trimmed, so "10,20,abc" gives [10, 20] but "10, 20" gives only
                // [10], because " 20" fails toLongOrNull.
                val checkArray = it.split(",").toList()
                checkArray.forEach { timeStr ->
                    timeStr.toLongOrNull()?.let { time ->
                        checkList.add(time)
                    }
                }
                FMLog.info(TAG, "moment check task:$checkList")
                recommendCheckTaskQueue.start(checkList) {
                    FMLog.info(TAG, "checkNetRecommendMoment")
                    requestRecommendMoment()
                }
            }
        }
    }

    /**
     * When no user info is available the early return is skipped and the queue still starts.
     */
    fun startCheckVideoShow() {
        // 女用户不播放
        UserManager.getUserInfo()?.let {
            if (it.isFemale) {
                return
            }
        }
        runCatching {
            val checkStrList = Axis.getService(IMixApiService::class.java)
                ?.appConfig?.checkVideoShowTask
            checkStrList?.let {
                val checkList = mutableListOf<Long>()
                // Same parsing as the recommend list: non-numeric or space-padded entries are
                // dropped silently.
                val checkArray = it.split(",").toList()
                checkArray.forEach { timeStr ->
                    timeStr.toLongOrNull()?.let { time ->
                        checkList.add(time)
                    }
                }
                FMLog.info(TAG, "video show check task:$checkList")
                // Each trigger posts VideoShowHotTipsEvent(true); nothing here ever posts false.
                videoShowCheckTaskQueue.start(checkList) {
                    EventPoster.INSTANCE.post(VideoShowHotTipsEvent(true))
                }
            }
        }
    }

    /**
     * Passing null clears any held notification without posting it.
     */
    fun setPendingNotification(notification: MomentNotificationResp?) {
        this.pendingNotification = notification
    }

    /**
     * Unregisters the listener and cancels both queues, so no callback from them posts into this
     * cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        ImCustomNotificationCenter.unregister(6, imNotificationListener)
        ImCustomNotificationCenter.unregister(33, imNotificationListener)
        recommendCheckTaskQueue.cancel()
        videoShowCheckTaskQueue.cancel()
    }

    /**
     * Only content types 6 and 33 are handled; a null content or any other type is ignored.
     */
    private val imNotificationListener = ImCustomNotificationListener { notification ->
        val notify = notification.content
        notify?.apply {
            when (type) {
                // message point status
                6 -> {
                    val contactsPointStatus = msgPointStatusList
                    // Scanning stops at the first stranger entry with status 1, and the break runs
                    // even for a male user, so at most one post happens per notification.
                    for (i in contactsPointStatus.indices) {
                        val pointStatus = contactsPointStatus[i]
                        if (pointStatus.isStranger() == 1 && pointStatus.status == 1) {
                            FMLog.info(TAG, "should show reply floating!")
                            UserManager.getUserInfo()?.let {
                                if (it.isFemale) {
                                    replyFloatingState.postValue(true)
                                }
                            }
                            break
                        }
                    }
                }
                // moment notification
                33 -> {
                    // Posts straight away with no top-activity check, unlike
                    // requestRecommendMoment, which may defer to pendingNotification.
                    recommendNotificationState.postValue(
                        MomentNotificationResp
                            (avatar, message, momentJumpUrl)
                    )
                }
            }
        }
    }

    /**
     * The error argument is ignored; a result is used only when both url and avatar are non-empty.
     * It is posted if MainActivity is on top, held as pending if another activity is on top, and
     * dropped if there is no top activity.
     */
    private fun requestRecommendMoment() {
        Axis.getService(IMomentApiService::class.java)?.checkNewRecommendMoment(object :
            ResultCallback<MomentNotificationResp> {
            override fun onResult(data: MomentNotificationResp?, error: HttpErrorRsp?) {
                data?.let {
                    if (it.url.notNullAndEmpty() && it.avatar.notNullAndEmpty()) {
                        ActivityStackManager.INSTANCE.getTopActivity()?.let { context ->
                            if (context is MainActivity) {
                                recommendNotificationState.postValue(
                                    MomentNotificationResp
                                        (it.avatar, "有新动态发布", it.url)
                                )
                            } else {
                                setPendingNotification(
                                    MomentNotificationResp
                                        (it.avatar, "有新动态发布", it.url)
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        private const val TAG = "MainViewModel"
    }

    /**
     * Tabs are added in fixed order recommend, moment, message, me, so saved indices 0 to 3 map to
     * them in that order.
     */
    fun createMainTabs(): List<TabItemData> {
        val tabIconSize = DensityUtils.dp2px(32)
        val mainTabs = ArrayList<TabItemData>()
        mainTabs.add(
            TabItemData(
                "recommend",
                R.drawable.selector_main_tab_icon_recommend,
                ResourceUtils.getString(R.string.main_tab_recommend),
                R.color.selector_main_tab_color,
                if (VideoShowConfigManager.INSTANCE.readVideoShowInHomeFromDb()) {
                    VideoShowConfigManager.INSTANCE.setVideoShowInHomeCache(true)
                    HomeTabFragment::class.java.name
                } else {
                    VideoShowConfigManager.INSTANCE.setVideoShowInHomeCache(false)
                    // The !! throws if the recommend service is not registered; the other three
                    // tabs do the same with their services.
                    Axis.getService(IRecommendApiService::class.java)!!.recommendFragmentName()
                },
                tabIconSize, tabIconSize, 0, ConfigSwitch.isEnabled(),
                VideoShowConfigManager.INSTANCE.readVideoShowInHomeFromDb()
            )
        )
        mainTabs.add(
            TabItemData(
                "moment",
                R.drawable.selector_main_tab_icon_moment,
                ResourceUtils.getString(R.string.main_tab_moment),
                R.color.selector_main_tab_color,
                Axis.getService(IMomentApiService::class.java)!!.momentFragmentName(),
                tabIconSize, tabIconSize, 0, ConfigSwitch.isEnabled()
            )
        )
        mainTabs.add(
            TabItemData(
                "message",
                R.drawable.selector_main_tab_icon_message,
                ResourceUtils.getString(R.string.main_tab_message),
                R.color.selector_main_tab_color,
                Axis.getService(IMessageApiService::class.java)!!.messageFragmentName(),
                tabIconSize, tabIconSize, 0, ConfigSwitch.isEnabled()
            )
        )
        mainTabs.add(
            TabItemData(
                "me",
                R.drawable.selector_main_tab_icon_me,
                ResourceUtils.getString(R.string.main_tab_me),
                R.color.selector_main_tab_color,
                Axis.getService(IMeApiService::class.java)!!.meFragmentName(),
                tabIconSize, tabIconSize, 0, ConfigSwitch.isEnabled()
            )
        )
        val mainSelectedIndex = PageIndexManager.INSTANCE.getMainSelectedIndex()
        // A null main index counts as 0 and a null user-home index as 1. For example, main 2
        // triggers the pending dialog, while main 0 with user-home 1 skips it.
        if ((mainSelectedIndex ?: 0) != 0 || (PageIndexManager.INSTANCE.getUserHomeSelectedIndex() ?: 1) != 1) {
            FMLog.info(TAG, "need recommend activity model resume")
            RecommendActivityModel().showPendingDialog()
        }
        if (mainSelectedIndex != null) {
            FMLog.info(TAG, "get_main_selected_index:$mainSelectedIndex")
            // getOrNull ignores an out-of-range index, such as 5, leaving no tab marked selected.
            mainTabs.getOrNull(mainSelectedIndex)?.apply {
                isSelected = true
            }
        }
        return mainTabs
    }
}
