/*
 * Keeps the beauty, makeup and filter templates for the effect panel, along with the user's last
 * chosen effect parameters. Templates come from a file cache loaded when the object is first used,
 * and the server response in getRemoteBeautyData replaces them and saves them back to that cache.
 * The three template JSON strings feed initBeautyData, initMakeUpData and initFilterData. These
 * parse the strings into TEUIProperty trees, fill in parents, categories and SDK parameters
 * through completionParam, and pick the default entries. Chosen parameters are stored as a JSON
 * list in SharedPreferences under SP_CACHE_KEY, which getRemoteBeautyData rebinds to the current
 * user, so reads and saves before that call use the unsuffixed key.
 */
package com.tencent.effect.beautykit

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import api.BeautyConfigRequest
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.beauty.TeBeautyData
import com.dorrolia.baseutil.cache.FileCacheManager
import com.dorrolia.baseutil.log.FMLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.effect.beautykit.model.TEUIProperty
import com.tencent.effect.beautykit.utils.provider.ProviderUtils
import json.JsonUtils
import java.lang.reflect.Type
import runtime.RuntimeContext
import user.UserManager

object TeBeautyDataManager {
    const val TAG = "TeBeautyDataManager"

    private const val SP_CACHE_NAME = "keqin"
    /**
     * Mutable because getRemoteBeautyData appends the user's uid; when there is no user info, the
     * string template writes the text null into the key.
     */
    private var SP_CACHE_KEY = "current_beauty_params"
    
    /**
     * Starts as an empty TeBeautyData and is replaced only by the cached copy in init; the network
     * result never assigns it and reaches the template getters through their setters instead.
     */
    private var mCache = TeBeautyData()

    var guideUrl: String = ""

    /**
     * Looked up anew from the application context on every access rather than held.
     */
    private val mSp: SharedPreferences
        get() = RuntimeContext.application.getSharedPreferences(
            SP_CACHE_NAME,
            Context.MODE_PRIVATE
        )

    init {
        // Only a non-null cached value replaces mCache; otherwise the empty default stays.
        FileCacheManager.loadCache("/common/te_beauty_config", TeBeautyData::class.java) {
            if (it != null) {
                mCache = it
                FMLog.debug(TAG, "getAppConfigure from cache")
            }
        }
    }

    var beautyTemplateJsonStr: String = ""
        private set
        get() {
            // An empty field means not yet built, so it is derived from mCache on read; if
            // serialization throws, the field stays empty and the next read tries again.
            if (field.isEmpty()) {
                kotlin.runCatching {
                    field = JsonUtils.toJson(mCache.meiYanTemplate) ?: ""
                }
            }
            return field
        }

    var makeUpTemplateJsonStr: String = ""
        private set
        get() {
            // Same lazy derivation as beautyTemplateJsonStr, here from the makeup template.
            if (field.isEmpty()) {
                kotlin.runCatching {
                    field = JsonUtils.toJson(mCache.meiZhuangTemplate) ?: ""
                }
            }
            return field
        }

    var filtersTemplateJsonStr: String = ""
        private set
        get() {
            if (field.isEmpty()) {
                kotlin.runCatching {
                    field = JsonUtils.toJson(mCache.filterTemplate) ?: ""
                }
            }
            return field
        }

    /**
     * Walks the template tree depth first and prepares each item in place: it links the parent,
     * fills a missing category, builds the SDK parameter, sets its effect name and resolves
     * resource paths.
     */
    private fun completionParam(
        list: List<TEUIProperty>,
        uiCategory: TEUIProperty.UICategory,
        parentUIProperty: TEUIProperty?
    ) {
        for (property in list) {
            property.parentUIProperty = parentUIProperty
            // A category set on the item itself wins; the inherited one only fills a gap.
            if (property.uiCategory == null) {
                property.uiCategory = uiCategory
            }
            // Receives the top-level uiCategory passed in, not the item's own, while the
            // effectName below follows the item's own category.
            ProviderUtils.createDlModelAndSDKParam(property, uiCategory)
            property.sdkParam?.let {
                // Categories not listed keep whatever effectName the provider set.
                it.effectName = when (property.uiCategory) {
                    TEUIProperty.UICategory.SEGMENTATION -> "segmentation"
                    TEUIProperty.UICategory.MOTION -> "motion"
                    TEUIProperty.UICategory.MAKEUP -> "makeup"
                    TEUIProperty.UICategory.LUT -> "lut"
                    TEUIProperty.UICategory.LIGHT_MAKEUP -> "light.makeup"
                    else -> it.effectName
                }
            }
            ProviderUtils.completionResPath(property)
            // Recursion keeps the top-level uiCategory but makes this item the parent of its
            // children.
            property.propertyList?.run {
                completionParam(this, uiCategory, property)
            }
        }
    }

