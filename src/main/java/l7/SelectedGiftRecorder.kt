package l7

/** Remembers the gift last selected in the gift panel. */
object SelectedGiftRecorder {

    @JvmField
    val instance: SelectedGiftRecorder = this

    @Volatile
    var lastGiftId: Long = 0L
        private set

    fun record(giftId: Long) {
        lastGiftId = giftId
    }
}
