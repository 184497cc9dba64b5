/*
 * Shows one moment in a frame layout: shared views (author, description, content, like and comment
 * counts, and the follow, chat and call controls) sit around a media area whose binding a subclass
 * supplies through the factory. setData fills every shared view from a Moment, routes each tap to
 * the MomentListener, and binds the KvoBinder to the moment and its user. The binder then calls
 * the annotated update methods to repaint the tag, like state, counts, chat state and relationship
 * when those objects change. Bindings are dropped on detach and restored on attach, so a reused
 * view listens only to the moment it last received.
 */
package com.drarirel.funlove.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.drarirel.funlove.appbase.R
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.widget.expandabletextview.app.StatusType
import com.drarirel.funlove.moment.api.R as MomentApiR
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.databinding.LayoutMomentInfoBaseLayoutBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import clickutil.ClickUtils
import app.activity.FontScaleUtils
import ext.loadAvatar
import kvo.KvoBinder
import kvo.KvoEvent
import moment.list.MomentListener
import textutil.StringUtils
import session.UserSession
import ui.setCompoundDrawable
import ui.visibleOrGone

abstract class MomentMediaBaseLayout<VB : ViewBinding> constructor(
    context: Context,
    attrs: AttributeSet?,
    bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : FrameLayout(context, attrs) {
    /**
     * Inflated into this frame first, because the mediaBinding initializer below reads its
     * mediaContainer; these initializers must stay in this order.
     */
    private val commonBinding = LayoutMomentInfoBaseLayoutBinding.inflate(
        LayoutInflater.from(getContext()), this
    )

    /**
     * Created on first use, with this view as the target whose annotated methods receive the
     * events.
     */
    private val mKvo by lazy {
        KvoBinder(this)
    }

    /**
     * Inflated without attaching, so the init block adds its root to the container exactly once.
     */
    val mediaBinding =
        bindingFactory(LayoutInflater.from(context), commonBinding.mediaContainer, false)

    /**
     * Holds the moment last given to setData; onAttachedToWindow binds to it again.
     */
    protected var moment: Moment? = null

    private var viewClickListener: MomentListener? = null

    init {
        commonBinding.mediaContainer.addView(mediaBinding.root)
    }

    private fun setCanPrivateChat(canChat: Boolean) {
        if (canChat) {
            commonBinding.txtSayHi.text = "私聊"
            commonBinding.txtSayHi.setCompoundDrawable(R.drawable.ic_video_show_list_chat)
        } else {
            commonBinding.txtSayHi.setCompoundDrawable(R.drawable.ic_video_show_list_say_hi)
            commonBinding.txtSayHi.setText(R.string.say_hi)
        }
    }

    /**
     * Counts are capped for display: 150 shows "99+", 42 shows "42", and zero or a negative value
     * shows the fixed label text.
     */
    private fun setCommentsNumber(commentNum: Int) {
        commonBinding.txtComments.text = when {
            commentNum > 99 -> "99+"
            (commentNum in 1..99) -> commentNum.toString()
            else -> "评论"
        }
    }

    // Relationships 0 and 2 show the un-follow icon, anything else counts as followed.
    private fun setRelationship(relationship: Int?) {
        val isFollowed = when (relationship) {
            0, 2 -> false
            else -> true
        }
        commonBinding.ivFollow.setImageResource(
            if (isFollowed) R.drawable.ic_video_list_followed
            else R.drawable.ic_video_list_un_follow
        )
    }

    /**
     * Uses the same capping as the comment count, so the -1 fallback in the update handlers shows
     * the label.
     */
    private fun setUserLikeNumber(likeNum: Int) {
        commonBinding.txtLike.text = when {
            likeNum > 99 -> "99+"
            (likeNum in 1..99) -> likeNum.toString()
            else -> "点赞"
        }
    }

    private fun setVideoCallTag(callTag: String?) {
        // A null or empty tag hides the view, but the text is still assigned.
        commonBinding.txtFreeTag.visibleOrGone(StringUtils.isNotEmpty(callTag))
        commonBinding.txtFreeTag.text = callTag
    }

    private fun setVideoShowLicked(isLiked: Boolean) {
        commonBinding.txtLike.setCompoundDrawable(
            if (isLiked) R.drawable.ic_video_list_liked
            else R.drawable.ic_video_list_un_like
        )
    }

    /**
     * An override that skips this call leaves the shared views, tap handlers and bindings unset.
     */
    open fun setData(moment: Moment) {
        this.moment = moment

        with(mKvo) {
            // Unbinding first drops the bindings of any earlier moment when the view is reused, so
            // that moment's events can no longer repaint this view.
            unbind()
            bind(moment)
            bind(moment.user)
            moment.user?.run {
                commonBinding.txtUserName.text = nickname
                commonBinding.rivAvatar.loadAvatar(avatar, MomentApiR.drawable.shape_user_avatar_default_bg)
                // activeStatus is preferred and the post time is the fallback when it is empty; in
                // both cases a non-blank city follows after a separator, giving "status · city" or
                // "time · city".
                commonBinding.txtUserDesc.text = buildString {
                    if (StringUtils.isNotEmpty(activeStatus)) {
                        append(activeStatus)
                        moment.currentCity?.takeIf { it.isNotBlank() }?.run {
                            append(" · ")
                            append("${this@run}")
                        }
                    } else {
                        append(moment.time)
                        moment.currentCity?.takeIf { it.isNotBlank() }?.run {
                            append(" · ")
                            append("${this@run}")
                        }
                    }

                }
                commonBinding.ivUserOnlineTag.visibleOrGone(isOnline)
                commonBinding.layoutAgeGender.updateGenderAndAge(sex, age)
                // The call, greeting and follow controls are hidden when the author is the
                // signed-in user.
                commonBinding.layoutVideoCall.visibleOrGone(uid != UserSession.uid)
                commonBinding.txtSayHi.visibleOrGone(uid != UserSession.uid)
                commonBinding.ivFollow.visibleOrGone(if (uid == UserSession.uid) false else true)
                setCanPrivateChat(canPrivateChat)
                setRelationship(relationship)
            }
        }

        setVideoShowLicked(moment.isLiked())
        setUserLikeNumber(moment.likeNum)
        setCommentsNumber(moment.commentNum)
        // The content is cut to getContentLimit characters, and line breaks are removed before it
        // is displayed.
        commonBinding.txtContent.setContent(
            StringUtils.truncate(moment.content, getContentLimit())
                .replace("\n", "").replace("\r", "")
        )

        // Clearing the flag makes the auto-expand run once per moment object, even if setData runs
        // again; the 100 ms delay lets the text view lay out before its status changes.
        if (moment.defaultExpandCollapse) {
            moment.defaultExpandCollapse = false
            commonBinding.txtContent.postDelayed({
                expandContentAfterLayout()
            }, 100)
        }
        commonBinding.txtContent.visibleOrGone(StringUtils.isNotEmpty(moment.content))
        // Each handler captures this moment and forwards it to the listener; if no listener is
        // set, the tap does nothing.
        commonBinding.txtLike.setOnClickListener {
            viewClickListener?.onMomentItemClick(moment)
        }

        commonBinding.txtComments.setOnClickListener {
            viewClickListener?.onMomentFollowClick(moment)
        }

        commonBinding.clInfo.setOnClickListener {
            viewClickListener?.onMomentDelete(moment)
        }
        commonBinding.txtSayHi.setOnClickListener {
            viewClickListener?.onMomentUpdated(moment)
        }
        commonBinding.llCommentsInput.setOnClickListener {
            viewClickListener?.onMomentCommentClick(moment)
        }
        commonBinding.layoutVideoCall.setOnClickListener {
            viewClickListener?.onMomentLikeClick(moment)
        }
        commonBinding.ivFollow.setOnClickListener {
            viewClickListener?.onMomentShareClick(moment)
        }
        commonBinding.ivCommentsEmoji.setOnClickListener {
            viewClickListener?.onRefresh()
        }

    }

    fun getContentLimit(): Int {
        // A system font scale of 1.3 gives a 200-character limit, and 0.85 gives 400.
        return if (FontScaleUtils.INSTANCE.getSystemFontScale() >= 1.0f) {
            200
        } else {
            400
        }
    }

    fun tryLikeMoment(moment: Moment) {
        // Rapid repeat calls are dropped, and a moment that is already liked is not forwarded
        // again.
        if (ClickUtils.isFastClick()) {
            return
        }
        if (!moment.isLiked()) {
            viewClickListener?.onMomentItemClick(moment)
        }
    }

    private fun expandContentAfterLayout() {
        commonBinding.txtContent.setCurrStatus(StatusType.STATUS_EXPAND)
    }

    fun getOnViewClickListener(): MomentListener? = viewClickListener

    fun setOnViewClickListener(clickListener: MomentListener?) {
        viewClickListener = clickListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val currentMoment = moment
        // Detaching unbinds everything, so on reattach the last moment and its user are bound
        // again unless they are still bound.
        if (currentMoment != null && !mKvo.isBound(currentMoment)) {
            mKvo.bind(currentMoment)
            mKvo.bind(currentMoment.user)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mKvo.unbind()
    }

    fun setCommonVisible(visible: Boolean) {
        commonBinding.layoutCommon.visibleOrGone(visible)
    }

    @KvoMethodAnnotation(name = "kvo_video_call_tag", sourceClass = Moment::class)
    fun updateVideoCallTag(event: KvoEvent) {
        // A null value hides the tag through setVideoCallTag.
        setVideoCallTag(event.value as String?)
    }

    @KvoMethodAnnotation(name = "kvo_like", sourceClass = Moment::class)
    fun updateLike(event: KvoEvent) {
        // A null value counts as 0, so only an exact 1 shows the liked icon.
        val isLiked = (event.value as Int?) ?: 0
        setVideoShowLicked(isLiked == 1)
    }

    @KvoMethodAnnotation(name = "kvo_like_num", sourceClass = Moment::class)
    fun updateLikeNum(event: KvoEvent) {
        // A null value becomes -1, which the setter shows as the label.
        val likeNum = (event.value as Int?) ?: -1
        setUserLikeNumber(likeNum)
    }

    @KvoMethodAnnotation(name = "kvo_comment_num", sourceClass = Moment::class)
    fun updateCommentNum(event: KvoEvent) {
        // A null value becomes -1 and shows the label, as in the like count.
        val num = (event.value as Int?) ?: -1
        setCommentsNumber(num)
    }

    @KvoMethodAnnotation(name = "kvo_can_private_chat", sourceClass = UserInfo::class)
    fun updateCanPrivateChat(event: KvoEvent) {
        // The event value is ignored; the flag is read again from the current moment's user and is
        // false when there is none.
        val canPrivateChat = moment?.user?.canPrivateChat ?: false
        setCanPrivateChat(canPrivateChat)
    }

    @KvoMethodAnnotation(name = "kvo_relationship", sourceClass = UserInfo::class)
    fun updateRelationship(event: KvoEvent) {
        // A null value is passed on and, falling into the else branch, shows the followed icon.
        val relationship = event.value as Int?
        setRelationship(relationship)
    }
}
