package app.activity

/** A page that sets up its listeners (observers, clicks) once it is created. */
interface ListenerInitializer {
    fun initListener()
}
