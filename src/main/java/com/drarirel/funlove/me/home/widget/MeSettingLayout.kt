/*
 * Inflates the me page's entry rows into this vertical layout and wires every row's click. Plain
 * rows navigate through route to a router path. The backpack, invite code, help centre and
 * customer service rows open an activity, a web view or a service call instead. Each handler then
 * passes the clicked view's id to mListener. Row visibility is set from several places, and the
 * last call wins: the fixed hides in init, the invite code setters, and refreshMenu, which reads
 * the stored user menu configuration through updateMenuItem. The MePageView setters also fill row
 * value texts and red dots.
 */
package com.drarirel.funlove.me.home.widget

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.me.MeViewModel
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.databinding.LayoutMeHomeSettingQuaiBinding
import com.drarirel.funlove.me.invitationcode.InvitationCodeActivity
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp
import com.drarirel.funlove.me.service.pojo.UserCreditScoreResp
import app.menuconfig.UserMenuConfigManager
import app.profile2.MePageView
import app.profile2.SettingProxy
import listener.ProfileListener
import toast.ToastUtil
import router.Router
import com.drarirel.funlove.user.backpack.UserBackpackActivity
import ui.visibleOrGone
import weburl.H5UrlConfig

/**
 * The me page's list of entries (authentication, beauty, greeting, points, feedback, settings,
 * help centre, customer service ...). Each entry opens its page; the listener hears of every click.
 */
class MeSettingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MePageView {

    /**
     * The binding holds every row. Its two-argument inflate adds the rows straight into this
     * layout, so the VERTICAL orientation set just before it applies to them.
     */
    private val binding: LayoutMeHomeSettingQuaiBinding

    /**
     * When this is null, clicks still open their pages but no one is notified.
     */
    private var mListener: ProfileListener? = null

    /**
     * This is only stored by setSettingProxy; nothing in this class reads it.
     */
    private var settingProxy: SettingProxy? = null

    init {
        orientation = VERTICAL
        binding = LayoutMeHomeSettingQuaiBinding.inflate(LayoutInflater.from(context), this)
        // The dev row and the invite code row start hidden. The invite code row appears only
        // through setInviteInfoResp or setInviteCodeVisible.
        binding.devItem.visibility = View.GONE
        binding.inviteCodeItem.visibility = View.GONE
        route(binding.authCenterItem, "/setting/authCenter")
        route(binding.beautyItem, "/setting/tebeauty")
        route(binding.sayHiItem, "/setting/greet")
        route(binding.welfareCenterItem, "/setting/pointsTask")
        route(binding.myPointsItem, "/wallet/point/history")
        route(binding.feedbackItem, "/setting/feedback")
        route(binding.settingLayout, "/setting/home")
        // If the context is not an Activity, nothing opens, but the listener is still told of the
        // click.
        binding.myPackagesItem.setOnClickListener {
            (context as? Activity)?.let { it.startActivity(Intent(it, UserBackpackActivity::class.java)) }
            mListener?.onItemClick(it.id)
        }
        binding.inviteCodeItem.setOnClickListener {
            (context as? Activity)?.let { InvitationCodeActivity.start(it) }
            mListener?.onItemClick(it.id)
        }
        binding.helpCenterItem.setOnClickListener {
            // The web page title is taken from the row's own label, so it follows the label's
            // localised text.
            val title = binding.helpCenterItem.binding.tvLabel.text.toString()
            // If the common API service is not registered, getService gives null and nothing
            // opens.
            Axis.getService(ICommonApiService::class.java)?.toWebView(context, title, H5UrlConfig.helpCenterUrl())
            mListener?.onItemClick(it.id)
        }
        binding.customerServiceLayout.setOnClickListener {
            Axis.getService(IMeApiService::class.java)?.toCustomerService(context)
            mListener?.onItemClick(it.id)
        }
    }

    /**
     * Sets a click handler on a row that navigates to the path and then reports the row's id.
     * Every plain row in init is wired through here.
     */
    private fun route(view: View, path: String) {
        view.setOnClickListener {
            Router.navigate(path)
            mListener?.onItemClick(it.id)
        }
    }

    fun setMListener(listener: ProfileListener?) {
        mListener = listener
    }

