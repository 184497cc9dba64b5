/*
 * Shows or hides this image view based on a flag set by the caller together with the user menu
 * configuration. Each constructor and each window attach binds a KvoBinder to the current config
 * data, and each detach clears it. When the annotated "kvo_list" change arrives, the view
 * re-applies the last flag through setNeedVisible, which also reads the menu state again.
 */
package com.drarirel.funlove.recommend.widget

import android.content.Context
import android.util.AttributeSet
import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuKVData
import com.dorrolia.baseui.widget.FMImageView
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import kvo.KvoBinder
import kvo.KvoEvent
import app.menuconfig.UserMenuConfigManager
import ui.ViewUtils

class RecommendSearchView : FMImageView {
    companion object

    /**
     * Remembered so a later config change can run the visibility check again with the value the
     * caller last asked for.
     */
    var mNeedVisible = false
    private val kvoBinder: KvoBinder by lazy {
        KvoBinder(this)
    }

    constructor(context: Context) : super(context){
        val data = UserMenuConfigManager.INSTANCE.getConfigData()
        kvoBinder.bind(data)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val data = UserMenuConfigManager.INSTANCE.getConfigData()
        kvoBinder.bind(data)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val data = UserMenuConfigManager.INSTANCE.getConfigData()
        kvoBinder.bind(data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears any earlier binding before binding whatever config object getConfigData returns
        // now, which need not be the one bound in the constructor.
        kvoBinder.clear()
        kvoBinder.bind(UserMenuConfigManager.INSTANCE.getConfigData())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        kvoBinder.clear()
    }

    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuKVData::class)
    fun onUserMenuConfigureChange(event: KvoEvent) {
        // Sticky notifications are ignored, so binding alone never changes visibility; only later
        // changes re-run the check.
        if (event.isStickyNotify()) {
            FMLog.debug("RecommendSearchView", "onUserMenuConfigureChange isStickyNotify")
            return
        }
        setNeedVisible(mNeedVisible)
    }

    fun setNeedVisible(needVisible: Boolean) {
        this.mNeedVisible = needVisible
        val show = UserMenuConfigManager.INSTANCE.isMenuShown(7)
        FMLog.debug("RecommendSearchView", "setNeedVisible needVisible=$needVisible, show=$show")
        // A null menu state hides the view whatever needVisible is; otherwise both must be true,
        // so needVisible=true with show=false still leaves it not visible.
        if (show == null) {
            ViewUtils.gone(this)
        } else {
            ViewUtils.setVisible(this, needVisible && show)
        }
    }
}
