/*
 * Shows a user profile as one scrolling list: a header layout sits above a moment list, and the
 * owner's calls are routed to one or the other. Moment events (delete, like, comment, post) and
 * page results go to the list, while user info, tags, the blacked flag and the sincere url go to
 * the header. During init the list receives the MomentActions proxy and the header is added as its
 * header view. The header's listener sends picture, follow and sincere-url callbacks back to the
 * proxy and asks the list whether it holds moments. Lifecycle calls are split between header
 * playback and list image loading.
 */
package com.drarirel.funlove.user.info.quai

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.event.MomentLikeEvent
import app.profile.MomentActions
import app.profile.UserProfileView

import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.appbase.biz.user.UserTagItem
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp
import com.drarirel.funlove.user.databinding.LayoutUserInfoQuaiBinding
import com.drarirel.funlove.user.info.widget.UserInfoHeaderLayout

import header.HeaderLayoutListener

import result.ApiResult

import moment2.MomentCommentSuccessEvent
import moment2.MomentDeleteEvent
import moment2.MomentPostSuccessEvent

class UserInfoLayoutQuai(context: Context, private val mUserInfoActivityProxy: MomentActions) :
    ConstraintLayout(context), UserProfileView {

    /**
     * Created on first access, which happens in init when it is added to the list.
     */
    private val mHeaderLayout by lazy { UserInfoHeaderLayout(context) }

    private val binding: LayoutUserInfoQuaiBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        binding = LayoutUserInfoQuaiBinding.inflate(inflater, this)
        // The list's proxy is lateinit and is read by its click and load-more callbacks, so it is
        // assigned before the header is added or any item can be touched.
        binding.momentListLayout.mUserInfoActivityProxy = mUserInfoActivityProxy
        // Added as an adapter header, so it scrolls with the moments and, with
        // headerWithEmptyEnable on the adapter, stays visible above the empty or error view.
        binding.momentListLayout.addHeaderView(mHeaderLayout)
        setHeaderListener()
    }

    /**
     * Removes the moment from the list first, then clears the header's moment state.
     */
    override fun bindUserInfo(event: MomentDeleteEvent) {
        binding.momentListLayout.onMomentRemoved(event)
        mHeaderLayout.clearMoments()
    }

    override fun showTags(type: Int, tagList: MutableList<UserTagItem>) {
        mHeaderLayout.showTags(type, tagList)
    }

    /**
     * Wires header callbacks to the proxy; hasMoments reads the list's data count at call time, so
     * the answer follows later loads and removals.
     */
    fun setHeaderListener() {
        mHeaderLayout.setMHeaderLayoutListener(object : HeaderLayoutListener {
            override fun showPictures(uploadUrlList: List<String>) {
                mUserInfoActivityProxy.showPictures(uploadUrlList)
            }

            override fun hasMoments(): Boolean {
                return binding.momentListLayout.hasMoments()
            }

            override fun onUserFollowed(userInfo: UserInfo) {
                mUserInfoActivityProxy.onUserFollowed(userInfo)
            }

            override fun onSincereUrlChanged(url: String) {
                mUserInfoActivityProxy.onSincereUrlChanged(url)
            }
        })
    }

    override fun showMomentList(event: MomentLikeEvent) {
        binding.momentListLayout.onLikeStatusChanged(event)
    }

    override fun showFollowState(event: MomentCommentSuccessEvent) {
        binding.momentListLayout.onCommentCountChanged(event)
    }

    override fun showGreetState(event: MomentPostSuccessEvent) {
        binding.momentListLayout.scrollToTop(event)
    }

    override fun onDestroy() {
        mHeaderLayout.pausePlayback()
    }

    override fun onPause() {
        mHeaderLayout.resumePlayback()
        binding.momentListLayout.pauseImageLoading()
    }

    override fun onResume() {
        mHeaderLayout.releasePlayback()
        binding.momentListLayout.resumeImageLoading()
    }

    override fun setBlacked(blacked: Boolean) {
        mHeaderLayout.setBlacked(blacked)
    }

    override fun setSincereUrl(url: String?) {
        mHeaderLayout.setSincereUrl(url)
    }

    override fun setUserSelectedTagListResp(resp: GetUserSelectedTagListResp) {
        mHeaderLayout.setTagList(resp)
    }

    /**
     * Only a successful result touches the header; a failure goes straight to the list, which
     * shows a toast, the error view or a load-more failure.
     */
    override fun showMoments(
        isSelf: Boolean,
        resp: ApiResult<Int, MomentListResp, HttpErrorRsp>,
    ) {
        if (resp.isSuccess()) {
            // A missing data body counts as zero moments.
            mHeaderLayout.setMomentNum(resp.data()?.total ?: 0)
            if (!isSelf) {
                // On another user's profile, tags become editable only if this page has at least
                // one moment: an empty or missing list gives false.
                mHeaderLayout.setTagEditable(resp.data()?.list?.isNotEmpty() ?: false)
            }
        }
        binding.momentListLayout.onMomentsResult(isSelf, resp)
    }

    override fun showUserInfo(userInfo: UserInfo, blacked: Boolean) {
        mHeaderLayout.bindUserInfo(userInfo, blacked)
    }

    /**
     * Returns this view itself so the caller can attach it.
     */
    override fun getLayout(): View {
        return this
    }
}
