/*
 * Hosts a comment panel: a list of moment comments with paged loading, an input row, and close and
 * mask areas, all of which hand their events to the owner through the public callback fields. The
 * owner fetches pages when onLoadDataListener fires and passes each result to setCommentList,
 * which either replaces or extends the adapter's data and then sets the load-more state.
 * prependComment, removeCommentById and clearComments edit the same adapter data in place after
 * the owner posts, deletes or resets comments. Taps on a row, a long press, the like icon and the
 * avatar are handled by the adapter listeners set up in init.
 */
package com.drarirel.funlove.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp
import com.drarirel.funlove.moment.databinding.DialogMomentMediaCommentsBinding
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.widget.status.CommonEmptyLayout
import display.DensityUtils
import moment.list.MomentListener
import moment.ui.MomentCommentAdapter
import resource.ResourceUtils
import result.ApiResult
import toast.ToastUtil

class MomentMediaCommentsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: DialogMomentMediaCommentsBinding =
        DialogMomentMediaCommentsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created lazily but first touched in init, so it exists as soon as the view does; every list
     * operation below goes through this one adapter.
     */
    private val mAdapter by lazy { MomentCommentAdapter() }

    /**
     * Invoked when the list asks for its next page; the owner is expected to answer with
     * setCommentList.
     */
    var onLoadDataListener: (() -> Unit)? = null

    var onInputCommentListener: (() -> Unit)? = null

    var onCommentClick: MomentListener? = null

    var onViewMaskClick: (() -> Unit)? = null

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        binding.commentsInputLayout.setOnClickListener {
            onInputCommentListener?.invoke()
        }

        // The recycler view is passed so the adapter can detect when the end of the list is
        // reached.
        mAdapter.setOnLoadMoreListener({
            onLoadDataListener?.invoke()
        }, binding.recyclerView)

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                onCommentClick?.onCommentClick(it)
            }
        }
        // Returns false when there is no item at the position, so the press is not consumed;
        // otherwise the delete callback gets both the comment and its adapter index.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemLongClickListener false
            onCommentClick?.onCommentDelete(item, position)
            true
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // The icon and the count share one handler, and isLiked picks which of the two
                // update methods runs, so each tap flips the current state.
                R.id.ivLike, R.id.tvLikeNum -> {
                    // 评论点赞
                    if (data.isLiked) {
                        data.updateUnlike()
                    } else {
                        data.updateLike()
                    }
                }

                // Opens the profile only if the user service is registered; a null service skips
                // the tap.
                R.id.ivAvatar, R.id.tvNickname -> {
                    Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(
                        context,
                        data.uid,
                        data.user,
                        "moment_info_photo"
                    )
                }
            }
        }

        binding.closeIcon.setOnClickListener { onViewMaskClick?.invoke() }
        binding.maskView.setOnClickListener { onViewMaskClick?.invoke() }
        binding.emojiInputIcon.setOnClickListener { onCommentClick?.onRefresh() }
    }

    /**
     * Builds a fresh empty placeholder 280 dp tall; setCommentList attaches it only once.
     */
    private fun getEmptyView(): View {
        return CommonEmptyLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(280)
            )
            setEmptyContent(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.app_status_empty_tips))
        }
    }

    /**
     * For example, page 2 of 3 calls loadMoreComplete so another page can be requested, while page
     * 3 of 3 calls loadMoreEnd; a missing totalPage becomes 0, so any page ends loading.
     */
    private fun updateLoadMoreState(page: Int, totalPage: Int) {
        if (page >= totalPage) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    fun removeCommentById(commentId: Long) {
        // Walks a copy of the data so removal does not touch the list being read, and returns
        // after the first match, so only one comment with that id is removed.
        mAdapter.data.toList().forEachIndexed { index, momentComment ->
            if (momentComment.id == commentId) {
                mAdapter.remove(index)
                return
            }
        }
    }

    fun setCommentList(resp: ApiResult<Int, MomentCommentListResp, HttpErrorRsp>) {
        // The result's code() is read as the page number, so page 1 means a fresh load.
        val page: Int = resp.code()
        if (resp.isSuccess) {
            val list: List<MomentComment> = resp.data()?.list ?: mutableListOf()
            val totalPage = resp.data()?.totalPage ?: 0
            if (page == 1) {
                mAdapter.setNewData(list.toMutableList())
            } else {
                // A later page arriving while the list is empty replaces the data instead of
                // appending.
                if (mAdapter.itemCount > 0) {
                    mAdapter.addData(list)
                } else {
                    mAdapter.setNewData(list.toMutableList())
                }
            }
            updateLoadMoreState(page, totalPage)
        } else {
            // A failed first page only shows a toast, while a failed later page marks load-more as
            // failed.
            if (page == 1)
                ToastUtil.showToast(R.string.moment_info_comment_list_load_failed_tips)
            else
                mAdapter.loadMoreFail()
        }
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(getEmptyView())
        }
    }

    fun prependComment(comment: MomentComment?) {
        if (null == comment) return
        // An empty list is replaced with a new one-item list; otherwise the comment is inserted at
        // index 0.
        if (mAdapter.data.isEmpty()) {
            mAdapter.setNewData(mutableListOf(comment))
        } else {
            mAdapter.addData(0, comment)
            // The scroll is posted so that it runs after the insertion has been handled.
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Replaces the data with an empty list, which lets the empty view show once one is set.
     */
    fun clearComments() {
        mAdapter.setNewData(mutableListOf())
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(0)
        }
    }

}
