/*
 * Fills AuthCenterActivity's idOnly from the launching intent's "id_only" int extra when ARouter
 * injects the target, keeping the field's current value if the extra is absent.
 */
package com.drarirel.funlove.me.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthCenterActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException if inject receives anything other than an
        // AuthCenterActivity.
        val substitute = target as AuthCenterActivity
        substitute.idOnly = substitute.intent.getIntExtra("id_only", substitute.idOnly)
    }
}
