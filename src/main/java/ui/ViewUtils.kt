/*
 * Sets view visibility through visible, gone, invisible and setVisible(view, Boolean), which the
 * many alias names forward to. The layout helpers swap a placeholder for content, widen a touch
 * area through the parent's TouchDelegate, and add the status bar height from ScreenUtils to a
 * margin or padding. The top-level extensions at the end mostly call these same ViewUtils methods
 * on a non-null receiver. They also add a fade-out, an activated flag and a few TextView text
 * helpers.
 */
package ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Html
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import display.DensityUtils
import display.ScreenUtils

/**
 * Visibility and layout helpers for views. Every method accepts null and then does nothing.
 */
object ViewUtils {

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun show(view: View?) = visible(view)

    @JvmStatic
    fun hide(view: View?) = gone(view)

    @JvmStatic
    fun makeVisible(view: View?) = visible(view)

    @JvmStatic
    fun setVisible(view: View?) = visible(view)

    @JvmStatic
    fun setInvisible(view: View?) = invisible(view)

    @JvmStatic
    fun setGone(view: View?) = gone(view)

    @JvmStatic
    fun hideView(view: View?) = gone(view)

    /** VISIBLE when visible is true, otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // False gives GONE rather than INVISIBLE, so the view also gives up its space in the
        // layout.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleFlag(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleIf(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showIf(view: View?, visible: Boolean) = setVisible(view, visible)

    /**
     * The flag is inverted: setGone(v, true) makes the view GONE and setGone(v, false) makes it
     * VISIBLE.
     */
    @JvmStatic
    fun setGone(view: View?, gone: Boolean) = setVisible(view, !gone)

    /**
     * A null view gives false here and in isGone, so a null view counts as neither visible nor
     * gone.
     */
    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    @JvmStatic
    fun isGone(view: View?): Boolean = view?.visibility == View.GONE

    /**
     * Unlike isVisible, isShown also needs every ancestor to be visible.
     */
    @JvmStatic
    fun isShown(view: View?): Boolean = view?.isShown == true

    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun removeView(view: View?) = removeFromParent(view)

    /** Puts content where the placeholder (a ViewStub or any view) stands, with its id and size. */
    @JvmStatic
    fun inflateStub(placeholder: View?, content: View?) {
        if (placeholder == null || content == null) return
        // A placeholder whose parent is not a ViewGroup is left alone.
        val parent = placeholder.parent as? ViewGroup ?: return
        // The index and params are read before removal, so content takes the same slot and size; a
        // placeholder at index 2 makes content child 2.
        val index = parent.indexOfChild(placeholder)
        val params = placeholder.layoutParams
        parent.removeViewAt(index)
        // content is detached from any old parent first, since addView throws if the child still
        // has a parent.
        removeFromParent(content)
        // content keeps its own id if it has one; only a view without an id takes the
        // placeholder's id.
        if (content.id == View.NO_ID) content.id = placeholder.id
        if (params != null) parent.addView(content, index, params) else parent.addView(content, index)
    }

    @JvmStatic
    fun setSingleLine(view: TextView?, singleLine: Boolean) {
        view?.isSingleLine = singleLine
    }

    /** Widens the touch area of view by extra pixels on every side, through its parent. */
    @JvmStatic
    fun expandTouchArea(view: View?, extra: Int) {
        val parent = view?.parent as? View ?: return
        // Posted so that it runs after layout, when getHitRect returns real bounds instead of an
        // empty rect.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            // A negative inset grows the rect: (10,10,50,50) with extra 8 becomes (2,2,58,58).
            rect.inset(-extra, -extra)
            // A parent holds a single TouchDelegate, so expanding a second child of the same
            // parent replaces the first one's larger area.
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    @JvmStatic
    fun setTopMargin(view: View?, margin: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin
        // Reassigning layoutParams makes the view request a new layout, so the new margin takes
        // effect.
        view.layoutParams = params
    }

    /** Adds the status bar height to the view's top padding. */
    @JvmStatic
    fun addStatusBarPadding(view: View?) {
        view ?: return
        // The height is added rather than set, so calling this twice pads by twice the status bar
        // height.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + ScreenUtils.getStatusBarHeight(view.context),
            view.paddingRight,
            view.paddingBottom
        )
    }

    /** Dims the view while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setTouchFeedback(view: View?) {
        view?.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                // CANCEL also restores full alpha, so a gesture taken over by a parent does not
                // leave the view dimmed.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Returning false lets the event continue to the view's own click handling; the
            // dimming is only visual.
            false
        }
    }
}

fun View.visible() = ViewUtils.visible(this)

fun View.gone() = ViewUtils.gone(this)

fun View.invisible() = ViewUtils.invisible(this)

fun View.show() = ViewUtils.visible(this)

fun View.hide() = ViewUtils.gone(this)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.visibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.visibleIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.showIf(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.goneIf(gone: Boolean) = ViewUtils.setVisible(this, !gone)

fun View.hideIf(hide: Boolean) = ViewUtils.setVisible(this, !hide)

/**
 * Checks only the view's own visibility, not its ancestors'.
 */
fun View.isTipsShown(): Boolean = ViewUtils.isVisible(this)

/** Marks the view as being dragged (activated) or released. */
fun View.markActive() {
    isActivated = true
}

fun View.markInactive() {
    isActivated = false
}

fun View.refreshLayout() = requestLayout()

/**
 * The default of 10 dp is converted to pixels on each call.
 */
fun View.expandTouchArea(extra: Int = DensityUtils.dp2px(10)) = ViewUtils.expandTouchArea(this, extra)

/** Fades the view out, then makes it GONE. */
fun View.hideWithAnimation() {
    // Only a VISIBLE view is animated; a GONE or INVISIBLE one returns at once.
    if (visibility != View.VISIBLE) return
    animate().alpha(0f).setDuration(200).withEndAction {
        visibility = View.GONE
        // Alpha is reset to 1 so that a later visible() shows the view fully opaque.
        alpha = 1f
    }.start()
}

/** Moves the view below the status bar by adding its height to the top margin. */
fun View.adjustStatusBarMargin() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Adds to the existing margin, so each call shifts the view down by another status bar height.
    params.topMargin += ScreenUtils.getStatusBarHeight(context)
    layoutParams = params
}

fun View.adjustTopPadding() = ViewUtils.addStatusBarPadding(this)

fun TextView.bindText(text: CharSequence?) {
    // Null becomes "", clearing the text.
    this.text = text ?: ""
}

fun TextView.setRichText(html: String?) {
    // Null HTML shows as empty text; tags such as <b> are rendered as styling.
    text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}

/** Sets the drawable at the start of the text. */
fun TextView.setCompoundDrawable(resId: Int) {
    // Id 0 clears the start drawable; the top, end and bottom drawables are set to null.
    val drawable = if (resId == 0) null else ContextCompat.getDrawable(context, resId)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}
