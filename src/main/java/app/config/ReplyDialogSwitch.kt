package app.config

import com.dorrolia.baseutil.time.TimeUtils
import tips.ReplyToMakeMoneyTips

/** The "reply to earn" dialog may be asked for once a day. */
object ReplyDialogSwitch {
    @JvmStatic
    fun isAllow(): Boolean = !TimeUtils.isToday(ReplyToMakeMoneyTips.lastShownTime())
}
