package pending

/** One action waiting for the next change of main tab; getPending hands it out once. */
object PendingActions {
    private var pending: (() -> Unit)? = null

    @JvmStatic
    fun setPending(action: (() -> Unit)?) {
        pending = action
    }

    @JvmStatic
    fun getPending(): (() -> Unit)? = pending.also { pending = null }
}
