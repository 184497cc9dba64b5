/*
 * When ARouter injects an IdAuthActivity, this copies the "id_only" int extra into its idOnly
 * field, and keeps the field's current value if the extra is absent.
 */
package com.drarirel.funlove.me.idauth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IdAuthActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast is unchecked, so any other target type throws ClassCastException.
        val targetContext: IdAuthActivity = target as IdAuthActivity
        targetContext.idOnly = targetContext.intent.getIntExtra("id_only", targetContext.idOnly)
    }
}
