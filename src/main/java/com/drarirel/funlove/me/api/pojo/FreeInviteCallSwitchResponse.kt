package com.drarirel.funlove.me.api.pojo

/** State of the free invite call switch. */
class FreeInviteCallSwitchResponse