    /**
     * 获取最后一次选中的效果参数
     * @param lastParamList String
     * @return List<TESDKParam>? 如果不存在，返回null
     */
    fun getLastParamList(
        lastParamList: String = currentBeautyParams
    ): List<TEUIProperty.TESDKParam>? {
        // The default argument reads SharedPreferences at call time. Empty text and JSON that Gson
        // cannot parse both give null, and a parse error is only printed.
        if (!TextUtils.isEmpty(lastParamList)) {
            val listType: Type = object : TypeToken<List<TEUIProperty.TESDKParam>>() {}.type
            try {
                return Gson().fromJson(lastParamList, listType)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else {
            return null
        }
    }


    /**
     * 获取当前美颜参数
     */
    val currentBeautyParams: String
        get() = mSp.getString(SP_CACHE_KEY, "").orEmpty().apply {
            FMLog.debug(TAG, "get current beauty params:$this")
        }

    fun getRemoteBeautyData() {
        // Must run before any save meant for this user, since saveCurrentBeautyParams and
        // currentBeautyParams use whichever key is set at the time they run.
        SP_CACHE_KEY = "current_beauty_params${UserManager.userInfo?.uid}"

        HttpMaster.request(
            BeautyConfigRequest(),
            object : ResponseCallback<TeBeautyData> {
                override fun onSuccess(from: DataFrom, data: TeBeautyData?) {
                    FMLog.info(TAG, "getBeautyData onSuccess")
                    data?.let {
                        // The strings must be set first because the init*Data calls below read
                        // these properties, so the defaults are built from the fresh server
                        // templates rather than from mCache.
                        beautyTemplateJsonStr = JsonUtils.toJson(it.meiYanTemplate) ?: ""
                        makeUpTemplateJsonStr = JsonUtils.toJson(it.meiZhuangTemplate) ?: ""
                        filtersTemplateJsonStr = JsonUtils.toJson(it.filterTemplate) ?: ""

                        FileCacheManager.saveCache(it, "/common/te_beauty_config")

                        val tag = "TeBeautyDataManager"

                        // 当前没有选择美颜，就自动选择模板中的美颜
                        if (currentBeautyParams.isEmpty()) {
                            FMLog.debug(tag, "load default beauty params")
                            // Order in the saved list is beauty, then makeup, then filter. Any
                            // exception from parsing or completing a template drops the whole
                            // default set, and nothing is saved.
                            kotlin.runCatching {
                                val list = ArrayList<TEUIProperty.TESDKParam>()
                                list.addAll(initBeautyData())
                                list.addAll(initMakeUpData())
                                list.addAll(initFilterData())
                                val json = JsonUtils.toJson(list)
                                json?.let {
                                    FMLog.debug(tag, "save current default beauty params:$json")
                                    saveCurrentBeautyParams(json)
                                }
                            }
                        }

                        // guideUrl changes only on success with non-null data; a failure or null
                        // data keeps the previous value.
                        guideUrl = it.guideUrl
                    }
                }

                // Failure only logs, so the templates stay as they were, from the file cache or an
                // earlier success.
                override fun onFail(from: DataFrom, rsp: HttpErrorRsp) {
                    FMLog.error(TAG, "getBeautyData onFail $rsp")
                }

            })
    }

    /**
     * 默认美颜选择
     */
    fun initBeautyData(): List<TEUIProperty.TESDKParam> {
        val list: ArrayList<TEUIProperty.TESDKParam> = ArrayList()

        //美颜
        val beautyTemplateItemUIProperty =
            Gson().fromJson(
                beautyTemplateJsonStr, TEUIProperty::class.java
            )

        //补全参数
        completionParam(
            beautyTemplateItemUIProperty.propertyList,
            TEUIProperty.UICategory.BEAUTY, beautyTemplateItemUIProperty
        )

        // 选中最后一个默认组，然后默认全选
        val reversedPropertyList = beautyTemplateItemUIProperty.propertyList.reversed()
        // Searching the reversed list makes find return the last group flagged isDefault.
        val default = reversedPropertyList.find { it.isDefault }
        // The selected entries are the grandchildren: each child of the default group holds its
        // own list, and these lists are flattened into one.
        val beautyList = default?.propertyList
            ?.takeIf { default.propertyList != null }
            ?.flatMap {
                it.propertyList!!
            }
        // Each entry records in extraInfo the display name of the group it came from, replacing
        // any earlier map.
        beautyList?.forEach { beauty ->
            beauty.sdkParam?.extraInfo = mapOf(
                "beautyCombination" to default!!.displayName
            )
            beauty.sdkParam?.let {
                // 默认效果值为0的，不再保存
                val value = it.effectValue
                // The zero check uses the unscaled value, and scaling never turns it into 0.
                if (value != 0) {
                    kotlin.runCatching {
                        // With effectValue 60 and defaultIntensity 80, this gives 60 * 80 / 100 =
                        // 48, while 3 at 20 gives 1, as in the panel. If it throws, the unscaled
                        // value is kept and the item is still added.
                        val scaled = value * default!!.defaultIntensity / 100.0
                        it.effectValue =
                            if (scaled > 0 && scaled < 1) 1 else if (scaled < 0 && scaled > -1) -1 else scaled.toInt()
                    }
                    list.add(it)
                }
            }
        }

        return list
    }

    // 默认滤镜选择
    fun initFilterData(): List<TEUIProperty.TESDKParam> {
        val list = ArrayList<TEUIProperty.TESDKParam>()
        val filterTemplateItemUIProperty = Gson().fromJson(
            filtersTemplateJsonStr, TEUIProperty::class.java
        )
        completionParam(
            filterTemplateItemUIProperty.propertyList,
            TEUIProperty.UICategory.LUT, filterTemplateItemUIProperty
        )
        // Unlike initBeautyData, this takes the first default item and keeps its value unscaled,
        // so it returns at most one filter, or none if no item is default.
        val selectedFilterItem =
            filterTemplateItemUIProperty.propertyList.find { it.isDefault }
        selectedFilterItem?.sdkParam?.let {
            list.add(it)
        }
        return list
    }

    // 默认美妆选择
    fun initMakeUpData(): List<TEUIProperty.TESDKParam> {
        val list = ArrayList<TEUIProperty.TESDKParam>()
        val makeupTemplateItemUIProperty = Gson().fromJson(
            makeUpTemplateJsonStr,
            TEUIProperty::class.java
        )
        // With LIGHT_MAKEUP as the fallback category, items without their own category get the
        // effectName light.makeup.
        completionParam(
            makeupTemplateItemUIProperty.propertyList,
            TEUIProperty.UICategory.LIGHT_MAKEUP,
            makeupTemplateItemUIProperty
        )
        // At most one makeup entry is returned: the first item flagged isDefault.
        val item =
            makeupTemplateItemUIProperty.propertyList.find { it.isDefault }
        item?.sdkParam?.let {
            list.add(it)
        }
        return list
    }

    @SuppressLint("UseKtx")
    fun saveCurrentBeautyParams(paramString: String) {
        FMLog.debug(TAG, "save current beauty params:$paramString")
        // apply writes to disk asynchronously, but SharedPreferences updates its in-memory copy at
        // once, so currentBeautyParams reads the new value straight away.
        mSp.edit()
            .putString(SP_CACHE_KEY, paramString)
            .apply()
    }
}
