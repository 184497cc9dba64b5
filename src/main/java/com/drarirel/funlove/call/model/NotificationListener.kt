/*
 * Routes IM custom notifications for the model's current session to its Callback: type 1 reports
 * the new intimacy value, while type 16 reloads intimacy, forwards the content and posts a
 * UserIdEvent carrying the call id. Notifications for another session, with no content, or of any
 * other type are ignored.
 */
package com.drarirel.funlove.call.model

import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification
import com.dorrolia.baseutil.log.FMLog
import org.greenrobot.eventbus.EventBus
import notification.ImCustomNotificationListener
import app.event.UserIdEvent

internal class NotificationListener(private val model: CallPrivilegeModel) : ImCustomNotificationListener {
    override fun onImNotificationReceive(ntf: ImCustomNotification) {
        FMLog.debug("CallPrivilegeModel", "onImNotificationReceive ntf=$ntf")
        if (ntf.sessionId != model.sessionId) return
        val content = ntf.content ?: return
        when (content.type) {
            1 -> {
                model.listener?.onIntimacyChanged(content.intimacy)
            }

            16 -> {
                model.loadUserIntimacy(model.sessionId, true)
                model.listener?.onCustomNotification(content)
                EventBus.getDefault().post(UserIdEvent(model.callId))
            }
        }
    }

}
