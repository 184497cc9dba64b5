/*
 * Shows one moment and its comments in a single RecyclerView: the moment is an adapter header and
 * each comment is a list item. onViewCreated runs initData and then initView. Those two read
 * momentId from the activity-scoped MomentInfoViewModel, ask for the first comment page, and wire
 * the comment input, the adapter callbacks and the observers. The observers send results to
 * onMomentLoaded, onCommentAdded, onCommentsLoaded and handleErrorRsp. EventBus subscriptions,
 * active from onCreate to onDestroy, keep the cached moment's like and comment counts, the comment
 * list and users' chat flags in step with events posted elsewhere.
 */
package com.drarirel.funlove.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp
import com.drarirel.funlove.moment.databinding.ActivityMomentInfoBinding
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.BaseFragment
import com.dorrolia.framework.widget.status.CommonEmptyLayout
import errorhandler.ErrorHandler
import moment.ui.MomentCommentAdapter
import app.event.MomentLikeEvent
import app.event.SayHiResultEvent
import display.DensityUtils
import httperror.HttpErrorHelper
import moment.list.MomentListener
import moment2.CommentDeleteEvent
import moment2.MomentCommentSuccessEvent
import moment2.MomentDeleteEvent
import titlebar.TitleBarConfig
import result.ApiResult
import result.HttpResult
import toast.ToastUtil
import utils.InputMethodHelper
import resource.ResourceUtils
import norvaria.MomentInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentInfoTextFragment : BaseFragment() {

    companion object {
        /**
         * The autoFocus flag is stored under "key_comment". initData reads it back to decide
         * whether to open the keyboard on the comment input after setup.
         */
        fun newInstance(autoFocus: Boolean): MomentInfoTextFragment {
            val fragment = MomentInfoTextFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("key_comment", autoFocus)
            }
            return fragment
        }
    }

    /**
     * Stays null until the first showMoment call builds the header. Later calls reuse the same
     * instance.
     */
    private var headerLayout: MomentInfoHeaderLayout? = null
    /**
     * Inflated with no parent. Its root becomes the fragment's content through
     * createTitleBarConfig, so every binding access refers to this one lazily created instance.
     */
    private val binding by lazy { ActivityMomentInfoBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }
    /**
     * Scoped to the activity, so this fragment shares its momentId and LiveData with the host
     * activity and any other fragment of that activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[MomentInfoViewModel::class.java] }
    private val adapter = MomentCommentAdapter()

    /**
     * Assigned only in initData and 0 before that. Every event handler compares incoming event ids
     * against this value.
     */
    var momentId: Long = 0L
        private set
    @JvmField
    var moment: Moment? = null
    var listener: MomentListener? = null
    /**
     * showMoment already schedules a header refresh, so the first onResume skips
     * headerLayout.resume() to avoid doing that twice.
     */
    private var firstResume = true

    fun initData() {
        momentId = viewModel.momentId.value ?: 0L
        adapter.headerWithEmptyEnable = true
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh stays off until showMoment turns it on, so a refresh cannot start before
        // any moment is on screen.
        binding.refreshLayout.setEnableRefresh(false)
        // The activity has loaded the moment already and built this fragment from it, so only the
        // first comment page is asked for here.
        viewModel.loadFirstCommentPage(momentId)
        // Opened from a comment entry: focus the comment input
        if (arguments?.getBoolean("key_comment", false) == true) {
            // Runs 500 ms later, when the fragment may already be detached. That is why
            // focusCommentInputDelayed checks isAdded first.
            binding.root.postDelayed({
                focusCommentInputDelayed()
            }, 500)
        }
    }

    private fun focusCommentInputDelayed() {
        if (!isAdded) return
        InputMethodHelper.showSoftInput(requireActivity(), binding.layoutCommentInput.vb.etContent)
        binding.layoutCommentInput.vb.etContent.requestFocus()
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.showTitleBar = false
        config.showBottomLine = false
        return config
    }

    fun initView() {
        binding.refreshLayout.setRefreshHeader(CommonRefreshHeader(requireContext()).header, -1,
            DensityUtils.dp2px(60))
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.layoutCommentInput.setMListener(object : MomentCommentInputLayout.Listener {
            override fun onSend(content: String, parentId: Long) {
                // Empty text is dropped before the loading indicator appears. Otherwise nothing
                // would ever hide that indicator.
                if (content.isEmpty()){
                    return
                }
                // The loading indicator is hidden again by onCommentAdded when posting succeeds,
                // or by handleErrorRsp when it fails.
                showLoading()
                binding.layoutCommentInput.hideInput()
                // parentId comes from the input layout's reply target. Tapping a comment sets that
                // comment's id, and the header's comment action sets 0.
                viewModel.postComment(momentId, parentId, content)
            }
        })
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        // These observers are attached after initData has already asked for the first comment
        // page, so the results are delivered to them once they attach.
        viewModel.getMomentInfo().observe(viewLifecycleOwner) {
            onMomentLoaded(it)
        }
        viewModel.getComment().observe(viewLifecycleOwner) {
            onCommentAdded(it)
        }
        viewModel.getCommentList().observe(viewLifecycleOwner) {
            onCommentListLoaded(it)
        }
        // Each load-more trigger asks for the next page. onCommentsLoaded then ends or completes
        // the load-more state.
        adapter.setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
        adapter.setOnItemClickListener { _, view, position -> onItemClick(view, position) }
        adapter.setOnItemLongClickListener { _, view, position -> onItemLongClick(view, position) }
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
        viewModel.getError().observe(viewLifecycleOwner) {
            handleErrorRsp(it)
        }
    }

    private fun handleErrorRsp(it: HttpErrorRsp?) {
        hideLoading()
        // A null error falls back to code 0 when choosing between a dialog and a toast.
        if (ErrorHandler.needShowDialog(it?.code ?: 0)) {
            ErrorHandler.showDialog(requireActivity(), ErrorHandler.getDialogTitle(it!!.code), it.message, it.code)
        } else {
            // The post-failure string is passed as the fallback text for every error this observer
            // receives, not only for failed comment posts.
            HttpErrorHelper.showErrorToast(this, it, R.string.moment_post_moment_failed_tips)
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        val comment = adapter.getItem(position) ?: return
        when (view.id) {
            R.id.ivLike, R.id.tvLikeNum -> {
                // The comment's like state is flipped locally before the request is sent. For
                // example, an already-liked comment gets updateUnlike() and operate stays 0; an
                // unliked one gets updateLike() and operate becomes 1.
                var operate = 0
                if (comment.isLiked) {
                    comment.updateUnlike()
                } else {
                    comment.updateLike()
                    operate = 1
                }
                viewModel.likeComment(comment, operate)
            }

            R.id.ivAvatar, R.id.tvNickname -> {
                // When no IUserApiService is found, the safe call skips navigation and nothing
                // happens.
                val service = Axis.getService(IUserApiService::class.java)
                service?.toUserInfoActivity(requireActivity(),
                    comment.uid,
                    comment.user,
                    "moment_info_photo")
            }
        }
    }

    private fun onRefresh() {
        // Both the comment list and the moment are reloaded. Only onMomentLoaded calls
        // finishRefresh, so the refresh spinner tracks the moment request.
        viewModel.loadFirstCommentPage(momentId)
        viewModel.loadMomentInfo(momentId, "")
    }

    private fun onBackClick(it: View) {
        requireActivity().finish()
    }

    private fun onMomentLoaded(result: HttpResult<Moment, HttpErrorRsp>?) {
        binding.refreshLayout.finishRefresh()
        val moment = result?.data
        if (moment == null) {
            val code = result?.error?.code ?: 0
            // A 400 error closes the activity. The error tips below are still shown after finish()
            // is called.
            if (code == 400) {
                requireActivity().finish()
            }
            HttpErrorHelper.showErrorTips(this, result?.error, ResourceUtils.getString(R.string.common_failed_to_load_data))
            return
        }
        this.moment = moment
        showMoment(moment)
    }

    private fun onCommentAdded(comment: MomentComment) {
        hideLoading()
        // The input is cleared before the new comment is inserted at the top of the list.
        binding.layoutCommentInput.resetInput()
        addComment(comment)
    }

    private fun onCommentListLoaded(result: ApiResult<Int, MomentCommentListResp, HttpErrorRsp>) {
        onCommentsLoaded(result)
    }

    private fun onLoadMore() {
        viewModel.loadNextCommentPage(momentId)
    }

    private fun onItemClick(view: View, position: Int) {
        val comment = adapter.getItem(position) ?: return
        // Tapping a comment makes it the reply target, so the next send carries its id as
        // parentId.
        binding.layoutCommentInput.setReplyComment(comment.id, comment.user?.nickname)
        InputMethodHelper.showSoftInput(requireActivity(), binding.layoutCommentInput.vb.etContent)
    }

    private fun onItemLongClick(view: View, position: Int): Boolean {
        val comment = adapter.getItem(position) ?: return false
        // Returns true and consumes the long press even when listener is null. Removing the
        // comment is left to the listener.
        listener?.onCommentDelete(comment, position)
        return true
    }

    private fun createEmptyView(): View {
        val layout = CommonEmptyLayout(requireContext())
        // The empty view is 280 dp tall, so the header above it stays visible.
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(280))
        layout.setEmptyContent(R.drawable.app_empty_icon, ResourceUtils.getString(
            R.string.app_status_empty_tips
        ))
        return layout
    }

    private fun refreshHeader() {
        headerLayout?.resume()
    }

    fun showMoment(moment: Moment) {
        binding.refreshLayout.setEnableRefresh(true)
        val header = headerLayout
        // Only the first call builds the header and its listener. Later calls just pass new data
        // to the existing header.
        if (header == null) {
            val firstHeader = MomentInfoHeaderLayout(requireContext())
            val momentListener = object : MomentListener {
                override fun showMediaPreview(
                    moment: Moment,
                    position: Int,
                    imgList: MutableList<MediaPreviewInfo>,
                ) {
                    viewModel.markMomentMediaLooked(moment.id)
                    // When type is 3, only the first media item goes to watchVideo. Any other type
                    // opens photo preview at the tapped position with the whole list.
                    if (moment.type == 3) {
                        val service = Axis.getService(IMixApiService::class.java)
                        service?.watchVideo(requireContext(), imgList.firstOrNull(), false)
                    } else {
                        val service = Axis.getService(IUserApiService::class.java)
                        service?.photoPreview(requireActivity(),
                            imgList,
                            position,
                            moment.uid,
                            moment.user,
                            false,
                            false)
                    }
                }

                override fun onMomentDelete(moment: Moment) {
                    listener?.onMomentDelete(moment)
                }

                override fun onMomentCommentClick(moment: Moment) {
                    InputMethodHelper.showSoftInput(requireContext(), binding.layoutCommentInput.vb.etContent)
                    // A reply target of 0 makes the next send a comment on the moment itself
                    // rather than a reply.
                    binding.layoutCommentInput.setReplyTarget(0)
                }

                override fun onMomentUpdated(moment: Moment) {
                    listener?.onMomentUpdated(moment)
                }

                override fun onMomentItemClick(moment: Moment) {
                    listener?.onMomentItemClick(moment)
                }

                override fun onMomentReport(moment: Moment) {
                    listener?.onMomentReport(moment)
                }
            }
            firstHeader.setMListener(momentListener)
            headerLayout = firstHeader
            adapter.addHeaderView(firstHeader)
        }
        headerLayout?.setData(moment)
        // The header is resumed 100 ms after setData instead of right away.
        binding.root.postDelayed({
            refreshHeader()
        }, 100)
        binding.recyclerView.scrollToPosition(0)
    }

    fun onCommentsLoaded(result: ApiResult<Int, MomentCommentListResp, HttpErrorRsp>) {
        hideLoading()
        showContent()
        // The page number travels in result.param and falls back to 0 when it is missing.
        val page = result.param ?: 0
        if (result.isSuccess) {
            val list = result.data?.list ?: mutableListOf()
            val totalPage = result.data?.totalPage ?: 0
            // Page 1 replaces the list. A later page is appended, unless the adapter reports no
            // items, in which case it replaces the list.
            if (page == 1) {
                adapter.setNewData(list)
            } else {
                if (adapter.itemCount > 0) {
                    adapter.addData(list)
                } else {
                    adapter.setNewData(list)
                }
            }
            updateLoadMoreState(page, totalPage)
        } else {
            // A failed first page only shows a toast and keeps whatever is listed. A failed later
            // page marks load-more as failed so it can be retried.
            if (page == 1) {
                ToastUtil.showToast(R.string.moment_info_comment_list_load_failed_tips)
            } else {
                adapter.loadMoreFail()
            }
        }
        // The empty view is created only once, on the first result, whether that result succeeded
        // or failed.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(createEmptyView())
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            headerLayout?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        headerLayout?.pause()
    }

    private fun updateLoadMoreState(page: Int, totalPage: Int) {
        // For example, page 2 of totalPage 3 completes load-more so more pages can load. Page 3 of
        // 3, or page 1 when totalPage is missing (0), ends it.
        if (page >= totalPage) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    fun addComment(comment: MomentComment) {
        // A new comment goes in at index 0, so the newest comment appears first. When the list is
        // empty, setNewData is used instead.
        if (adapter.data.isEmpty()) {
            adapter.setNewData(mutableListOf(comment))
        } else {
            adapter.addData(0, comment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(event: MomentLikeEvent) {
        FMLog.debug("MomentInfoTextFragment", "onMomentLikeEvent $event")
        // Events for other moments are ignored. Since momentId is 0 until initData runs, only
        // events carrying id 0 match before that.
        if (momentId == event.momentId) {
            moment?.tryUpdateLikeStatusWithOperate(event.like)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleteEvent(event: CommentDeleteEvent) {
        FMLog.debug("MomentInfoTextFragment", "onCommentDeleteEvent $event")
        if (momentId == event.momentId) {
            // The count drops even when the deleted comment is not among the loaded pages. The
            // loop removes only the first comment with a matching id and then stops.
            moment?.decCommentNum()
            for ((index, momentComment) in adapter.data.withIndex()) {
                if (momentComment.id == event.commentId) {
                    adapter.remove(index)
                    break
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(event: MomentCommentSuccessEvent) {
        FMLog.debug("MomentInfoTextFragment", "onCommentPostSuccessEvent $event")
        if (momentId == event.momentId) {
            // Only the cached count changes here. The list entry itself is added by
            // onCommentAdded.
            moment?.incCommentNum()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        FMLog.debug("MomentInfoTextFragment", "onMomentDeleteEvent $event")
        if (momentId == event.momentId) {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate until onDestroy, so events still arrive while the view is torn
        // down. The handlers work on adapter data and the cached moment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        // Every loaded comment whose author uid is in the event's list gets canPrivateChat set to
        // true. The adapter is not notified here.
        for (comment in adapter.data) {
            for (uid in event.uidList) {
                if (comment.user?.uid == uid) {
                    comment.user?.canPrivateChat = true
                }
            }
        }
        // The moment's author is also updated when their uid is among the greeted ones.
        for (uid in event.uidList) {
            if (moment?.uid == uid) {
                moment?.user?.updateCanPrivateChat(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first: it sets momentId and attaches the adapter, and the callbacks
        // wired in initView use both.
        initData()
        initView()
    }

}
