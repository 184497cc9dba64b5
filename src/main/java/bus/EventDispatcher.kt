package bus

import org.greenrobot.eventbus.EventBus

/** The app's event bus. */
object EventDispatcher {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
