package engine

import callengine.CallEngine
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam

/** Holds the one call going on, so that screens opened later pick up the same engine. */
object CallEngineManager {

    @JvmField
    val instance: CallEngineManager = this

    private var currentEngine: CallEngine? = null

    @JvmStatic
    fun getCurrentEngine(): CallEngine? = currentEngine

    @JvmStatic
    fun createEngine(enterParam: EnterCallParam, config: CallConfigParam, pageTag: String): CallEngine {
        return CallEngine(enterParam, config, pageTag).also { currentEngine = it }
    }

    /** Whether the call held here has connected. */
    fun isInCall(): Boolean = currentEngine?.isConnected() == true

    @JvmStatic
    fun clearEngine() {
        currentEngine = null
    }
}
