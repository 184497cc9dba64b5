package activitymodel

/**
 * Whether the new-user reward entry is shown. It is shown until the user confirms the reward
 * (update(false)); every load or refresh tells the callback the current state.
 */
class NewUserRewardModel(private var callback: RecommendActivityCallback?) {
    private var show = true
    private var pendingDialog = false

    fun load() {
        callback?.onNewUserRewardResult(show, null)
    }

    fun refresh() {
        load()
    }

    fun update(show: Boolean) {
        this.show = show
        load()
    }

    /** A reward that waited for another dialog to close is announced now. */
    fun showPendingDialog() {
        if (pendingDialog) {
            pendingDialog = false
            load()
        }
    }

    fun onCleared() {
        callback = null
    }
}
