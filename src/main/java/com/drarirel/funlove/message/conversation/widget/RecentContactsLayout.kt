/*
 * Hosts a horizontal recent-contacts list and settles touch conflicts with the nearest ancestor
 * ViewPager2. It keeps that pager from stealing gestures while the list can still scroll along the
 * drag. The list is the only child, added while the view is being constructed, so getChild()
 * returns it. Callers can shrink the avatar and item sizes by an offset, which is clamped to
 * minimum sizes.
 */
package com.drarirel.funlove.message.conversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.message.recent.RecentContactsAdapter
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.R
import com.dorrolia.baseui.widget.FMRecyclerView
import kotlin.math.abs
import kotlin.math.sign
import resource.ResourceUtils

class RecentContactsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mAvatarMaxSize: Int by lazy {
        ResourceUtils.getDimenPx(
            R.dimen.message_recent_contacts_avatar_max_size
        )
    }
    private val mAvatarMinSize: Int by lazy {
        ResourceUtils.getDimenPx(
            R.dimen.message_recent_contacts_avatar_min_size
        )
    }
    private val mRootMaxWith: Int by lazy {
        ResourceUtils.getDimenPx(R.dimen.message_recent_contacts_item_max_size)
    }
    /**
     * Unlike the lazy sizes above, this value is read eagerly during construction.
     */
    private val mItemMinSize: Int =
        ResourceUtils.getDimenPx(R.dimen.message_recent_contacts_item_min_size)

    private val mAdapter: RecentContactsAdapter by lazy {
        RecentContactsAdapter()
    }

    /**
     * Adds itself as child 0 while the view is being constructed; canChildScroll relies on this
     * through getChild().
     */
    private val recyclerView: FMRecyclerView = FMRecyclerView(context).apply {
        this@RecentContactsLayout.addView(
            this,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mAdapter
    }

    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    private var touchSlop: Int = 0

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }

    /**
     * Walks up the ancestors until it finds a ViewPager2 or reaches a parent that is not a View,
     * and returns null if none is found.
     */
    private fun getParentViewPager(): ViewPager2? {
        var p: View? = parent as? View
        while (p != null && p !is ViewPager2) {
            p = p.parent as? View
        }
        return p as? ViewPager2
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The check runs against the sign of the drag: a finger moving right (delta 40) gives
        // direction -1, which asks whether the content can still scroll back toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    // Keeps the parent ViewPager2 from intercepting while the child can still scroll in the gesture's direction.
    private fun updateParentIntercept(event: MotionEvent) {
        val vp2 = getParentViewPager() ?: return
        val orientation = vp2.orientation
        val canLeft = canChildScroll(orientation, -1f)
        // If the list cannot scroll either way, the pager keeps full control of the gesture.
        if (!canLeft && !canChildScroll(orientation, 1f)) {
            return
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.x
            touchDownY = event.y
            // Holds off the pager from the very first touch; this is relaxed later on MOVE once
            // the drag's direction is clear.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx = event.x - touchDownX
            val dy = event.y - touchDownY
            // Movement along the pager's axis counts half, so a drag must travel twice the slop
            // along that axis. With a horizontal pager and a slop of 16, dx 30 scores 15 and does
            // not trigger, while dx 40 scores 20 and does.
            val scaleX = if (orientation == 0) 0.5f else 1f
            val scaleY = if (orientation == 0) 1f else 0.5f
            val touchSlopX = abs(dx) * scaleX
            val touchSlopY = abs(dy) * scaleY
            if (touchSlopX > touchSlop || touchSlopY > touchSlop) {
                when {
                    (orientation == 0) == (touchSlopY > touchSlopX) -> {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // If the list can still scroll in the drag's direction, it keeps the gesture;
                    // otherwise the pager takes over.
                    canChildScroll(orientation, if (orientation == 0) dx else dy) -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    else -> {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    fun refreshAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Only updates the pager's interception flag; the default result is returned, so this layout
     * never takes over touches itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        updateParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    fun setAdapterHeight(offset: Int) {
        // Only a lower bound applies: with a maximum of 60, a minimum of 40 and an offset of -30,
        // the sum of 30 is raised to 40. A positive offset grows the size past the maximum.
        var avatarSize = mAvatarMaxSize + offset
        if (avatarSize < mAvatarMinSize) {
            avatarSize = mAvatarMinSize
        }
        var itemSize = mRootMaxWith + offset
        if (itemSize < mItemMinSize) {
            itemSize = mItemMinSize
        }
        mAdapter.setSizes(avatarSize, itemSize)
    }

    fun setAdapterItemClick(listener: OnItemClickListener) {
        mAdapter.setOnItemClickListener(listener)
    }

    fun setListData(list: List<MessageData>) {
        // A mutable copy is passed in, so the caller's list is not the one the adapter holds.
        mAdapter.setNewData(list.toMutableList())
    }

}
