package policy

/**
 * Whether a pop-up may show now: not while a call is going on. The call part keeps the call
 * status through setCallStatus (0 idle).
 */
class DisplayPolicy {
    @Volatile
    private var status = 0
    private var cname: String? = null
    private var pageTag: String? = null
    private var targetImId: String? = null

    fun isBlocked(): Boolean = status != 0

    fun isAllowed(): Boolean = status == 0

    fun isIdle(): Boolean = status == 0

    /** The IM account of the user the current call is with. */
    fun getRemoteImAccId(): String? = targetImId

    /** Whether the fast call pairing screen is waiting for a pair (call status 5). */
    fun isFastCallPairing(): Boolean = status == 5

    companion object {
        @JvmField
        val instance = DisplayPolicy()

        /** Whether a call is going on (voice messages don't play then). */
        @JvmStatic
        fun isCalling(): Boolean = instance.status != 0

        /** Whether a call is going on, so what waits for no call is held back (as isBlocked). */
        @JvmStatic
        fun isCallLimited(): Boolean = instance.isBlocked()

        @JvmStatic
        fun isSuppressed(): Boolean = instance.isBlocked()

        @JvmStatic
        fun setCallStatus(callStatus: Int) {
            instance.status = callStatus
        }

        /** The call status with the room (cname) it belongs to. */
        @JvmStatic
        fun setCallStatus(callStatus: Int, cname: String?) {
            instance.status = callStatus
            instance.cname = cname
        }

        /** A calling page closed its call (cancelled before it showed): the status goes back to idle. */
        @JvmStatic
        fun recordCancel(callStatus: Int, cname: String?) {
            if (cname == null || cname == instance.cname) {
                instance.status = 0
                instance.cname = null
            }
        }

        /** The calling page on screen; pop-ups stay away while one is, and those showing close. */
        @JvmStatic
        fun recordPageEntered(pageTag: String) {
            instance.pageTag = pageTag
            app.event.EventPoster.INSTANCE.post(app.event.EnterCallingPageEvent())
        }

        @JvmStatic
        fun setTargetImId(imId: String?) {
            instance.targetImId = imId
        }

        @JvmStatic
        fun reportCallShow(imId: String?) {
            analytics.Analytics.report("call_page_show", "imid=$imId")
        }
    }
}
