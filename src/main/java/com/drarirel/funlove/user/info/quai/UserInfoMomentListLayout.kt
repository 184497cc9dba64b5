/*
 * Shows a user's moments in a RecyclerView backed by a MomentListAdapter, with an external header,
 * an empty view or an error view, and paged loading. Adapter clicks and MomentListener callbacks
 * are forwarded to the MomentActions proxy, which must be assigned before any interaction.
 * onMomentsResult merges each page result: page 1 replaces the data, later pages append, and the
 * load-more state comes from comparing the page with totalPage. Event handlers look up a moment by
 * id in a snapshot copy of the adapter data and then update or remove it. Scroll state and
 * lifecycle calls drive ImagePlaybackController.
 */
package com.drarirel.funlove.user.info.quai

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.event.MomentLikeEvent
import app.profile.MomentActions
import toast.ToastUtil

import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.appbase.widget.FunLoveErrorView
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.info.widget.UserInfoMomentEmptyView
import com.drarirel.funlove.user.info.widget.UserInfoMomentSelfEmptyView

import session.UserSession

import result.ApiResult

import display.DensityUtils

import moment.list.MomentListAdapter
import moment.list.MomentListener
import moment.menu.ImagePlaybackController

import moment2.MomentCommentSuccessEvent
import moment2.MomentDeleteEvent
import moment2.MomentPostSuccessEvent

