package callpair

import com.dorrolia.baseutil.log.FMLog

/** A call pairing pushed by the server: the user it pairs with and the pairing's id. */
class ImMsgCallPair(val pairId: Long = 0, val uid: Long = 0, val imAccId: String? = null)

/** Keeps the pairing offer pushed last until a real call invitation arrives. */
object CallPairManager {
    private var pendingPair: ImMsgCallPair? = null

    fun handleCallPair(pair: ImMsgCallPair) {
        FMLog.info("CallPairManager", "handleCallPair ${pair.pairId}")
        pendingPair = pair
    }

    fun onReceiveCallInvite() {
        pendingPair = null
    }

    fun getPendingPair(): ImMsgCallPair? = pendingPair
}
