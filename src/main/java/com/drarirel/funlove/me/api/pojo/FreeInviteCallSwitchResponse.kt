package com.drarirel.funlove.me.api.pojo

/** State of the free invite call switch: status 1 is on; visible 1 shows the switch. */
class FreeInviteCallSwitchResponse {
    var status: Int = 0
    var visible: Int = 0
    var title: String? = null
    var desc: String? = null

    fun on(): Boolean = status == 1

    fun visible(): Boolean = visible == 1
}
