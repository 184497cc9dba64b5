/*
 * Copies the "edit" string extra from the launching intent into UserInfoEditActivity.editTarget
 * and keeps the field's current value when there are no extras or no such key. It also fetches
 * ARouter's SerializationService before the cast.
 */
package com.drarirel.funlove.user.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as UserInfoEditActivity
        substitute.editTarget =
            substitute.intent.extras?.getString("edit", substitute.editTarget)
                ?: substitute.editTarget
    }
}
