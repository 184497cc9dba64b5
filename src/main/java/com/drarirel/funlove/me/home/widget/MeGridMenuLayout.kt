package com.drarirel.funlove.me.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.redpoint.MainRedPointManager
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.baseui.widget.FMTextView
import com.drarirel.funlove.me.databinding.LayoutMeInviteInfoBinding
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean
import com.drarirel.funlove.me.service.pojo.VipInfoResp
import com.drarirel.funlove.me.vip.MeGridVipFemaleLayout
import com.drarirel.funlove.me.vip.MeGridVipMaleLayout
import result.HttpResult
import router.Router
import uc.VipGridItem
import user.UserManager

/**
 * The me page's VIP/diamond/points grid: the female or the male row by the user's gender, the
 * invitation block (friends invited) and the welfare centre's red point count under it.
 */
class MeGridMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val grid: VipGridItem
    private val welfareRed = FMTextView(context)
    private val inviteInfo = LinearLayout(context).apply {
        orientation = VERTICAL
        visibility = View.GONE
    }
    private val inviteBinding = LayoutMeInviteInfoBinding.inflate(LayoutInflater.from(context), inviteInfo)

    init {
        orientation = VERTICAL
        val female = UserManager.getUserInfo()?.isMale == false
        grid = if (female) MeGridVipFemaleLayout(context) else MeGridVipMaleLayout(context)
        addView(grid as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inviteInfo, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        welfareRed.visibility = View.GONE
        addView(welfareRed)
        inviteBinding.tvDetail.setOnClickListener { Router.navigate("/setting/inviteInfo") }
        inviteBinding.tvBtnInvite.setOnClickListener { Router.navigate("/setting/inviteInfo") }
    }

    /**
     * The invitation block shows once the invitation state is known, with the friends invited and
     * today's reward, unless the app configuration turns the invite menu off (setInviteMenuVisible).
     */
    fun setInviteInfoResp(resp: GetInviteInfoResp?) {
        inviteInfo.visibility = if (resp != null) View.VISIBLE else View.GONE
        inviteBinding.tvMeInviteFriendsNum.text = resp?.inviteNum?.toString()
        inviteBinding.tvMeTodayReward.text = resp?.todayReward
    }

    /** The app configuration's invite menu switch, applied after the invitation state. */
    fun setInviteMenuVisible(visible: Boolean) {
        inviteInfo.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVipInfoResult(result: HttpResult<VipInfoResp, HttpErrorRsp>) = grid.setVipInfoResult(result)

    fun setRechargeType(bean: UserRechargeTypeBean) = grid.setRechargeType(bean)

    fun setDiamond(diamond: Float) = grid.setDiamond(diamond)

    fun setPoints(points: Float) = grid.setPoints(points)

    fun setWelfareRedNum(num: Int) {
        welfareRed.visibility = if (num > 0) View.VISIBLE else View.GONE
        welfareRed.text = num.toString()
    }

    /** The welfare count may have changed while the page was hidden. */
    fun onResume() {
        setWelfareRedNum(MainRedPointManager.getRedPointData().meWelfareCenter)
    }

    /** Nothing runs while the page is hidden. */
    fun onPause() {
    }
}
