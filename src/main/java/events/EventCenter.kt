package events

import org.greenrobot.eventbus.EventBus

/** The app's event bus: the default EventBus instance. */
object EventCenter {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
