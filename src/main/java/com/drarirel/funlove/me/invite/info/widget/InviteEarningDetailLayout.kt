/*
 * Inflates the earnings layout and collects the five tab TextViews in a fixed order, so a tab's
 * index doubles as its period type. A tap highlights the tab at once, then passes the index to the
 * listener. The caller fetches that period's earnings and hands them to setEarningDetail, which
 * highlights the type again and fills the four amount lines.
 */
package com.drarirel.funlove.me.invite.info.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.invite.pojo.GetInviteEarningDetailResp
import resource.ResourceUtils

/**
 * The invite page's earnings block: one tab per period, the tab's position being the period type
 * the earnings are asked for (0 total, 1 today, 2 yesterday, 3 this week, 4 last week).
 */
class InviteEarningDetailLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The order of this list is the contract: an index here is the period type sent to the
     * listener and expected by setType.
     */
    private val tabs: List<TextView>
    private val total: TextView
    private val headcount: TextView
    private val recharge: TextView
    private val income: TextView
    private var mTabSelectListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_invite_earning_detail, this)
        // The !! makes construction fail if the inflated layout lacks any of these ids.
        tabs = listOf(
            R.id.inviteEarningTabTotal, R.id.inviteEarningTabToday, R.id.inviteEarningTabYesterday,
            R.id.inviteEarningTabThisWeek, R.id.inviteEarningTabLastWeek
        ).map { findViewById<TextView>(it)!! }
        total = findViewById(R.id.inviteEarningTotal)!!
        headcount = findViewById(R.id.inviteEarningHeadcount)!!
        recharge = findViewById(R.id.inviteEarningRecharge)!!
        income = findViewById(R.id.inviteEarningIncome)!!
        // setType runs before the listener, so the highlight changes before any data comes back.
        tabs.forEachIndexed { pos, tab ->
            tab.setOnClickListener {
                setType(pos)
                mTabSelectListener?.invoke(pos)
            }
        }
    }

    fun setMTabSelectListener(listener: (Int) -> Unit) {
        mTabSelectListener = listener
    }

    /** Marks the tab of this period type as the selected one. */
    fun setType(type: Int) {
        // Exactly one tab gets the selected colour; the rest get fixed grey. A type outside 0..4
        // leaves every tab grey.
        tabs.forEachIndexed { pos, tab ->
            tab.setTextColor(
                if (pos == type) ContextCompat.getColor(context, R.color.invite_info_type_selected) else 0xFF999999.toInt()
            )
        }
    }

    fun setEarningDetail(type: Int, data: GetInviteEarningDetailResp) {
        // The highlight is set again from the data's type, so a late response re-marks the tab
        // that data belongs to.
        setType(type)
        // The server's string values are placed into the format strings as they are; no number
        // parsing happens here.
        total.text = ResourceUtils.getString(R.string.invite_info_total_reward_points, data.total)
        headcount.text = ResourceUtils.getString(R.string.invite_info_register_points_earning, data.headcountReward)
        recharge.text = ResourceUtils.getString(R.string.invite_info_recharge_points_earning, data.rechargeCommission)
        income.text = ResourceUtils.getString(R.string.invite_info_incoming_points_earning, data.earningCommission)
    }
}
