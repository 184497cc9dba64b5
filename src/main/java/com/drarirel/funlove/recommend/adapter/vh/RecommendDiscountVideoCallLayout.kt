/*
 * A card that lists discount video call entries in a RecyclerView, opens the recommend tab's
 * discount sub tab when its header is tapped, and stops the scroll containers around it from
 * taking its gestures. Touches on the header and on the list both go through handleTouchEvent. On
 * a finger down it walks up the parents to block RecyclerView interception and turn off ViewPager2
 * paging. On release or cancel it turns them back on. setData stores the data and binds it to a
 * KvoBinder, attaching rebinds and detaching unbinds, and onListUpdate pushes non-empty lists into
 * the adapter.
 */
package com.drarirel.funlove.recommend.adapter.vh

import recommend.tabs.RecommendDiscountVideoCallAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.databinding.AdapterRecommendDiscountVideoCallModuleItemBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import kvo.KvoBinder
import kvo.KvoEvent
import router.Router

class RecommendDiscountVideoCallLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate passes this layout as the parent, so the item views end up inside
     * this ConstraintLayout.
     */
    val vb = AdapterRecommendDiscountVideoCallModuleItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    private val presenter = KvoBinder(this)

    private val mAdapter by lazy { RecommendDiscountVideoCallAdapter() }

    private var data: RecommendData? = null

    init {
        vb.rv.adapter = mAdapter

        vb.topLayout.setOnClickListener {
            Router.navigate("/main/home?tab=recommend&sub_tab=discount")
        }
        // Returns false so the touch is not consumed and the click listener above still fires; the
        // event is only watched to toggle paging.
        vb.topLayout.setOnTouchListener { v, event ->
            handleTouchEvent(event)
            false
        }

        setBackgroundResource(R.drawable.shape_recommend_discount_video_call_module_bg)

        // The list's items consume their touches, so this listener sees each event before the
        // children do; returning false leaves normal list handling unchanged.
        vb.rv.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun setViewPagerUserInputEnabled(enabled: Boolean) {
        // Walks up from the direct parent. Each RecyclerView passed on the way is told whether it
        // may intercept, and the walk stops at the first ViewPager2. If there is no ViewPager2
        // above, the loop ends when the parent is null.
        var p: ViewParent? = this.parent
        while (p != null) {
            if (p is RecyclerView) {
                p?.requestDisallowInterceptTouchEvent(!enabled)
            }
            if (p is ViewPager2) {
                p.isUserInputEnabled = enabled
                break
            }
            p = p.parent
        }
    }

    fun handleTouchEvent(e: MotionEvent) {
        // Example: a down disables paging, a move changes nothing, and an up or cancel falls to
        // the else branch and re-enables it; any other action also lands in else.
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                setViewPagerUserInputEnabled(false)
            }
            // Nothing changes during a move or when another finger touches or lifts, so paging
            // stays off until the gesture ends.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {

            }
            else -> {
                // 松手或取消 -> 恢复滑动
                setViewPagerUserInputEnabled(true)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds only if setData has already run; unbind comes first, as in setData, so each bind
        // starts from an unbound presenter.
        data?.let {
            presenter.unbind()
            presenter.bind(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unbind()
    }

    /**
     * Reached through the KvoBinder when the bound RecommendData reports KVO_UPDATE; it reads the
     * stored data, not the event, and a null or empty list leaves the adapter's current items in
     * place.
     */
    @KvoMethodAnnotation(name = "KVO_UPDATE", sourceClass = RecommendData::class)
    fun onListUpdate(e: KvoEvent) {
        data?.discountVideoCallList?.let {
            if (it.isNotEmpty()) {
                mAdapter.setNewData(it)
            }
        }
    }

    fun setData(data: RecommendData) {
        this.data = data
        presenter.unbind()
        presenter.bind(data)
    }
}
