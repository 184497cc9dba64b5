/*
 * Fills ChatActivity's routed fields from its launch Intent when ARouter calls inject. The uid
 * extra is read as a long, and the imid and my_uid extras as strings. Each read falls back to the
 * field's current value, so a missing extra leaves the activity's default in place.
 */
package com.drarirel.funlove.message.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not a ChatActivity.
        val substitute = target as ChatActivity
        substitute.peerUid = substitute.intent.getLongExtra("uid", substitute.peerUid)
        val extras = substitute.intent.extras
        // With no extras bundle at all, imId is left unchanged, and getString's default covers a
        // bundle that lacks the key.
        substitute.imId = if (extras == null) substitute.imId else extras.getString("imid", substitute.imId)
        val extras2 = substitute.intent.extras
        substitute.myUid = if (extras2 == null) substitute.myUid else extras2.getString("my_uid", substitute.myUid)
    }

}
