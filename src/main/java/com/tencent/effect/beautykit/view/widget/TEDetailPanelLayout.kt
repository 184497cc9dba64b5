/*
 * Builds an on-device beauty panel with four parts: a three-column grid of category tabs, a
 * horizontal list of the chosen tab's items, a fine-adjust area with its own tabs and items, and
 * one seek bar that all of them share. init() loads the panel data from asset JSON through
 * TEGeneralDataProvider, re-applies the last saved parameter list and wires every click handler,
 * so panelViewListener has to be set before init() runs. Each click updates the uiState flags on
 * the TEUIProperty models, binds the clicked property to the seek bar through the bar's tag, and
 * sends TESDKParam values out through panelViewListener. The handlers share three pieces of state:
 * the seek bar tag, allData and the snapshot in customBeautyResetData.
 */
package com.tencent.effect.beautykit.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.tencent.effect.beautykit.R
import com.tencent.effect.beautykit.TeBeautyDataManager
import com.tencent.effect.beautykit.TeIxteTecDialog
import com.tencent.effect.beautykit.TeBeautyManager
import com.tencent.effect.beautykit.adapter.BeautyCustomStyleAdapter
import com.tencent.effect.beautykit.adapter.BeautyCustomTabStyleAdapter
import com.tencent.effect.beautykit.adapter.BeautyStyleAdapter
import com.tencent.effect.beautykit.adapter.BeautyTabStyleAdapter
import com.tencent.effect.beautykit.config.TEUIConfig
import com.tencent.effect.beautykit.databinding.TeBeautyPanelViewLayoutBinding
import com.tencent.effect.beautykit.model.TEPanelViewResModel
import com.tencent.effect.beautykit.model.TEUIProperty
import com.tencent.effect.beautykit.provider.TEGeneralDataProvider
import com.tencent.effect.beautykit.utils.provider.ProviderUtils
import com.tencent.effect.beautykit.view.panelview.TESimpleDetailPanelListener
import com.tencent.effect.beautykit.view.widget.indicatorseekbar.IndicatorSeekBar
import com.tencent.effect.beautykit.view.widget.indicatorseekbar.SeekParams
import event.ReportEvents
import ui.gone
import ui.goneIf
import ui.invisible
import ui.visible
import ui.visibleIf
import toast.ToastUtil
import user.UserManager
import activityext.isActivityValid

/**
 * 美颜参数显示view
 */
class TEDetailPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val TAG: String = "TEDetailPanelLayout"
    }

    /**
     * Receives every effect change from this view. init() already calls it to re-send the saved
     * parameter list, so a listener set after init() misses that first update.
     */
    var panelViewListener: TESimpleDetailPanelListener? = null

    //面板的视图数据对象
    private var panelDataProvider: TEGeneralDataProvider? = null

    // 美化， 滤镜， 动效，化妆等全部数据
    private var allData: List<TEUIProperty> = mutableListOf()

    /**
     * Set through setOnExitClickListener and called only from the exit button's click handler.
     */
    private var onExitClickListener: OnClickListener? = null

    /**
     * Holds clones of every fine-adjust leaf parameter, taken in init() after the panel data loads
     * and before reloadCommonlyUsed runs. resetCustom looks values up here by effectName and
     * restores them.
     */
    private var customBeautyResetData: MutableList<TEUIProperty.TESDKParam> = mutableListOf()


    // 面板顶部tabs
    private val mBeautyTabStyleAdapter by lazy {
        // Backed by allData, so tab positions match allData indices in the tab click handler.
        BeautyTabStyleAdapter()
    }

    // 美颜面板 style
    private val mBeautyStyleAdapter by lazy {
        BeautyStyleAdapter()
    }

    // 精细调节面板 顶部Tab
    private val mBeautyCustomTabStyleAdapter by lazy {
        BeautyCustomTabStyleAdapter()
    }

    // 精细调节面板 子项美颜
    private val mBeautyCustomStyleAdapter by lazy {
        BeautyCustomStyleAdapter()
    }


    //终端美颜属性面板组件
    private val vb: TeBeautyPanelViewLayoutBinding = TeBeautyPanelViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until showIxteTec finds the guide finished. After that it is true and later calls
     * skip the database read.
     */
    private var mIsFinishGuide : Boolean? = null

    /**
     * Read from the hide_beauty_compare attribute and defaults to false. When true, it hides the
     * compare button.
     */
    private var mHideBeautyCompare: Boolean = false
    private var mShowBeautyStrategy : Boolean = false


    //构造函数
    init {
        orientation = VERTICAL
        //获取动态属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TEDetailPanelLayout)
        mHideBeautyCompare =
            typedArray.getBoolean(R.styleable.TEDetailPanelLayout_hide_beauty_compare, false)
        mShowBeautyStrategy =
            typedArray.getBoolean(R.styleable.TEDetailPanelLayout_show_beauty_strategy, false)
        // Both attributes are copied into fields above, so the TypedArray can be recycled here.
        typedArray.recycle()

        vb.rlv.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        vb.rlvCustomTab.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        vb.rlvCustom.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        vb.rlvCustomTab.adapter = mBeautyCustomTabStyleAdapter
        vb.rlvCustom.adapter = mBeautyCustomStyleAdapter
        vb.rlv.adapter = mBeautyStyleAdapter
        // Three columns, so the category tabs wrap into rows of three.
        vb.rlvBeautyTab.layoutManager = GridLayoutManager(context, 3)
        vb.rlvBeautyTab.adapter = mBeautyTabStyleAdapter


        vb.ivCompareBtn.goneIf(mHideBeautyCompare)
        // Shown only when the attribute asks for it and the current user's isFemale is true. A
        // null user hides it.
        vb.ivBeautyStrategy.visibleIf(mShowBeautyStrategy && UserManager.currentUserInfo()?.isFemale == true)

    }


    /**
     * 设置美肤的默认值
     * @param item TEUIProperty
     */
    private fun changeDefaultProperty(item: TEUIProperty, progress: Int) {
        // Stores the whole-beauty intensity, so selecting this item again restarts the seek bar at
        // this value.
        item.defaultIntensity = progress
        // Walks two levels, from the whole-beauty item to its groups and then to each leaf
        // parameter.
        item.propertyList.forEach { beautyBeautyResItem ->
            beautyBeautyResItem.propertyList.forEach { beautyParentItem ->
                if (!beautyParentItem.isNoneItem()) {

                    // Leaves whose base value is 0 are skipped, so scaling never switches on an
                    // effect that is off.
                    if (beautyParentItem.sdkParam?.effectValue != 0) {
                        FMLog.info(
                            TAG,
                            "changeDefaultProperty displayName:${beautyParentItem.displayName} sdkParam:${beautyParentItem.sdkParam} progress:$progress"
                        )
                        // The base value is scaled by progress as a percent. For example, 60 at 50
                        // gives 30.0 and then 30. 45 at 33 gives 14.85, which toInt truncates to
                        // 14. 3 at 20 gives 0.6, which is raised to 1 so the effect stays on, and
                        // -3 at 20 gives -1.
                        val float: Double =
                            beautyParentItem.sdkParam.effectValue * progress / 100.0
                        val newValue: Int =
                            if (float > 0 && float < 1) 1 else if (float < 0 && float > -1) -1 else float.toInt()
                        FMLog.info(
                            TAG,
                            "changeDefaultProperty tempValue:$float newValue:$newValue"
                        )

                        // Only a clone carries the scaled value. The leaf keeps its base value, so
                        // repeated drags scale from the original value instead of compounding.
                        val cloneSdkParam = beautyParentItem.sdkParam?.clone()
                        cloneSdkParam?.effectValue = newValue

                        FMLog.info(
                            TAG,
                            "changeDefaultProperty clone sdkParam:${cloneSdkParam}"
                        )
                        panelViewListener?.onUpdateEffect(cloneSdkParam)
                    }
                }
            }
        }
    }

    /**
     * 隐藏影响视图
     */
    private fun resetSeekBarStatus() {
        // Invisible keeps the bar's layout space. Clearing the tag makes onSeekBarSeeking ignore
        // events until an item is bound again.
        vb.teSeekBar.invisible()
        vb.teSeekBar.tag = null
    }

    private fun restoreFilters() {
        // Reads the tab at index 2 of allData and re-sends its last item in use. It returns
        // silently if the tab, an item in use or that item's sdkParam is missing.
        val beautyPanel = allData.getOrNull(2) ?: return

        val item = beautyPanel.propertyList?.lastOrNull { it.uiState == TEUIProperty.UIState.CHECKED_AND_IN_USE } ?: return

        val sdkParam = item.sdkParam?: return

        // Called after makeup or light-makeup updates, so the item in use in that tab is applied
        // again after them.
        panelViewListener?.onUpdateEffect(sdkParam)
    }

    private fun setDefaultSeekBarState(item: TEUIProperty) {

        // A property without an sdkParam leaves the bar as it is. Since callers reset the bar
        // first, it stays hidden.
        val sdkParams = item.sdkParam ?: return

        // The range comes from the parameter's value type, and the starting position is the
        // parameter's current effectValue.
        val effectValueType = TEUIProperty.getEffectValueType(sdkParams)

        setSeekBarState(item, effectValueType.min, effectValueType.max, sdkParams.effectValue.toFloat())
    }

    private fun setSeekBarState(item: TEUIProperty, min: Float, max: Float, progress: Float) {
        FMLog.info(
            TAG,
            "setSeekBarState item:${item.displayName} min:$min max:$max progress:$progress"
        )

        vb.teSeekBar.min = min
        vb.teSeekBar.max = max
        vb.teSeekBar.setProgress(progress)
        // The tag binds the bar to this property, and onSeekBarSeeking reads it back to learn what
        // the drag changes.
        vb.teSeekBar.tag = item
        vb.teSeekBar.visibleIf(true)
    }


    private fun onSeekBarSeeking(seekParams: SeekParams) {
        // Events not flagged as fromUser, and events that arrive while no property is bound, are
        // ignored.
        val enable = seekParams.fromUser && vb.teSeekBar.tag is TEUIProperty
        if (enable) {
            val focusProperty: TEUIProperty = vb.teSeekBar.tag as TEUIProperty

            FMLog.info(TAG, "focusProperty:${focusProperty.displayName} seekParams:${seekParams.progress}")

            if (focusProperty.uiCategory == TEUIProperty.UICategory.BEAUTY) {
                val parentItem: TEUIProperty? = focusProperty.parentUIProperty
                val highLevelParentItem = parentItem?.parentUIProperty
                // For a leaf whose grandparent is the fine-adjust group, both fine-adjust lists
                // are redrawn so their items show the new value.
                if (highLevelParentItem?.isBeautyCustomType() == true) {

                    mBeautyCustomTabStyleAdapter.notifyDataSetChanged()
                    mBeautyCustomStyleAdapter.notifyDataSetChanged()
                }
            }


            if (!focusProperty.isBeautyCustomType() ) {
                // For a whole-beauty item, progress is an intensity from 1 to 100 spread over all
                // its leaves. runCatching swallows any exception, and leaves after the failing one
                // are not sent.
                if (focusProperty.isBeautyWholeType()) {
                    runCatching {
                        changeDefaultProperty(focusProperty, seekParams.progress)
                    }


                } else {
                    // Despite its name, this is the property's own sdkParam, so the value is
                    // written into the model itself. resetCustom compares against this stored
                    // value, and parameters shared by reloadCommonlyUsed see the change too.
                    val cloneSdkParam = focusProperty.sdkParam

                    cloneSdkParam.effectValue = seekParams.progress

                    panelViewListener?.onUpdateEffect(cloneSdkParam)


                    // Makeup changes are followed by re-applying the index-2 tab's item through
                    // restoreFilters.
                    if (
                            focusProperty.uiCategory == TEUIProperty.UICategory.MAKEUP ||
                            focusProperty.uiCategory == TEUIProperty.UICategory.LIGHT_MAKEUP
                    ) {
                        restoreFilters()
                    }
                }


            }


        }
    }

    // 重点项改用其他分组中同名的参数对象
    private fun reloadCommonlyUsed() {
        // Uses the last fine-adjust entry of the first tab. Its child named "Common" holds the
        // shortlist, and its other children are the full groups.
        val readParams = allData.getOrNull(0)?.propertyList?.lastOrNull { it.isBeautyCustomType() }

        val commonlyUsed =
            readParams?.propertyList?.firstOrNull { it.displayNameEn == "Common" }?.propertyList
                ?: emptyList()

        // Maps effectName to the parameter object in the non-Common groups. If the same name
        // appears in two groups, the later group's object wins.
        val map = mutableMapOf<String, TEUIProperty.TESDKParam>()

        if (readParams != null) {
            readParams.propertyList
                ?.filter { it.displayNameEn != "Common" }
                ?.flatMap { it.propertyList ?: emptyList() }
                ?.forEach {
                    map[it.sdkParam.effectName] = it.sdkParam
                }
        }

        commonlyUsed.forEach {
            val sdkParam: TEUIProperty.TESDKParam? = map[it.sdkParam.effectName]

            if (sdkParam !=null) {

                // Swaps in the other group's object itself, so Common and that group share one
                // TESDKParam. For example, a drag that sets 40 on one is seen as 40 on the other.
                // Shortlist items with no match keep their own parameter.
                it.sdkParam = sdkParam
            }
        }
    }

    /**
     *处理选项栏管理的美颜数据集合
     *
     * @param params 属性集合
     */
    private fun resultBeautyPanelTabData(params: List<TEUIProperty>) {
        // Only the first item in use drives the seek bar. If no item is in use, the bar stays as
        // the caller left it.
        val teUIPropertyParam = params.firstOrNull { it.uiState == TEUIProperty.UIState.CHECKED_AND_IN_USE }
        if (teUIPropertyParam!=null) {

            if (teUIPropertyParam.isBeautyWholeType())  {
                // Whole-beauty items use a 1 to 100 intensity bar instead of the parameter's own
                // range.
                setSeekBarState(teUIPropertyParam,1f,100f, teUIPropertyParam.defaultIntensity.toFloat())
            } else if(teUIPropertyParam.isBeautyCustomType()) {
                // 不做处理
            } else if(teUIPropertyParam.isNoneItem()) {
                // 不做处理
            } else {
                setDefaultSeekBarState(teUIPropertyParam)
            }
        }
        // The list is replaced after the bar is set up, whatever branch was taken.
        mBeautyStyleAdapter.setList(params)
    }

    /**
     * 获取默认参数
     * @return List<TEUIProperty.TESDKParam>?
     */
    fun getDefaultParam(): List<TEUIProperty.TESDKParam>? {
        // Delegates to the provider. It returns null before init() has created the provider.
        return panelDataProvider?.getUsedParams()
    }

    /**
     * 通过TESDKParam获取TEUIProperty
     *
     * @param param TEUIProperty.TESDKParam
     */
    fun getTEUIPropertyByTEUIProperty(param: TEUIProperty.TESDKParam): TEUIProperty? {
        return panelDataProvider?.getTEUIPropertyByTEUIProperty(param)
    }


    /**
     * 初始化面板和默认数据
     */
    fun init() {
        // These asset paths must be registered on TEUIConfig before the provider reads
        // getPanelDataList below.
        val resModel = TEPanelViewResModel()

        resModel.lut = "beauty_panel/S1_01/lut.json"
        resModel.beauty = "beauty_panel/S1_01/beauty.json"
        resModel.lightMakeup = "beauty_panel/S1_01/light_makeup.json"

        TEUIConfig.getInstance().setTEPanelViewRes(resModel)
        //根据资源初始化所有属性集合
        //从res建立原始数据
        panelDataProvider = TEGeneralDataProvider().apply {
            setPanelDataList(TEUIConfig.getInstance().getPanelDataList())
        }


        // 没有使用过 - 使用默认值
        // 使用过 - 按照上次的参数更新
        val paramList =  TeBeautyDataManager.getLastParamList()

        // 更新SDK
        if (!paramList.isNullOrEmpty()) {
            // The previous session's list is sent to the SDK, and the provider's cache is filled
            // before getPanelData is called below. An empty or null list leaves the defaults as
            // they are.
            panelViewListener?.onUpdateEffectList(paramList)
            // 更新缓存
            panelDataProvider?.setUsedParams(paramList)

        }

        // getPanelData runs after the cache above is filled.
        allData = panelDataProvider?.getPanelData(context) ?: mutableListOf()

        //重置下默认的
        val readParams = allData.getOrNull(0)?.propertyList?.lastOrNull { it.isBeautyCustomType() }
        // Snapshots each fine-adjust leaf as a clone, so later in-place edits do not change the
        // values that resetCustom restores.
        readParams?.propertyList?.forEach { item ->
            customBeautyResetData.addAll(item.propertyList.map { it.sdkParam.clone() })
        }

        //重点项保持之前的
        reloadCommonlyUsed()


        val paramsBeauty = allData.getOrNull(0)?.propertyList
        if (paramsBeauty != null) {
            // The first tab starts selected.
            allData.getOrNull(0)?.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE

            runCatching {
                // If no item in the first tab is in use, its last none item is marked in use. Any
                // exception here is swallowed.
                if (paramsBeauty.lastOrNull { it.isCheckedAndInUse() } == null) {
                    paramsBeauty.lastOrNull { it.isNoneItem() }?.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE
                }
            }

            resultBeautyPanelTabData(paramsBeauty)
        }

        mBeautyTabStyleAdapter.setList(allData)

        //item 点击事件

        mBeautyTabStyleAdapter.setOnItemClickListener { _, _, position ->
            resetSeekBarStatus()

            // A tab with no item in use falls back to its last none item, so the list always opens
            // with something marked.
            run {
                val data = allData.getOrNull(position)
                val checkedOrNull = data?.propertyList?.lastOrNull { it.isCheckedAndInUse() }
                if (checkedOrNull != null) {
                } else {
                    allData.getOrNull(position)?.propertyList?.lastOrNull { it.isNoneItem() }?.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE
                }
            }

            allData.getOrNull(position)?.propertyList?.let {
                resultBeautyPanelTabData(
                    it
                )
            }

            // Selection bookkeeping comes last. All tabs are cleared and then only the clicked one
            // is marked.
            mBeautyTabStyleAdapter.data.forEach {
                it.uiState = TEUIProperty.UIState.INIT
            }

            mBeautyTabStyleAdapter.getItem(position)?.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE
            mBeautyTabStyleAdapter.notifyDataSetChanged()
        }



        mBeautyStyleAdapter.setOnItemClickListener { _, _, position ->
            resetSeekBarStatus()

            val model = mBeautyStyleAdapter.getItem(position) ?: return@setOnItemClickListener

            //清空已经选中的
            if (
                    model.uiCategory == TEUIProperty.UICategory.MAKEUP ||
                    model.uiCategory == TEUIProperty.UICategory.LIGHT_MAKEUP
            ) {
                // Before any makeup or light-makeup item is applied, the none parameters that
                // ProviderUtils builds for "motion" and "light.makeup" are sent to clear earlier
                // ones.
                val makupList = listOf(
                        ProviderUtils.createNoneItem("motion"),
                        ProviderUtils.createNoneItem("light.makeup")
                )
                panelViewListener?.onUpdateEffectList(makupList)
            }


            // The fine-adjust item swaps the main row for the fine-adjust area and sends every
            // nonzero leaf of its groups.
            if (model.isBeautyCustomType()) {
                vb.llTemp.gone()
                vb.llCustom.visible()
                val beautyCustomTabData = model.propertyList

                mBeautyCustomTabStyleAdapter.setList(beautyCustomTabData)

                val indexOfFirst = beautyCustomTabData.indexOfFirst { it.isCheckedAndInUse() }

                // indexOfFirst returns -1 when no tab is in use, so the index becomes 0 and the
                // first tab is marked.
                val checkPos = maxOf(0, indexOfFirst)

                if (checkPos == 0) {
                    beautyCustomTabData.getOrNull(checkPos)
                        ?.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE
                }

                val beautyCustomItemData = beautyCustomTabData[checkPos]?.propertyList

                beautyCustomItemData?.firstOrNull {
                    it.isCheckedAndInUse()
                }?.let { setDefaultSeekBarState(it) }

                mBeautyCustomStyleAdapter.setList(beautyCustomItemData)

                // 需要下发的美颜参数
                val newList = beautyCustomTabData.flatMap {
                    // The fine-adjust leaves are sent as their own objects, not clones, with zero
                    // values left out.
                    it.propertyList ?: emptyList()
                }.map { property -> property.sdkParam }.filter {  it.effectValue != 0}

                // 之前使用过的重置下
                val oldList = mBeautyStyleAdapter.data.firstOrNull { it.uiState == TEUIProperty.UIState.CHECKED_AND_IN_USE }?.let {

                    // The item still marked in use is the previous choice, because states are only
                    // updated at the end of this handler. Its nonzero leaves are cloned and set to
                    // 0. For example, a previous preset with A=40 and B=20 and a fine-adjust group
                    // with A=10 and C=5 send A=10, C=5 and B=0.
                    it.propertyList?.flatMap { property ->
                        property.propertyList ?: emptyList()
                    }?.map { param -> param.sdkParam.clone() }?.filter { param ->
                        param.effectValue != 0
                    }?.apply {
                        forEach { jParam ->
                            jParam.effectValue = 0 }
                    }
                }?: listOf()

                // 旧的不再新的里面的添加
                val updateList = newList.plus(oldList.filter { param ->
                    newList.none { it.effectName == param.effectName }
                })// 新的集合 + 旧的重置

                // 下发更新的参数
                panelViewListener?.onUpdateEffectList(updateList)



            } else if (model.isBeautyWholeType()) {
                // The bar starts at the item's stored intensity, which changeDefaultProperty last
                // updated.
                setSeekBarState(model, 1f,100f, model.defaultIntensity.toFloat())

                // 需要下发的美颜参数
                val newList = ArrayList<TEUIProperty.TESDKParam>()

                model.propertyList?.forEach { beautyBeautyResItem ->
                    beautyBeautyResItem?.propertyList?.forEach { beautyParentItem ->

                        val sdkParam = beautyParentItem.sdkParam
                        if (sdkParam.effectValue != 0) {
                            val newParam = sdkParam.clone()
                            // Scaling must not turn a nonzero value into 0, as in the seek-bar
                            // path. 60 at intensity 50 gives 30, while 3 at intensity 20 gives 1.
                            val scaled: Double = newParam.effectValue * model.defaultIntensity / 100.0
                            newParam.effectValue =
                                if (scaled > 0 && scaled < 1) 1 else if (scaled < 0 && scaled > -1) -1 else scaled.toInt()
                            // Logs the unscaled source parameter, not the scaled clone.
                            FMLog.info(
                                TAG,
                                "name:${beautyParentItem.displayName} value:${beautyParentItem.sdkParam}"
                            )
                            newList.add(newParam)
                        }

                    }
                }

                // 之前使用过的重置下
                val oldList = mBeautyStyleAdapter.data.firstOrNull { it.uiState == TEUIProperty.UIState.CHECKED_AND_IN_USE }?.let {

                    // Same reset as the fine-adjust branch: the previous selection's nonzero
                    // leaves are cloned and zeroed unless the new list has the same effectName.
                    it.propertyList?.flatMap { property ->
                        property.propertyList ?: emptyList()
                    }?.map { param -> param.sdkParam.clone() }?.filter { param ->
                        param.effectValue != 0
                    }?.apply {
                        forEach { jParam ->
                            jParam.effectValue = 0 }
                    }
                }?: listOf()

                // 旧的不再新的里面的添加
                val updateList = newList.plus(oldList.filter { param ->
                    newList.none { it.effectName == param.effectName }
                })// 新的集合 + 旧的重置

                // 下发更新的参数
                panelViewListener?.onUpdateEffectList(updateList)


            } else if (model.isNoneItem()) {
                var paramList : List<TEUIProperty.TESDKParam>? = null
                if (model.uiCategory == TEUIProperty.UICategory.BEAUTY) {
                     // For beauty, the none item zeroes clones of the parameters in use that are
                     // nonzero and have a non-empty combination type. Other categories ask the
                     // provider for their close items.
                     paramList = TeBeautyManager.getInUseSDKParamList()?.filter {
                        it.effectValue != 0 && !TextUtils.isEmpty(it.getBeautyCombinationType())
                    }?.map {
                        it.clone().apply {
                            effectValue = 0
                        }
                    }?.toMutableList()
                } else {
                    paramList = panelDataProvider?.getCloseEffectItems(model) ?: mutableListOf()
                }



                // Nothing is sent when there is nothing to turn off.
                if (!paramList.isNullOrEmpty()) {
                    panelViewListener?.onUpdateEffectList(paramList)
                }


                //特殊项处理
                if (
                        model.uiCategory == TEUIProperty.UICategory.MAKEUP ||
                        model.uiCategory == TEUIProperty.UICategory.LIGHT_MAKEUP
                ) {
                    restoreFilters()
                }

            } else {
                // A plain item binds the bar to its own parameter and sends that parameter itself,
                // so later drags edit the same object.
                setDefaultSeekBarState(model)
                panelViewListener?.onUpdateEffect(model.sdkParam)



                if (
                        model.uiCategory == TEUIProperty.UICategory.MAKEUP ||
                        model.uiCategory == TEUIProperty.UICategory.LIGHT_MAKEUP
                ) {
                    restoreFilters()
                }
            }

            // This must stay after the branches above, which read the previous selection from
            // these uiState flags.
            mBeautyStyleAdapter.data.forEach {
                it.uiState = TEUIProperty.UIState.INIT
            }

            mBeautyStyleAdapter.getItem(position)?.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE
            mBeautyStyleAdapter.notifyDataSetChanged()
        }
        mBeautyCustomTabStyleAdapter.setOnItemClickListener { _, _, position ->
            resetSeekBarStatus()

            val model = mBeautyCustomTabStyleAdapter.getItem(position) ?: return@setOnItemClickListener

            // Binds the bar to the in-use leaf of the clicked fine-adjust tab. If none is in use,
            // the bar stays hidden.
            model.propertyList?.firstOrNull { it.uiState == TEUIProperty.UIState.CHECKED_AND_IN_USE }
                ?.let { setDefaultSeekBarState(it) }

            mBeautyCustomTabStyleAdapter.data.forEach {
                it.uiState = TEUIProperty.UIState.INIT
            }

            mBeautyCustomTabStyleAdapter.getItem(position)?.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE
            mBeautyCustomTabStyleAdapter.notifyDataSetChanged()

            // Shows the clicked tab's leaves. Their values are not re-sent to the SDK here.
            mBeautyCustomStyleAdapter.setList(model.propertyList)

        }

        // Only one fine-adjust leaf stays marked. The clicked one is bound to the bar and its
        // parameter is sent as it stands.
        mBeautyCustomStyleAdapter.setOnItemClickListener { _, _, position ->
            mBeautyCustomStyleAdapter.data.forEach {
                it.uiState = TEUIProperty.UIState.INIT
            }

            run {
                val itemData = mBeautyCustomStyleAdapter.getItem(position)
                if (itemData != null) {
                    itemData.uiState = TEUIProperty.UIState.CHECKED_AND_IN_USE
                    setDefaultSeekBarState(itemData)

                    panelViewListener?.onUpdateEffect(itemData.sdkParam)
                }
            }

            mBeautyCustomStyleAdapter.notifyDataSetChanged()
        }

        // 返回事件
        vb.viewBack.setOnClickListener {
            // Returns to the main row. The fine-adjust item stays selected in the main list.
            vb.llTemp.visible()
            vb.llCustom.gone()
            resetSeekBarStatus()
        }


        //seekBar 滑动事件
        vb.teSeekBar.setOnSeekChangeListener(object : OnSeekChangeListenerImp() {
            override fun onSeeking(seekParams: SeekParams) {
                onSeekBarSeeking(seekParams)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                super.onStopTrackingTouch(seekBar)
            }
        })

        //对比Button
        vb.ivCompareBtn.setOnTouchListener(object : OnTouchListener {
            // While the finger is down, onCloseEffect gets true. On release or cancel it gets
            // false. Other actions are consumed with no callback, and returning true keeps the
            // whole gesture on this button.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        false
                    }
                    else -> {
                        return true
                    }
                }
                panelViewListener?.onCloseEffect(action)
                return true
            }
        })

        // 退出按钮
        vb.tvBtnExit.setOnClickListener {
            onExitClickListener?.onClick(it)
        }

        // 恢复其中的精细调节
        vb.txtCustomReset.setOnClickListener {
            // The positive button runs resetCustom, and the negative button only dismisses the
            // dialog.
            CommonDialog(
                context,
                CommonDialogConfig("", 0, "是否需要恢复到上次保存的设置?", 0, null, false, "取消", 0,
                    "恢复", null, 0, true, true, 0, 0, 0, 0x7800, null),
                object : CommonDialog.CommonDialogListener {
                    override fun onPositiveButtonClick(dialogInterface: Dialog) {
                        dialogInterface.dismiss()
                        resetCustom()
                    }

                    override fun onNegativeButtonClick(dialogInterface: Dialog) {
                        dialogInterface.dismiss()
                    }
                },
                "BeautyPermissionsDenied"
            ).show()
        }

        // 攻略
        vb.ivBeautyStrategy.setOnClickListener {
            // Reports the click first. It opens TeBeautyDataManager.guideUrl only if Axis returns
            // the service.
            EventReportManager.report(ReportEvents.Beauty.StrategyClick)
            Axis.getService(ICommonApiService::class.java)
                ?.openWebPage(
                    context,
                    url = TeBeautyDataManager.guideUrl
                )
        }
    }

    fun resetCustom() {
        // Walks every leaf of the first tab's fine-adjust groups. Leaves with no matching
        // effectName in the snapshot are left unchanged.
        val customBeauty = allData.getOrNull(0)?.propertyList?.lastOrNull { it.isBeautyCustomType() }?.propertyList
            ?: emptyList()

        customBeauty.flatMap {
            it.propertyList ?: emptyList()
        }.forEach { item ->
            val firstOrNull =
                customBeautyResetData.firstOrNull() { it.effectName == item.sdkParam.effectName }

            if (firstOrNull != null) {
                // The restored value is written into the leaf's own parameter and sent. A
                // parameter shared through reloadCommonlyUsed is visited again but then already
                // matches, so it is not sent twice.
                if (item.sdkParam.effectValue != firstOrNull.effectValue) {
                    FMLog.debug(TAG, "beauty custom reset name:${firstOrNull.effectName} value:${firstOrNull.effectValue}")
                    val sdkParam = item.sdkParam
                    sdkParam.effectValue = firstOrNull.effectValue
                    panelViewListener?.onUpdateEffect(sdkParam)
                }

                // The bar is rebound only when both the leaf's tab and the leaf are in use, so it
                // shows the restored value for what is on screen.
                if (item.parentUIProperty.isCheckedAndInUse() && item.isCheckedAndInUse()) {


                    val effectValue = item.sdkParam?.effectValue

                    if (effectValue != null) {
                        FMLog.debug(TAG, "set check name:${item.sdkParam?.effectName}")
                        setDefaultSeekBarState(item)
                        vb.teSeekBar.setProgress(effectValue.toFloat())
                    }




                }
            }

        }

        // Only the leaf list is redrawn. The fine-adjust tabs do not show values.
        mBeautyCustomStyleAdapter.notifyDataSetChanged()

        ToastUtil.show("已恢复")
    }

    fun setBtnExitVisibility(visibility: Boolean) {
        // visibleIf(true) shows the exit button and visibleIf(false) hides it.
        vb.tvBtnExit.visibleIf(visibility)
    }



    fun setOnExitClickListener(listener: OnClickListener) {
        onExitClickListener = listener
    }

    fun showIxteTec() {
        // Male users never see the guide.
        if (UserManager.currentUserInfo()?.isMale == true) return

        // The dialog appears only while neither the flag nor the stored db_te_beauty_guide value
        // marks the guide finished. It needs an Activity context that is still valid. This path
        // does not set the flag, so the check repeats on the next call.
        if (mIsFinishGuide != true && !CommonDBCache.getBoolean(R.string.db_te_beauty_guide, false)) {
            val activity = context as? Activity ?: return

            if (activity.isActivityValid()) {
                TeIxteTecDialog(activity).show()
            }
        } else {
            mIsFinishGuide = true
        }
    }


}