class UserInfoMomentListLayout : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * forwarded callback depends on the owner setting it first.
     */
    lateinit var mUserInfoActivityProxy: MomentActions

    /**
     * Built on the first page-1 failure that leaves no data, then reused for later failures.
     */
    private var errorView: FunLoveErrorView? = null
    /**
     * Cached after the first call to getEmptyView, which fixes the self or other variant for good.
     */
    private var emptyView: View? = null

    /**
     * Maps each adapter callback to a proxy method; onMomentUpdated does nothing.
     */
    private val momentListener = object : MomentListener {
        override fun showMediaPreview(
            moment: Moment,
            position: Int,
            imgList: List<MediaPreviewInfo>,
        ) {
            mUserInfoActivityProxy.onMomentMediaClicked(moment, position, imgList)
        }

        override fun onMomentItemClick(moment: Moment) {
            mUserInfoActivityProxy.onMomentLiked(moment)
        }

        override fun onMomentCommentClick(moment: Moment) {
            mUserInfoActivityProxy.onMomentReported(moment)
        }

        override fun canDeleteMoment(moment: Moment): Boolean {
            return mUserInfoActivityProxy.isMomentLiked(moment)
        }

        override fun onMomentReport(moment: Moment) {
            mUserInfoActivityProxy.onMomentDeleted(moment)
        }

        override fun onMomentLikeClick(momentInfo: Moment) {
            mUserInfoActivityProxy.onMomentLiked(momentInfo)
        }

        override fun onMomentUpdated(moment: Moment) {}
    }

    /**
     * Declared after momentListener because property initializers run in source order; the
     * listener must already exist when the adapter is constructed.
     */
    private val mAdapter: MomentListAdapter =
        MomentListAdapter(true, false, momentListener)

    /**
     * Runs after the property initializers above, so mAdapter and momentListener are ready here.
     */
    init {
        setAdapter(mAdapter)
        mAdapter.headerWithEmptyEnable = true
        bindListeners()
    }

    private fun setEmptyLayout(isSelf: Boolean) {
        mAdapter.setEmptyView(getEmptyView(isSelf))
    }

    /**
     * Example: page 3 of 3 calls loadMoreEnd and stops further loading; page 2 of 3 calls
     * loadMoreComplete so the next page can load. A missing totalPage of 0 ends loading on any
     * page.
     */
    private fun updateLoadMoreState(page: Int, totalPages: Int) {
        if (page >= totalPages) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    fun addHeaderView(header: View) {
        mAdapter.addHeaderView(header)
    }

    fun getEmptyView(isSelf: Boolean): View {
        // Only the first call creates a view. If the first call has isSelf true, a later call with
        // isSelf false still returns the self variant.
        val view = emptyView ?: if (isSelf) {
            UserInfoMomentSelfEmptyView(context)
        } else {
            UserInfoMomentEmptyView(context)
        }
        emptyView = view
        return view
    }

    fun hasMoments(): Boolean {
        // Counts data items only, not the header or the empty view.
        return mAdapter.data.size > 0
    }

    fun bindListeners() {
        addOnScrollListener(ScrollListener())
        // The load-more trigger is bound to this RecyclerView and asks the proxy for more data.
        mAdapter.setOnLoadMoreListener({
            mUserInfoActivityProxy.onRefreshRequested()
        }, this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val moment = mAdapter.getItem(position) ?: return@setOnItemClickListener
            mUserInfoActivityProxy.onMomentEdited(moment)
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val moment = mAdapter.getItem(position) ?: return@setOnItemLongClickListener false
            mUserInfoActivityProxy.onMomentShared(moment)
            return@setOnItemLongClickListener true
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val moment = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            mUserInfoActivityProxy.isMomentLiked(moment)
        }
    }

    fun onCommentCountChanged(event: MomentCommentSuccessEvent) {
        // Iterates a copy so the loop does not run over the live adapter list; only the first
        // moment with a matching id is incremented, and an unknown id changes nothing.
        val momentListCopy = mAdapter.data.toList()
        for (moment in momentListCopy) {
            if (moment.id == event.momentId) {
                moment.incCommentNum()
                break
            }
        }
    }

    fun onMomentRemoved(event: MomentDeleteEvent) {
        // Iterates a copy and stops after the first match, so the index from the copy still
        // matches the adapter when remove is called.
        val momentListCopy = mAdapter.data.toList()
        for (position in momentListCopy.indices) {
            val moment = momentListCopy[position]
            if (moment.id == event.momentId) {
                mAdapter.remove(position)
                // The empty view variant follows whether the removed moment belongs to the current
                // session user.
                setEmptyLayout(isSelf = moment.uid == UserSession.currentUid())
                break
            }
        }
    }

    fun onLikeStatusChanged(event: MomentLikeEvent) {
        val data = mAdapter.data.toList()
        val moment = data.find { moment ->
            moment.id == event.momentId
        }
        // An id that is not in the list gives null, and nothing is updated.
        moment?.tryUpdateLikeStatusWithOperate(event.like)
    }

    fun scrollToTop(event: MomentPostSuccessEvent) {
        scrollToPosition(0)
    }

    fun pauseImageLoading() {
        ImagePlaybackController.pause(this)
    }

    fun resumeImageLoading() {
        // Reports an idle scroll state so the controller resumes as if scrolling had just stopped.
        ImagePlaybackController.onScrollStateChanged(this, SCROLL_STATE_IDLE)
    }

    fun onMomentsResult(isSelf: Boolean, resp: ApiResult<Int, MomentListResp, HttpErrorRsp>) {
        // The page number travels in the result's param, which lets this method tell a first load
        // from a load-more.
        val page = resp.param()
        if (resp.isSuccess()) {
            setEmptyLayout(isSelf)
            val momentList: MutableList<Moment> = resp.data()?.list?.toMutableList() ?: ArrayList()
            val totalPages: Int = resp.data()?.totalPage ?: 0
            if (page == 1) {
                // A first page that arrives while data is already shown replaces it, for example
                // on a refresh.
                if (mAdapter.data.size > 0) {
                    mAdapter.setNewData(momentList)
                } else {
                    // Fill the existing list in place; replace the data if that fails
                    kotlin.runCatching {
                        mAdapter.data.clear()
                        mAdapter.data.addAll(momentList)
                        mAdapter.notifyDataSetChanged()
                    }.onFailure {
                        mAdapter.setNewData(momentList)
                    }
                }
            } else {
                // itemCount also counts the header and empty view, so a list with a header appends
                // even when it has no moments yet.
                if (mAdapter.itemCount > 0) {
                    mAdapter.addData(momentList)
                } else {
                    mAdapter.setNewData(momentList)
                }
            }
            updateLoadMoreState(page, totalPages)
        } else if (page == 1) {
            ToastUtil.showErrorToast(resp.error(), R.string.user_info_moment_list_load_failed_tips)
            val data = mAdapter.data
            if (data.isEmpty()) {
                showMomentListErrorLayout()
            }
        } else {
            mAdapter.loadMoreFail()
        }
    }

    fun showMomentListErrorLayout() {
        if (null == errorView) {
            // Full width and 280dp tall so it fills the space below the header.
            errorView = FunLoveErrorView(getContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(280))
            }
        }
        errorView?.showError {
            // The error view's retry action asks the proxy to load more.
            mUserInfoActivityProxy.onLoadMore()
        }
        errorView?.let { mAdapter.setEmptyView(it) }
    }

    /**
     * Forwards each scroll state change on the attached RecyclerView to the playback controller.
     */
    class ScrollListener : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            ImagePlaybackController.onScrollStateChanged(recyclerView, newState)
        }
    }
}
