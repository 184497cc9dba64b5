package events

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage

/** A message the app put into a chat itself (not received through the IM's observers). */
class ImMessageEvent(val message: FLIMMessage)
