/*
 * Fills the detail activity's launch fields from its intent, as ARouter's field injector. inject
 * casts the target and copies each extra into the field of the same name. The field's current
 * value serves as the default, so an absent extra leaves the field unchanged. The serialization
 * service is looked up, but none of the fields read it.
 */
package com.drarirel.funlove.moment.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MomentInfoV2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not this activity makes the cast throw.
        var substitute = target as MomentInfoV2Activity
        substitute.momentId =
            substitute.intent.getLongExtra("moment_id", substitute.momentId)
        // When there are no extras, or the extra is null, fromSource keeps its current value.
        substitute.fromSource = substitute.intent.extras?.getString("from", substitute.fromSource) ?: substitute.fromSource
        substitute.showComments =
            substitute.intent.getBooleanExtra("key_show_comments", substitute.showComments)
        substitute.photoPosition =
            substitute.intent.getIntExtra("key_photo_position", substitute.photoPosition)
        substitute.expandCollapse =
            substitute.intent.getBooleanExtra("key_expand_collapse", substitute.expandCollapse)
        substitute.isSingleType =
            substitute.intent.getBooleanExtra("key_is_single_type", substitute.isSingleType)
        substitute.showCommonInput =
            substitute.intent.getBooleanExtra("comment", substitute.showCommonInput)
    }
}
