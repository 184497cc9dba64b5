package com.drarirel.funlove.appbase.biz.redpoint

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import kvo.KvoModel

/**
 * The red point counts of the main tabs. Each change goes to the observers of its tab's name
 * (kvo_message_tab, kvo_moment_tab, kvo_me_tab), and the me tab's welfare centre count
 * (kvo_me_welfare_center).
 */
class MainRedPointData : KvoModel() {
    @KvoFieldAnnotation(name = KVO_MESSAGE_TAB)
    var messageTabRedPoint: Int = 0
        private set

    @KvoFieldAnnotation(name = KVO_MOMENT_TAB)
    var momentTabRedPoint: Int = 0
        private set

    @KvoFieldAnnotation(name = KVO_ME_TAB)
    var meTabRedPoint: Int = 0
        private set

    @KvoFieldAnnotation(name = KVO_ME_WELFARE_CENTER)
    var meWelfareCenter: Int = 0
        private set

    /** Fans gained since the fans list was last seen (kvo_new_fans_num). */
    @KvoFieldAnnotation(name = KVO_NEW_FANS_NUM)
    var newFansNum: Int = 0
        private set

    /** Whether the beauty settings have an upgrade to show (kvo_beauty_upgrade). */
    @KvoFieldAnnotation(name = KVO_BEAUTY_UPGRADE)
    var beautyUpgrade: Int = 0
        private set

    fun updateNewFansNum(count: Int) = setValue(KVO_NEW_FANS_NUM, count)

    fun updateMessageTabRedPoint(count: Int) = setValue(KVO_MESSAGE_TAB, count)

    fun updateMomentTabRedPoint(count: Int) = setValue(KVO_MOMENT_TAB, count)

    fun updateMeTabRedPoint(count: Int) = setValue(KVO_ME_TAB, count)

    fun updateMeWelfareCenter(count: Int) = setValue(KVO_ME_WELFARE_CENTER, count)

    fun updateBeautyUpgrade(count: Int) = setValue(KVO_BEAUTY_UPGRADE, count)

    companion object {
        const val KVO_MESSAGE_TAB = "kvo_message_tab"
        const val KVO_MOMENT_TAB = "kvo_moment_tab"
        const val KVO_ME_TAB = "kvo_me_tab"
        const val KVO_ME_WELFARE_CENTER = "kvo_me_welfare_center"
        const val KVO_NEW_FANS_NUM = "kvo_new_fans_num"
        const val KVO_BEAUTY_UPGRADE = "kvo_beauty_upgrade"
    }
}
