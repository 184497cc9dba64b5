package fastcall

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam

/** A fast-pair call invitation, for the pairing screen that is waiting for one. */
class FastCallPairEvent(val callParam: CallParam)
