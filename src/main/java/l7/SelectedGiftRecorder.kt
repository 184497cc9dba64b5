package l7

/** Remembers the gift last selected in the gift panel. */
object SelectedGiftRecorder {
    @Volatile
    var lastGiftId: Long = 0L
        private set

    fun record(giftId: Long) {
        lastGiftId = giftId
    }
}
