/*
 * Fills VipActivity's target_imid and cname fields from the launching intent's extras when the
 * router injects it. A field keeps its current value when there are no extras or its key is
 * absent.
 */
package com.drarirel.funlove.pay.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `VipActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injected target is not a VipActivity.
        val substitute = target as VipActivity

        val bundler = if (substitute.intent.extras == null) null else substitute.intent.extras!!

        substitute.targetImId = (if (bundler == null)
            substitute.targetImId
        else
            bundler.getString("target_imid", substitute.targetImId))

        substitute.cName = (if (bundler == null)
            substitute.cName
        else
            bundler.getString("cname", substitute.cName))
    }
}
