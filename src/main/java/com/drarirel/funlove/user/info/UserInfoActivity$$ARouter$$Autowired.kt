/*
 * Fills UserInfoActivity's userId from the launching intent's "uid" long extra and keeps the
 * field's current value when that extra is absent; inject must receive a UserInfoActivity or the
 * cast fails.
 */
package com.drarirel.funlove.user.info

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ARouterProvider

class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouterProvider.getInstance()[SerializationService::class.java]
    val substitute = target as UserInfoActivity
    substitute.userId = substitute.intent.getLongExtra("uid", substitute.userId)
  }
}
