/*
 * Takes a loaded IM user record, sets its inner userInfo's blacked field to the given value and
 * saves it asynchronously; null data or userInfo is ignored.
 */
package com.drarirel.funlove.flutter

import cn.com.funmeet.network.respon.HttpErrorRsp
import app.db.UserStoreHolder
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import callback.ResultCallback

class BlackedUserCallback(private val blackType: Int) : ResultCallback<ImUserInfo> {

    override fun onResult(data: ImUserInfo?, error: HttpErrorRsp?) {
        data?.userInfo?.let {
            it.blacked = blackType
            UserStoreHolder.getImUserInfoDao()?.saveUserInfoAsync(it)
        }
    }

}
