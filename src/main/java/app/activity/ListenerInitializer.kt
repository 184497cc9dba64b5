package app.activity

import com.dorrolia.framework.core.activity.BaseActivity

/** A page that sets up its listeners (observers, clicks) once it is created. */
interface ListenerInitializer {
    fun initListener()

    /** Called by the page once it is created: sets its listeners up, unless that is already done. */
    fun afterCreate() {
        if ((this as? BaseActivity)?.isListenerInitialized != true) initListener()
    }
}
