package app.event

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam

/** Posted once the server has created a call room to userId (IM account remoteImId). */
class CallCreatedEvent(val param: CallParam, val userId: Long, val remoteImId: String?)