    fun setInviteInfoResp(resp: GetInviteInfoResp?) {
        // Only a value of 1 shows the row. A null resp, 0 or any other value hides it.
        binding.inviteCodeItem.visibleOrGone(resp?.inviteCodeVisibility == 1)
    }

    /**
     * The MePageView host gets this view itself as the layout to place.
     */
    override fun getLayout(): View = this

    override fun setInviteCodeVisible(visible: Boolean) {
        binding.inviteCodeItem.visibleOrGone(visible)
    }

    override fun setUserLevelVisible(visible: Boolean) {
        binding.userLevelItem.visibleOrGone(visible)
    }

    override fun setAuthCenterVisible(visible: Boolean) {
        binding.authCenterItem.visibleOrGone(visible)
    }

    override fun setBackpackVisible(visible: Boolean) {
        binding.myPackagesItem.visibleOrGone(visible)
    }

    override fun setUserBeautyVisible(visible: Boolean) {
        binding.beautyItem.visibleOrGone(visible)
    }

    override fun setUserPointsVisible(visible: Boolean) {
        binding.myPointsItem.visibleOrGone(visible)
    }

    override fun setUserSayHiVisible(visible: Boolean) {
        binding.sayHiItem.visibleOrGone(visible)
    }

    override fun setSettingProxy(proxy: SettingProxy?) {
        settingProxy = proxy
    }

    /** The outcome of binding an invitation code, told to the user. */
    override fun showBindMessage(msg: String?, status: Int) {
        // The status is ignored; only the message is toasted.
        ToastUtil.showToast(msg)
    }

    /** Shows or hides the row of a user menu configuration id. */
    fun updateMenuItem(id: Int, show: Boolean) {
        // Ids without a branch here are ignored. A new configurable row needs both a branch here
        // and an entry in MENU_ROWS.
        when (id) {
            MeViewModel.MENU_AUTH_CENTER -> setAuthCenterVisible(show)
            MeViewModel.MENU_BACKPACK -> setBackpackVisible(show)
            MeViewModel.MENU_BEAUTY -> setUserBeautyVisible(show)
            MeViewModel.MENU_SAY_HI -> setUserSayHiVisible(show)
            MeViewModel.MENU_POINTS -> setUserPointsVisible(show)
            MeViewModel.MENU_USER_LEVEL -> setUserLevelVisible(show)
        }
    }

    override fun setUserCreditScore(resp: UserCreditScoreResp?) {
        binding.userCreditScoreItem.setValueText(resp?.score?.toString())
    }

    override fun setUserUserPackageNum(num: Int) {
        // A zero or negative count clears the value text by passing null. A count of 3 shows "3".
        binding.myPackagesItem.setValueText(if (num > 0) num.toString() else null)
    }

    override fun setUserLevel(level: Int) {
        // Level 3 shows as "Lv.3". There is no range check, so 0 shows "Lv.0".
        binding.userLevelItem.setValueText("Lv.$level")
    }

    override fun setBindCode(code: String) {
        binding.inviteCodeItem.setValueText(code)
    }

    /** Shows or hides the rows as the stored user menu configuration says, once it has arrived. */
    fun refreshMenu() {
        for (id in MeViewModel.MENU_ROWS) {
            // A null result means the configuration has no answer for that id. The row then keeps
            // whatever visibility it already has.
            UserMenuConfigManager.INSTANCE.isMenuShown(id)?.let { updateMenuItem(id, it) }
        }
    }

    override fun setShowBeautyRedDot(show: Boolean) {
        binding.beautyItem.setLeftRedPointVisible(show)
    }

    override fun setShowSettingRedDot(show: Boolean) {
        binding.settingRedPointIcon.visibleOrGone(show)
    }

    override fun setManualCustomerServiceRedDot(num: Int) {
        binding.customerServiceUnreadText.visibleOrGone(num > 0)
        // 100 or more shows "99+", and 5 shows "5". The text is still set to "0" while the view is
        // hidden.
        binding.customerServiceUnreadText.text = if (num > 99) "99+" else num.toString()
    }

    /** Brings the rows in line with the stored menu configuration again. */
    override fun refresh() {
        // Only the configurable rows are re-applied. Value texts, red dots and the invite code row
        // keep their current state.
        refreshMenu()
    }
}
