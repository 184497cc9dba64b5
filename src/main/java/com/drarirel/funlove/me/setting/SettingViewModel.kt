/*
 * Backs a settings screen by exposing sign-out result, user config list, examine flag and cache
 * size text as read-only LiveData over private mutable copies. Cache measuring and clearing run on
 * FMTaskExecutor and publish with postValue, while the service and repository callbacks publish
 * with setValue, which LiveData only allows on the main thread. updateSetting chains into
 * fetchUserConfigs, so every change, successful or not, is followed by a fresh config list.
 */
package com.drarirel.funlove.me.setting

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis

import userconfig.UserConfigRepository

import cache.CacheManager

import callback.ResultCallback

import format.SizeFormatter

import toast.ToastUtils

class SettingViewModel(application: Application) : AndroidViewModel(application) {
    private val signOutResult = MutableLiveData<Boolean>()
    val signOutResultLiveData: LiveData<Boolean> = signOutResult
    private val userConfigs = MutableLiveData<List<UserConfigInfo>>()
    val userConfigsLiveData: LiveData<List<UserConfigInfo>> = userConfigs
    private val examineResult = MutableLiveData<Boolean>()
    val examineResultLiveData: LiveData<Boolean> = examineResult
    private val cacheSizeText = MutableLiveData<String>()
    val cacheSizeTextLiveData: LiveData<String> = cacheSizeText

    /**
     * Last value read from CacheManager.getCacheSize on the executor thread; clearCacheTask does
     * not reset it, so it keeps the old figure until loadCacheSize runs again.
     */
    var cacheSize = 0L
        private set

    //清除缓存
    fun clearCache() {
        FMTaskExecutor.getInstance().execute { clearCacheTask() }
    }

    //检测缓存大小
    fun loadCacheSize() {
        FMTaskExecutor.getInstance().execute { loadCacheSizeTask() }
    }

    fun fetchUserConfigs(force: Boolean = false) {
        UserConfigRepository.fetchUserConfigs(force, object : ResultCallback<Boolean, MutableList<UserConfigInfo>> {
            override fun onResult(
                success: Boolean,
                data: MutableList<UserConfigInfo>?,
                err: HttpErrorRsp?
            ) {
                // A null list, such as on failure, becomes an empty list so observers always get a
                // non-null value; success and err are not checked here.
                userConfigs.setValue(data ?: emptyList())
            }

        })
    }

    fun signOut() {
        FMLog.info(TAG, "signOut")
        val service = Axis.getService(IUserApiService::class.java)
        // If Axis has no IUserApiService, nothing is posted and observers never hear a result.
        service?.signOut {
            signOutResult.setValue(it)
        }
    }

    fun updateSetting(key: String, enabled: Boolean) {
        UserConfigRepository.updateUserConfig(key, enabled) { success, needUpdate, err ->
            if (!success) {
                ToastUtils.show("设置失败，请重试！")
            }
            // needUpdate is passed as force, so the repository decides whether the refetch
            // bypasses its cache.
            fetchUserConfigs(needUpdate)
        }
    }

    fun checkIsExamine() {
        val service = Axis.getService(IMixApiService::class.java)
        service?.fetchConfig { isExamine ->
            examineResult.setValue(isExamine)
        }
    }

    private fun clearCacheTask() {
        CacheManager.clearCache()
        // postValue is needed because this runs on the executor thread, and the empty text clears
        // the shown size.
        cacheSizeText.postValue("")
    }

    private fun loadCacheSizeTask() {
        cacheSize = CacheManager.getCacheSize()
        // Zero or negative sizes show empty text instead of a formatted "0" value.
        if (cacheSize > 0) {
            cacheSizeText.postValue(SizeFormatter.formatSize(cacheSize))
        } else {
            cacheSizeText.postValue("")
        }
    }

    companion object {
        private const val TAG = "SettingViewModel"
    }
}
