package holder

/** A list row that plays something (video, animation) and pauses with its page. */
interface ViewLifecycleListener {
    fun onResume()

    fun onPause()
}
