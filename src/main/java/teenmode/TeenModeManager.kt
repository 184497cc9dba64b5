package teenmode

/** Whether teen mode is on; calls are refused while it is. */
object TeenModeManager {
    @JvmField
    val instance: TeenModeManager = this

    @Volatile
    private var teenMode = false

    fun isTeenMode(): Boolean = teenMode

    fun setTeenMode(on: Boolean) {
        teenMode = on
    }
}
