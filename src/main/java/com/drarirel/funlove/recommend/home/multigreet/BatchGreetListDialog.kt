/*
 * Full-screen overlay for greeting many users at once. setBatchGreetList fills it from a
 * GetBatchGreetListResp with one checked box per user, and keeps each box paired with its user so
 * the greet button hands back only the users still checked. show re-enables the greet button;
 * showLoading and hideLoading dim and block it while a greet is under way. The close button either
 * hides the overlay or, when the response offers free diamonds, calls the listener and leaves
 * hiding to it.
 */
package com.drarirel.funlove.recommend.home.multigreet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.home.R

/**
 * The batch greet overlay, laid over the whole screen: the users of the list, all chosen at
 * first, a greet button that hands the chosen ones to the listener, and a close button. Closing
 * while the list promises diamonds asks the listener to confirm first.
 */
class BatchGreetListDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * onClose gets the freeDiamonds count, and the overlay stays visible until the host hides it.
     */
    interface Listener {
        fun onGreet(selectList: List<UserInfo>)
        fun onClose(rewardDiamonds: Int)
    }

    var mListener: Listener? = null
    /**
     * The last response given to setBatchGreetList; before the first call it is null, and closing
     * treats that as no reward.
     */
    var mResp: GetBatchGreetListResp? = null
        private set

    private val density = resources.displayMetrics.density
    private val tvTips = TextView(context)
    private val userList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val btnGreet = TextView(context)
    private val btnClose = TextView(context)
    /**
     * Each box with the user it stands for, in list order; rebuilt on every setBatchGreetList.
     */
    private val checks = ArrayList<Pair<CheckBox, UserInfo>>()

    init {
        setBackgroundColor(0x99000000.toInt())
        // Clickable, so touches on the dimmed area stop here instead of reaching views beneath.
        isClickable = true
        visibility = GONE
        val pad = dp(16)
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.home_shape_dialog_bg)
            setPadding(pad, pad, pad, pad)
        }
        btnClose.apply {
            text = "×"
            textSize = 20f
            gravity = Gravity.END
            setTextColor(context.getColor(R.color.home_text_second))
            setOnClickListener { onCloseClick() }
        }
        card.addView(btnClose, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        card.addView(TextView(context).apply {
            setText(R.string.recommend_batch_greet_title)
            textSize = 17f
            setTextColor(context.getColor(R.color.home_text_main))
        })
        tvTips.setTextColor(context.getColor(R.color.home_text_second))
        card.addView(tvTips)
        card.addView(userList)
        btnGreet.apply {
            setText(R.string.recommend_batch_greet_button)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.home_shape_button_bg)
            setOnClickListener { continueGreet() }
        }
        card.addView(btnGreet, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(44)).apply { topMargin = pad })
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            leftMargin = dp(24)
            rightMargin = dp(24)
        })
    }

    fun setBatchGreetList(resp: GetBatchGreetListResp) {
        mResp = resp
        tvTips.text = resp.tips
        // Old rows and pairs are dropped first, so repeated calls replace the list rather than
        // append to it.
        userList.removeAllViews()
        checks.clear()
        resp.userList.forEach { user ->
            val check = CheckBox(context).apply {
                text = user.nickname
                isChecked = true
                setTextColor(context.getColor(R.color.home_text_main))
            }
            checks.add(check to user)
            userList.addView(check)
        }
    }

    /** The users still chosen. */
    fun selectedUsers(): List<UserInfo> = checks.filter { it.first.isChecked }.map { it.second }

    fun show() {
        // Re-enables the greet button in case an earlier greet left it in the loading state.
        hideLoading()
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    /** Greets the chosen users; with none chosen nothing is sent. */
    fun continueGreet() {
        val selected = selectedUsers()
        if (selected.isNotEmpty()) {
            mListener?.onGreet(selected)
        }
    }

    fun showLoading() {
        btnGreet.isEnabled = false
        btnGreet.alpha = 0.5f
    }

    fun hideLoading() {
        btnGreet.isEnabled = true
        btnGreet.alpha = 1f
    }

    private fun onCloseClick() {
        // Example: freeDiamonds 0, or no response, hides at once; freeDiamonds 5 calls onClose(5)
        // and leaves the overlay shown.
        val reward = mResp?.freeDiamonds ?: 0
        if (reward > 0) {
            mListener?.onClose(reward)
        } else {
            hide()
        }
    }

    /**
     * Converts dp to pixels, truncating; at density 2.5, dp(44) is 110.
     */
    private fun dp(value: Int) = (value * density).toInt()
}
