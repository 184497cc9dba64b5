package com.gxqa.ketian

import android.app.Application
import app.activity.ActivityStackManager
import app.activity.FontScaleUtils
import app.appinfo.AppInfo
import app.lifecycle.AppLifecycle
import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.CommonApiService
import com.drarirel.funlove.call.CallApiService
import com.drarirel.funlove.login.service.LoginApiService
import com.drarirel.funlove.me.service.MeApiService
import com.drarirel.funlove.message.conversation.ConversationApiService
import com.drarirel.funlove.message.service.MessageApiService
import com.drarirel.funlove.mix.MixApiService
import com.drarirel.funlove.moment.MomentApiService
import com.drarirel.funlove.mix.gift.GiftApiService
import com.drarirel.funlove.pay.PayApiService
import com.drarirel.funlove.recommend.RecommendApiService
import com.drarirel.funlove.user.service.UserApiService

/**
 * The application: sets up what the code reads from the start (the application context, AppInfo
 * with its launch counters, the activity stack and font-scale callbacks, the app's foreground and
 * background events) and registers each part's
 * service with the Axis registry. The backend's base URL is HttpMaster's setting.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        AppInfo.INSTANCE.init(this)
        ActivityStackManager.INSTANCE.register(this)
        FontScaleUtils.INSTANCE.registerFontScaleCallbacks(this)
        AppLifecycle.INSTANCE.registerObserver()
        // Each part's service, under the interface its @ServiceRegister names.
        listOf(
            CommonApiService::class.java,
            LoginApiService::class.java,
            RecommendApiService::class.java,
            UserApiService::class.java,
            MixApiService::class.java,
            GiftApiService::class.java,
            ConversationApiService::class.java,
            MessageApiService::class.java,
            MeApiService::class.java,
            CallApiService::class.java,
            MomentApiService::class.java,
            PayApiService::class.java,
        ).forEach { Axis.register(it) }
    }
}
