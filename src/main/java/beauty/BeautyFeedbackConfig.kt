package beauty

import com.dorrolia.baseutil.db.CommonDBCache

/** Whether the user is to be asked for feedback on the beauty effects; kept across starts. */
object BeautyFeedbackConfig {
    private const val KEY_NEED_FEEDBACK = "beauty_need_feedback"

    var needFeedback: Boolean
        get() = CommonDBCache.getBoolean(KEY_NEED_FEEDBACK, false)
        set(value) = CommonDBCache.put(KEY_NEED_FEEDBACK, value)
}
