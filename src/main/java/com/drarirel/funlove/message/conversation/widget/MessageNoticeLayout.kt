/*
 * Shows up to two notice rows inside one card: a guide banner whose data comes from a listener on
 * ConversationListNoticeModel, and a matchmaking notice set from outside. Each row view is built
 * lazily on first use and added at full width and 40dp height. Showing either row also calls
 * show() on the card. When a row goes away, updateVisibility decides whether the card is hidden,
 * based on the pending notice and the timestamp stored through PermissionManager.
 */
package com.drarirel.funlove.message.conversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfMatchmakingCollingNotice
import com.drarirel.funlove.message.conversation.notice.ConversationListGuideView
import com.drarirel.funlove.message.conversation.notice.ConversationListNoticeModel
import com.drarirel.funlove.mix.api.pojo.CommonGuideResp
import message.PermissionManager
import router.Router
import display.dp2px
import ui.hide
import ui.show

class MessageNoticeLayout : CardView {
    private var matchmakingNoticeLayout: MatchmakingCollingNoticeLayout? = null
    private var guideView: ConversationListGuideView? = null
    /**
     * The matchmaking notice still pending; it is cleared when that row is clicked or its
     * countdown ends, and null here makes isNoticeStale return false.
     */
    private var matchmakingNotice: IMNtfMatchmakingCollingNotice? = null
    private val mModel by lazy { ConversationListNoticeModel() }

    /**
     * Each constructor registers the same listener: a valid guide is shown, while a null or
     * invalid one hides the guide row and rechecks the card's visibility.
     */
    constructor(context: Context) : super(context) {
        mModel.addListener(object : ConversationListNoticeModel.Listener {
            override fun onGuideResult(guide: CommonGuideResp?) {
                if (guide != null && guide.isValid()) {
                    showGuide(guide)
                } else {
                    guideView?.hide()
                    updateVisibility()
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mModel.addListener(object : ConversationListNoticeModel.Listener {
            override fun onGuideResult(guide: CommonGuideResp?) {
                if (guide != null && guide.isValid()) {
                    showGuide(guide)
                } else {
                    guideView?.hide()
                    updateVisibility()
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mModel.addListener(object : ConversationListNoticeModel.Listener {
            override fun onGuideResult(guide: CommonGuideResp?) {
                if (guide != null && guide.isValid()) {
                    showGuide(guide)
                } else {
                    guideView?.hide()
                    updateVisibility()
                }
            }
        })
    }

    /**
     * True only while a notice is pending and its timestamp differs from the saved one; for
     * example, notice 500 against saved 500 gives false.
     */
    private fun isNoticeStale(): Boolean {
        val notice = matchmakingNotice ?: return false
        val saved = PermissionManager.savedCollingTimestamp()
        return notice.collingTimestamp != saved
    }

    /**
     * With no pending notice, or one whose timestamp matches the saved value, the card is hidden;
     * otherwise its visibility is left unchanged.
     */
    private fun updateVisibility() {
        if (!isNoticeStale()) {
            hide()
        }
    }

    /**
     * Runs only once, because later calls return early and so the row is never added twice.
     */
    private fun ensureMatchmakingLayout() {
        if (matchmakingNoticeLayout != null) return
        val layout = MatchmakingCollingNoticeLayout(context).also {
            matchmakingNoticeLayout = it
        }
        layout.mListener = object : MatchmakingCollingNoticeLayout.Listener {
            override fun onNoticeClick(notice: IMNtfMatchmakingCollingNotice) {
                matchmakingNotice = null
                // The clicked notice's timestamp is stored before the recheck, so a later notice
                // carrying that same timestamp is not treated as stale.
                PermissionManager.saveCollingTimestamp(notice.collingTimestamp)
                updateVisibility()
            }

            override fun onCountdownFinished() {
                matchmakingNotice = null
                updateVisibility()
            }
        }
        addView(
            layout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40.dp2px())
        )
    }

    /**
     * Besides clearing the model, this starts the matchmaking row's ticker; it does nothing to the
     * ticker if that row has not been created yet.
     */
    fun clearNoticeData() {
        mModel.clear()
        matchmakingNoticeLayout?.startTicker()
    }

    fun refreshNoticeLayout() {
        matchmakingNoticeLayout?.stopTicker()
    }

    /**
     * Creates the guide row on first use, then shows that row and the card before passing in the
     * guide data.
     */
    private fun showGuide(guide: CommonGuideResp?) {
        if (guideView == null) {
            guideView = ConversationListGuideView(context).also {
                it.setOnClickListener { v ->
                    onGuideClicked(v)
                }
                addView(
                    it,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        40.dp2px()
                    )
                )
            }
        }
        guideView?.show()
        show()
        guideView?.setGuide(guide)
    }

    /**
     * Opens the jumpUrl of the guide the row currently holds; it does nothing if the row holds no
     * guide.
     */
    private fun onGuideClicked(view: View) {
        guideView?.mGuide?.let {
            Router.open(it.jumpUrl)
        }
    }

    fun setMatchmakingCollingNotice(notice: IMNtfMatchmakingCollingNotice) {
        // Notices whose time has already passed are dropped: with now at 10_000 ms, a notice at
        // 9_000 ms returns here and leaves all state unchanged.
        if (notice.collingTimestampMs < System.currentTimeMillis()) {
            return
        }
        matchmakingNotice = notice
        show()
        ensureMatchmakingLayout()
        matchmakingNoticeLayout?.show()
        matchmakingNoticeLayout?.notice = notice
    }
}
