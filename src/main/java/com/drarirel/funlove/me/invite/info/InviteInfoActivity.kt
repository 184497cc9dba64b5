/*
 * Builds the invite page from three data sets: invite info, invite profile and an earnings detail
 * list, each shown by its own child layout. initData takes the info and profile from serialized
 * intent extras when they are present and otherwise fetches them through InviteInfoViewModel.
 * Earnings detail is always fetched for type 1 behind a loading indicator. initListener observes
 * the three LiveData streams: on failure each shows an error toast, and on success each passes its
 * data to the matching layout. Tab picks in the detail layout refetch earnings for the chosen
 * position and arrive through the same observer. inviteInfo keeps the latest info so the rule
 * button can open its ruleUrl.
 */
package com.drarirel.funlove.me.invite.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityInviteInfoBinding
import com.drarirel.funlove.me.invite.pojo.GetInviteEarningDetailResp
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp
import com.drarirel.funlove.me.invite.pojo.GetInviteProfileResp
import com.dorrolia.framework.core.activity.BaseActivity
import display.DensityUtils
import display.ScreenUtils
import invite.InviteInfoViewModel
import result.ApiResult
import result.HttpResult
import router.Router
import titlebar.TitleBarConfig
import toast.ErrorToaster
import cn.com.funmeet.network.respon.HttpErrorRsp

/**
 * ARouter path under which this activity can be opened by route.
 */
@Route(path = "/setting/inviteInfo")
class InviteInfoActivity : BaseActivity() {
    private val binding: ActivityInviteInfoBinding by lazy {
        ActivityInviteInfoBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val viewModel: InviteInfoViewModel by lazy {
        ViewModelProvider(this).get(InviteInfoViewModel::class.java)
    }

    companion object {}

    override fun createTitleBar(): TitleBarConfig {
        // The layout root is supplied as the custom view while the standard title bar is switched
        // off. The page lays out its own header, close button and rule button in initView.
        return TitleBarConfig(customView = binding.root).apply {
            showTitleBar = false
            setBackgroundResource(R.color.transparent)
            setBackgroundColor(0xFFFF6059.toInt())
        }
    }

    /**
     * The as? cast yields null when the extra is missing or of another type, and only then does
     * the run block fetch. also returns its non-null receiver, so a present extra never triggers a
     * fetch.
     */
    override fun initData() {
        (intent.getSerializableExtra("invite_profile") as? GetInviteProfileResp)?.also {
            setInviteProfile(it)
        } ?: run {
            viewModel.fetchInviteProfile()
        }
        (intent.getSerializableExtra("invite_info") as? GetInviteInfoResp)?.also {
            setInviteInfo(it)
        } ?: run {
            viewModel.fetchInviteInfo()
        }
        // The detail layout starts on type 1, the same type requested two lines below.
        binding.inviteInfoDetailLayout.setType(1)
        // Only onEarningResult hides this indicator. The profile and info fetches never touch it.
        showLoading()
        viewModel.fetchInviteEarningDetail(1)
    }

    override fun initView(bundle: Bundle?) {
        // The status bar height is added to every top offset so the header clears the status bar.
        // For example, with a 72 px status bar the header's top padding is 72 px plus the 42 dp
        // value.
        val top = ScreenUtils.getStatusBarHeight(this);
        binding.inviteInfoTitleLayout.setPadding(
            0,
            DensityUtils.dp2px(42) + top,
            0,
            DensityUtils.dp2px(30)
        )
        (binding.iniveInfoClose.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The close button is pushed down by exactly the status bar height, and the rule
            // button below it by that height plus 11 dp.
            topMargin = top
        }
        (binding.inviteInfoRule.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = top + DensityUtils.dp2px(11)
        }
    }

    override fun initListener() {
        binding.iniveInfoClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.inviteInfoRule.setOnClickListener {
            onRuleClick(it)
        }
        viewModel.inviteInfoData.observe(this) {
            this.onInviteInfoResult(it)
        }
        viewModel.inviteProfileData.observe(this) {
            onProfileResult(it)
        }
        viewModel.earningDetailData.observe(this) {
            onEarningResult(it)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onRuleClick(view: View) {
        // Until invite info arrives from the extra or the fetch, taps do nothing.
        inviteInfo?.let {
            Router.navigate(it.ruleUrl)
        }
    }

    private fun onInviteInfoResult(it: HttpResult<GetInviteInfoResp, HttpErrorRsp>) {
        // A failed result keeps whatever the layout already shows.
        if (it.isFailed()) {
            ErrorToaster.showError(this, it.getError())
            return
        }
        // A successful result with null data also leaves the layout unchanged.
        val data = it.getData() ?: return
        setInviteInfo(data)
    }

    private fun onProfileResult(it: HttpResult<GetInviteProfileResp, HttpErrorRsp>) {
        if (it.isFailed()) {
            ErrorToaster.showError(this, it.getError())
            return
        }
        val data = it.getData() ?: return
        setInviteProfile(data)
    }

    private fun onEarningResult(it: ApiResult<Int, GetInviteEarningDetailResp, HttpErrorRsp>) {
        // Runs before the failure check, so the indicator clears on every result, whether from the
        // initial fetch or from a tab switch.
        hideLoading()
        if (it.isFailed()) {
            ErrorToaster.showError(this, it.getError())
            return
        }
        // The Int type carried by the result, not a locally kept tab index, decides how
        // setEarningDetail renders the data.
        val type = it.getType()
        val data = it.getData() ?: return
        showEarningDetail(type, data)
    }

    private fun showEarningDetail(type: Int, data: GetInviteEarningDetailResp) {
        binding.inviteInfoDetailLayout.setEarningDetail(type, data)
        // Reinstalled after each successful result. A tab pick shows loading and requests that
        // position, and the reply comes back through onEarningResult.
        binding.inviteInfoDetailLayout.setMTabSelectListener { pos ->
            showLoading()
            viewModel.fetchInviteEarningDetail(pos)
        }
    }

    /**
     * The generated setter is renamed so it does not clash on the JVM with the private
     * setInviteInfo(GetInviteInfoResp) below, which has the same signature.
     */
    @set:JvmName("assignInviteInfo")
    var inviteInfo: GetInviteInfoResp? = null
    private fun setInviteInfo(inviteInfoResp: GetInviteInfoResp) {
        // Stored before rendering so onRuleClick can read ruleUrl.
        inviteInfo = inviteInfoResp
        binding.inviteInfoveActivityInfoLayout.setInviteInfoResp(inviteInfoResp)
    }

    private fun setInviteProfile(inviteInfoResp: GetInviteProfileResp) {
        binding.inviteInfoFriendsInfoLayout.setInviteProfileResp(inviteInfoResp)
    }
}
