package app.redpoint

import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData

/** Keeps the main tabs' red point counts for the main screen's lifetime. */
object MainRedPointManager {
    private var data = MainRedPointData()

    @JvmStatic
    fun getRedPointData(): MainRedPointData = data

    /** The message tab shows every unread count of the message part. */
    @JvmStatic
    fun getTotalRedPoint(): Int = data.messageTabRedPoint

    @JvmStatic
    fun getMeTabRedPoint(): Int = data.meTabRedPoint

    /** Starts from zero counts for a new main screen. */
    @JvmStatic
    fun init() {
        data = MainRedPointData()
    }

    @JvmStatic
    fun onMainResume() {
    }

    @JvmStatic
    fun onDestroy() {
    }
}
