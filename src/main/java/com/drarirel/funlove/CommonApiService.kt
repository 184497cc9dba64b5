/*
 * Implements ICommonApiService with navigation helpers that trim the activity stack, open the main
 * screen and open the in-app web page. @ServiceRegister ties the class to that interface, and
 * @Keep keeps it from being removed or renamed by code shrinking.
 */
package com.drarirel.funlove

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import app.activity.ActivityStackManager
import app.config.manager.PageIndexManager
import app.config.manager.ServerAppConfigModel
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.appbase.web.InternalWebViewActivity
import com.drarirel.funlove.call.calling.base.CallingBaseActivity
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.baseutil.log.FMLog

@Keep
@ServiceRegister(serviceInterface = ICommonApiService::class)
class CommonApiService : ICommonApiService {

    companion object {
        private const val TAG = "CommonApiService"
    }

    override fun clearExceptMainAndCalling() {
        // Finishes every tracked activity that is neither a MainActivity nor a CallingBaseActivity
        // subclass.
        ActivityStackManager.INSTANCE.finishMatching {
            it !is MainActivity && it !is CallingBaseActivity
        }
    }

    override fun toMain(activity: Activity) {
        FMLog.info(TAG, "toMain")
        // Saves the page index from the current app configuration before MainActivity starts.
        PageIndexManager.INSTANCE.savePageIndex(ServerAppConfigModel.INSTANCE.getAppConfigure())

        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
    }

    override fun toWebView(context: Context, title: String?, url: String) {
        val intent = Intent(context, InternalWebViewActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }
}
