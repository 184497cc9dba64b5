/*
 * Hand-written ARouter injector that fills MomentInfoActivity's route parameters from its
 * launching intent. The activity's current field values act as defaults whenever an extra is
 * absent.
 */
package com.drarirel.funlove.moment.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MomentInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(
                SerializationService::class.java
            )
        val substitute = `target` as MomentInfoActivity
        substitute.momentId = substitute.intent.getLongExtra(
            "moment_id", substitute.momentId
        )
        // With no extras bundle, or a null "from" value, fromSource keeps its existing value.
        substitute.fromSource = substitute.intent.extras?.getString(
            "from", substitute.fromSource
        ) ?: substitute.fromSource
    }
}
