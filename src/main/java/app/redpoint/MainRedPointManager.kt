package app.redpoint

import com.drarirel.funlove.appbase.biz.message.pojo.AppRedPointEvent
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData

/** Keeps the main tabs' red point counts for the main screen's lifetime. */
object MainRedPointManager {
    @JvmField
    val instance = this

    private val data = MainRedPointData()

    @JvmStatic
    fun getRedPointData(): MainRedPointData = data

    /** The same data, for callers that read it as a property. */
    val redPointData: MainRedPointData
        @JvmName("redPointData") get() = data

    /** 1 while a version newer than the last one seen is on offer, else 0. */
    @JvmStatic
    var appUpgrade: Int = 0

    /** The message tab shows every unread count of the message part. */
    @JvmStatic
    fun getTotalRedPoint(): Int = data.messageTabRedPoint

    @JvmStatic
    fun getMeTabRedPoint(): Int = data.meTabRedPoint

    /** The welfare centre count shown on the me page's grid. */
    @JvmStatic
    fun setMeWelfareRed(num: Int) = data.updateMeWelfareCenter(num)

    /** The beauty settings' upgrade dot on the me page; 0 once the settings were opened. */
    @JvmStatic
    fun setBeautyUpgrade(num: Int) = data.updateBeautyUpgrade(num)

    /** The count of new fans shown on the fans tab. */
    @JvmStatic
    fun updateNewFansNum(num: Int) = data.updateNewFansNum(num)

    @JvmStatic
    fun setNewFansNum(num: Int) = updateNewFansNum(num)

    /** Starts from zero counts for a new main screen; the pages already bound to the data keep it. */
    @JvmStatic
    fun init() {
        data.updateMessageTabRedPoint(0)
        data.updateMomentTabRedPoint(0)
        data.updateMeTabRedPoint(0)
        data.updateMeWelfareCenter(0)
        data.updateNewFansNum(0)
        data.updateBeautyUpgrade(0)
    }

    /** A count the server pushed for one tab, or for the new fans. */
    @JvmStatic
    fun onRedPointEvent(event: AppRedPointEvent) {
        when (event.tab) {
            "message" -> data.updateMessageTabRedPoint(event.num)
            "moment" -> data.updateMomentTabRedPoint(event.num)
            "me" -> data.updateMeTabRedPoint(event.num)
            "fans" -> data.updateNewFansNum(event.num)
        }
    }

    @JvmStatic
    fun onMainResume() {
    }

    @JvmStatic
    fun onDestroy() {
    }
}
