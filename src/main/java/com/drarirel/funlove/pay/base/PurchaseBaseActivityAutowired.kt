/*
 * Copies the "from" intent extra into `PurchaseBaseActivity.from`, keeping the current value when
 * there are no extras or the key is missing.
 */
package com.drarirel.funlove.pay.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PurchaseBaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws `ClassCastException` if the injected object is not a `PurchaseBaseActivity`.
        val target = `object` as PurchaseBaseActivity
        target.from =
            if (null == target.intent.extras) target.from else target.intent.extras!!.getString(
                "from",
                target.from
            )
    }
}
