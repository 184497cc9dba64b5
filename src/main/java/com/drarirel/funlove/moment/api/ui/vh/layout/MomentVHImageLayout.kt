/*
 * Builds a vertical moment row from three child views and keeps its menu bar in step with one
 * Moment at a time. The primary constructor takes the content view, so a subclass can put in
 * another kind of content. setData hands the moment to each child and then moves the KVO binding
 * onto it, so the annotated handlers below hear changes from that moment only. Setting the
 * listener passes it down to all three children.
 */
package com.drarirel.funlove.moment.api.ui.vh.layout

import android.content.Context
import android.widget.LinearLayout
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.drarirel.funlove.moment.api.pojo.Moment
import display.DensityUtils
import kvo.KvoBinder
import kvo.KvoEvent
import moment.list.MomentListener

/**
 * A moment list row: the poster (MomentTopInfoLayout), the text with the pictures
 * (MomentContentImageLayout) and the like and comment bar (MomentMenuLayout). The bar follows the
 * moment's like and comment counts as they change.
 */
open class MomentVHImageLayout protected constructor(
    context: Context,
    val showFullText: Boolean,
    val contentLayout: MomentContentBaseLayout,
) : LinearLayout(context) {

    /**
     * The public entry point: the content view is the image content layout, while a subclass
     * passes its own through the protected constructor.
     */
    constructor(context: Context, showFullText: Boolean) :
        this(context, showFullText, MomentContentImageLayout(context))

    val topInfoLayout = MomentTopInfoLayout(context)
    val menuLayout = MomentMenuLayout(context)
    var autoPlay: Boolean = false
    private val kvoBinder = KvoBinder(this)

    var mListener: MomentListener? = null
        set(value) {
            // Each child keeps its own reference, so setting the listener here reaches the top
            // info, the content and the menu alike.
            field = value
            topInfoLayout.setMListener(value)
            contentLayout.setMListener(value)
            menuLayout.setMListener(value)
        }

    init {
        orientation = VERTICAL
        // 16 dp on the left, top and right, but 0 at the bottom, so the 40 dp menu bar sits on the
        // row's lower edge.
        val pad = DensityUtils.dp2px(16)
        setPadding(pad, pad, pad, 0)
        addView(topInfoLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(contentLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(menuLayout, LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(40)))
    }

    fun setData(data: Moment) {
        topInfoLayout.bindMoment(data, true)
        contentLayout.setData(data)
        menuLayout.setData(data)
        // Unbinding first drops the moment the row showed before, so a reused row stops reacting
        // to the old moment's counts.
        kvoBinder.unbindAll()
        kvoBinder.bind(data)
    }

    fun stopPlayback() {
        contentLayout.stopPlayback()
    }

    @KvoMethodAnnotation(name = Moment.KVO_LIKE_NUM, sourceClass = Moment::class)
    private fun onLikeNumChanged(event: KvoEvent) {
        menuLayout.setLikeNum(event.newValue as Int)
    }

    @KvoMethodAnnotation(name = Moment.KVO_LIKED, sourceClass = Moment::class)
    private fun onLikedChanged(event: KvoEvent) {
        // The liked state arrives as an Int and is handed to the menu as it is.
        menuLayout.setLikeStatus(event.newValue as Int)
    }

    @KvoMethodAnnotation(name = Moment.KVO_COMMENT_NUM, sourceClass = Moment::class)
    private fun onCommentNumChanged(event: KvoEvent) {
        menuLayout.setCommentNum(event.newValue as Int)
    }
}
