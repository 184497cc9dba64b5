/*
 * Fills PointsLogActivity's route argument. inject first fetches ARouter's SerializationService,
 * then casts the target to PointsLogActivity and reads the "type" int extra, keeping the current
 * pointsType when the extra is absent.
 */
package com.drarirel.funlove.pay.pointshistory

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PointsLogActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as PointsLogActivity
        activity.pointsType = activity.intent.getIntExtra(
            "type",
            activity.pointsType
        )
    }
}
