package callstate

/** IM accounts whose calls are refused without ringing. */
object DisturbListManager {
    @JvmField
    val instance: DisturbListManager = this

    private val accounts = HashSet<String>()

    fun isInDisturbList(imAccId: String?): Boolean = imAccId != null && imAccId in accounts

    fun add(imAccId: String) {
        accounts.add(imAccId)
    }
}
