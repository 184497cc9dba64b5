/*
 * Shows one moment with its paged comment list, and lets the user like, comment, reply, delete,
 * report and greet from it. Requests go through MomentInfoViewModel, and results come back through
 * LiveData observers registered in initListener, which update the header view, the adapter and the
 * loading state. EventBus events from elsewhere keep the shown moment and comments in step:
 * deleting the moment closes the page, and likes, comment counts and chat permission are updated
 * in place. The moment is cached in the moment field once loaded, and the header view is created
 * on the first load and reused on refresh.
 */
package com.drarirel.funlove.moment.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import user.UserManager
import app.event.MomentLikeEvent
import app.event.SayHiResultEvent
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp
import com.drarirel.funlove.moment.databinding.ActivityMomentInfoBinding
import com.drarirel.funlove.user.api.IUserApiService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.widget.status.CommonEmptyLayout
import moment.ui.MomentCommentAdapter
import app.dialog.BottomMenuDialog
import app.dialog.BottomMenuDialogData
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import display.DensityUtils
import errorhandler.ErrorHandler
import toast.ErrorToaster
import result.ApiResult
import result.HttpResult
import moment.menu.MomentActions
import moment2.CommentDeleteEvent
import moment2.MomentCommentSuccessEvent
import moment2.MomentDeleteEvent
import moment.list.MomentListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pick.PickType
import session.UserSession
import titlebar.TitleBarConfig
import toast.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.ClipboardManager
import utils.InputMethodHelper
import resource.ResourceUtils
import norvaria.MomentInfoViewModel

class MomentInfoActivity : BaseActivity() {

    @Autowired(name = "moment_id")
    @JvmField
    var momentId = 0L

    @Autowired(name = "from")
    @JvmField
    var fromSource: String = ""


    /**
     * Inflated lazily with a null parent, so its root gets no layout params until the base class
     * places it through the title bar config.
     */
    private val binding: ActivityMomentInfoBinding by lazy {
        return@lazy ActivityMomentInfoBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: MomentInfoViewModel by lazy {
        return@lazy ViewModelProvider(this)[MomentInfoViewModel::class.java]
    }

    private var moment: Moment? = null

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(root = binding.root)
        config.setShowTitleBar(false)
        return config
    }

    /**
     * Lets onResume skip resuming the header on the first resume; the header is resumed instead by
     * the delayed call in showMoment once data arrives.
     */
    private var firstResume = true

    override fun getPageName(): String? {
        return "moment_info"
    }

    override fun initData() {
        // Reads the id straight from the intent with a -1 default, replacing any value already in
        // momentId; a missing id closes the page before any loading starts.
        momentId = intent.getLongExtra("moment_id", -1L)
        if (momentId == -1L) {
            finish()
            return
        }
        // The 500 ms delay gives the layout time to attach before the soft keyboard is requested
        // for the comment box.
        if (intent.getBooleanExtra("comment", false)) {
            binding.root.postDelayed({ showCommentInput() }, 500L)
        }
        adapter.setHeaderAndEmpty(true)
        binding.rvMomentInfo.adapter = adapter
        binding.rlMomentInfo.J(false)
        // The moment and its first comment page load in parallel; each result arrives through its
        // own observer.
        viewModel.loadMomentInfo(momentId,fromSource)
        viewModel.loadFirstCommentPage(momentId)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        EventReportManager.reportEvent(
            PickType.CodedPickType.MomentInfoPage
        )
    }

    private fun showCommentInput() {
        InputMethodHelper.showSoftInput(this, binding.layoutCommentInput.vb.etComment)
        binding.layoutCommentInput.vb.etComment.requestFocus()
    }

    override fun initListener() {
        binding.rlMomentInfo.setRefreshHeader(
            CommonRefreshHeader(this).header,
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(60)
        )
        binding.rlMomentInfo.N { onRefresh(it) }

        //评论
        binding.layoutCommentInput.setMListener(object : MomentCommentInputLayout.CommentInputListener {
            // Blank input is dropped. A replyId of 0 is the value onMomentCommentClick sets for a
            // top-level comment. Loading stays visible until onCommentPosted or onPostFailed hides
            // it.
            override fun onSend(content: String, replyId: Long) {
                if (content.isEmpty()) return
                showLoading()
                binding.layoutCommentInput.onSendStart()
                viewModel.postComment(momentId, replyId, content)
            }
        })
        binding.ivBack.setOnClickListener { onBackClick(it) }
        //viewModel
        viewModel.momentInfo.observe(this) { onMomentLoaded(it) }
        // A posted comment is inserted at the top of the list by addComment; the comment count is
        // raised separately by MomentCommentSuccessEvent.
        viewModel.comment.observe(this) { onCommentPosted(it) }
        viewModel.commentList.observe(this) { onCommentListChanged(it) }
        viewModel.deleteCommentResult.observe(this) { onOperationResult(it) }
        adapter.setOnLoadMoreListener({ onLoadMore() }, binding.rvMomentInfo)
        adapter.setOnItemClickListener(::onCommentItemClick)
        adapter.setOnItemLongClickListener(::onCommentItemLongClick)
        adapter.setOnItemChildClickListener(::onCommentChildClick)
        //删除朋友圈结果:
        viewModel.deleteMomentResult.observe(this) {
            // Both delete results only hide loading and toast on failure. Leaving the page after a
            // moment delete depends on MomentDeleteEvent.
            onActionResult(it)
        }
        //打招呼打开聊天窗口:
        viewModel.userInfo.observe(this) {
            // Reaches this observer after a greet that passed checkCanGreet, which showed loading
            // first.
            onChatUserLoaded(it)
        }
        viewModel.error.observe(this) {
            onPostFailed(it)
        }
    }

    /**
     * Closes this page only when the deleted moment is the one being shown; other moments'
     * deletions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        FMLog.debug(TAG, "onMomentDeleteEvent $event")
        if (momentId == event.momentId) {
            finish()
        }
    }

    /**
     * Applies another screen's like or unlike to the cached moment; before the moment loads, the
     * moment field is null and nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(event: MomentLikeEvent) {
        FMLog.debug(TAG, "onMomentLikeEvent $event")
        if (momentId == event.momentId) {
            moment?.tryUpdateLikeStatusWithOperate(event.like)
        }
    }


    /**
     * The return inside forEachIndexed exits the whole function after the first matching comment
     * is removed, so the list is not walked further once its indices have shifted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleteEvent(event: CommentDeleteEvent) {
        FMLog.debug(TAG, "onCommentDeleteEvent $event")
        if (momentId == event.momentId) {
            moment?.decCommentNum()
            adapter.data.forEachIndexed { index, momentComment ->
                if (momentComment.id == event.commentId) {
                    adapter.remove(index)
                    return
                }
            }
        }
    }

    /**
     * Only the count is raised here; the new comment row is added by onCommentPosted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(event: MomentCommentSuccessEvent) {
        FMLog.debug(TAG, "onCommentPostSuccessEvent $event")
        if (momentId == event.momentId) {
            moment?.incCommentNum()
        }
    }


    /**
     * A pull-to-refresh reloads the moment and page 1 of the comments, and bindCommentList
     * replaces the list when page 1 arrives.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadMomentInfo(momentId,fromSource)
        viewModel.loadFirstCommentPage(momentId)
    }


    private fun onBackClick(view: View) {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy, so the MAIN-thread subscribers
        // above get events for the whole lifetime of the activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Every comment author and the moment author whose uid is in uidList gets private chat
     * enabled; for example, uidList [5, 9] updates each comment by users 5 or 9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        adapter.data.forEach { comment ->
            event.uidList.forEach {
                if (comment.user?.uid == it) {
                    comment.user?.setCanPrivateChat(true)
                }
            }
        }
        event.uidList.forEach {
            if (moment?.uid == it) {
                moment?.user?.updateCanPrivateChat(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        headerLayout?.pause()
        // Paused and resumed together with the resume report in onResume.
        Axis.getService(IMixApiService::class.java)?.pageStayReportPause(2)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            headerLayout?.resume()
        }
        // The stay report on resume needs the author uid, so it is skipped until the moment has
        // loaded.
        moment?.let {
            Axis.getService(IMixApiService::class.java)
                ?.pageStayReportResume(it.uid, 2)
        }
    }

    /**----------------监听回调--------------**/
    private fun onMomentLoaded(result: HttpResult<Moment, HttpErrorRsp>?) {
        // The refresh is finished for both success and failure. Error code 400 closes the page,
        // and the error toast is still shown with a fallback text.
        binding.rlMomentInfo.w()
        val data = result?.data
        if (data != null) {
            moment = data
            showMoment(data)
        } else {
            if (result?.error?.code == 400) {
                finish()
            }
            ErrorToaster.toastError(
                this,
                result?.error,
                ResourceUtils.getString(R.string.common_failed_to_load_data)
            )
        }
    }

    private fun onCommentPosted(comment: MomentComment) {
        hideLoading()
        binding.layoutCommentInput.onSendSuccess()
        addComment(comment)
    }

    private fun onCommentListChanged(result: ApiResult<Int, MomentCommentListResp, HttpErrorRsp>) {
        bindCommentList(result)
    }

    /**
     * Handles comment deletion results; on success the row is removed when CommentDeleteEvent
     * arrives.
     */
    private fun onOperationResult(result: HttpResult<Boolean, HttpErrorRsp>) {
        hideLoading()
        if (!result.isSuccess) {
            ErrorToaster.toastError(
                this,
                result.error,
                ResourceUtils.getString(R.string.common_failed_to_load_data)
            )
        }
    }

    private fun onLoadMore() {
        viewModel.loadNextCommentPage(momentId)
    }


    /**----------------内部函数--------------**/
    private var headerLayout: MomentInfoHeaderLayout? = null


    /**
     * 显示朋友圈单条详情
     */
    private fun showMoment(data: Moment) {
        // The header is built once, its listener set and added to the adapter. Later loads such as
        // refresh only call setData on it. The header is resumed 100 ms after binding, and the
        // list scrolls back to the top.
        binding.rlMomentInfo.J(true)
        if (headerLayout == null) {
            val momentInfoHeaderLayout = MomentInfoHeaderLayout(this)
            momentInfoHeaderLayout.setMListener(object : MomentListener {
                // The like state is flipped locally before the request, so the header shows the
                // change at once. Operate is 0 for unlike and 1 for like.
                override fun onMomentLikeClick(data: Moment) {
                    //喜欢
                    val operate = if (data.isLiked) {
                        data.updateUnlike()
                        0
                    } else {
                        data.updateLike()
                        1
                    }
                    viewModel.likeMoment(data, operate)
                }

                override fun showMediaPreview(
                    moment: Moment,
                    index: Int,
                    imgList: List<MediaPreviewInfo>
                ) {
                    // Media is marked as seen before the preview opens.
                    viewModel.markMomentMediaLooked(moment.id)
                    // 3: video
                    if (moment.type == 3) {
                        Axis.getService(IMixApiService::class.java)
                            ?.watchVideo(this@MomentInfoActivity, imgList.toMutableList(), false)
                    } else {
                        Axis.getService(IUserApiService::class.java)?.photoPreview2(
                            this@MomentInfoActivity,
                            imgList,
                            index,
                            moment.uid,
                            moment.user,
                        )
                    }
                }

                // Clears any reply target with 0, so the next send is a top-level comment on the
                // moment.
                override fun onMomentCommentClick(moment: Moment) {
                    InputMethodHelper.showSoftInput(this@MomentInfoActivity, binding.layoutCommentInput.vb.etComment)
                    binding.layoutCommentInput.setReplyTarget(0L)
                }

                // Opens the author's profile with the same source tag used by comment avatar
                // clicks.
                override fun onMomentDelete(moment: Moment) {
                    Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(
                        this@MomentInfoActivity,
                        moment.uid,
                        moment.user,
                        "moment_info_photo"
                    )
                }

                // The source moment id is attached to the user before the greet check. Loading
                // shows only when checkCanGreet returns true, and the userInfo observer hides it
                // later.
                override fun onMomentGreetClick(moment: Moment) {
                    //招呼
                    moment.user?.setFromMomentId(moment.id.toString())
                    moment.user?.let {
                        if (viewModel.checkCanGreet(this@MomentInfoActivity, it)) {
                            showLoading()
                        }
                    }
                }

                override fun onMomentReport(moment: Moment) {
                    showMomentActions(moment)
                }
            })
            headerLayout = momentInfoHeaderLayout
            adapter.addHeaderView(headerLayout)
        }
        headerLayout?.setData(data)
        binding.root.postDelayed({ resumeHeader() }, 100L)
        binding.rvMomentInfo.scrollToPosition(0)
    }

    /**
     * 绑定评论列表结果
     *
     * page=1：第一页，替换列表数据
     */
    private fun bindCommentList(result: ApiResult<Int, MomentCommentListResp, HttpErrorRsp>) {
        // Page 1 replaces the list. Later pages append, or replace when the adapter has no items.
        // On failure, page 1 only shows a toast, and later pages mark load-more as failed so it
        // can be retried. The empty view is created once, on the first result.
        hideLoading()
        showContent()
        val page = result.page
        val isFirstPage = page == 1

        if (result.isSuccess) {
            val newData = result.data?.list ?: mutableListOf()
            // A null body counts as 0 pages, so updateLoadMoreState ends load-more at once.
            val totalPages = result.data?.totalPage ?: 0

            if (isFirstPage) {
                adapter.setNewData(newData)
            } else {
                if (adapter.itemCount > 0) {
                    adapter.addData(newData)
                } else {
                    adapter.setNewData(newData)
                }
            }
            // 更新加载更多状态
            updateLoadMoreState(page, totalPages)
        } else {
            if (isFirstPage) {
                ToastUtil.showToast(
                    R.string.moment_info_comment_list_load_failed_tips
                )
            } else {
                // 非第一页失败时显示加载失败
                adapter.loadMoreFail()
            }
        }

        if (adapter.emptyView == null) {
            adapter.setEmptyView(createEmptyView())
        }
    }

    /**
     * 更新加载更多状态，根据当前页码和总页数判断是否还有更多数据。
     *
     * @param page 当前页码
     * @param totalPages 总页数
     */
    private fun updateLoadMoreState(page: Int, totalPages: Int) {
        // For example, page 2 with totalPages 3 keeps load-more on; page 3 with totalPages 3, or
        // any page with totalPages 0, ends it.
        if (page >= totalPages) {
            adapter.loadMoreEnd(true)
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * Fixed at 280 dp high so it fills space below the header rather than the whole list.
     */
    private fun createEmptyView(): View {
        val layout = CommonEmptyLayout(this)
        layout.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(280)
            )
        )
        val imageView = R.drawable.app_empty_icon
        val text = ResourceUtils.getString(R.string.app_status_empty_tips)
        layout.setEmptyContent(imageView, text)
        return layout
    }

    private fun resumeHeader() {
        headerLayout?.resume()
    }


    /**
     * Tapping a comment makes it the reply target by id and nickname, then opens the keyboard; the
     * next onSend carries that id as replyId.
     */
    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.getItem(position)?.apply {
            binding.layoutCommentInput.setReplyTarget(id, user?.nickname)
            InputMethodHelper.showSoftInput(this@MomentInfoActivity, binding.layoutCommentInput.vb.etComment)
        }
    }

    /**
     * Returns true only when a comment exists at the position, which consumes the long press after
     * the menu opens.
     */
    private fun onCommentItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        this.adapter.getItem(position)?.let {
            showCommentMenu(it, position)
            return true
        }
        return false
    }

    private fun onCommentChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.getItem(position)?.let { comment ->
            when (view.id) {
                //喜欢
                R.id.ivLike, R.id.tvLikeNum -> {
                    // Flips the comment's like state locally before the request, with 0 for unlike
                    // and 1 for like, as for the moment like.
                    val operate = if (comment.isLiked) {
                        comment.updateUnlike()
                        0
                    } else {
                        comment.updateLike()
                        1
                    }
                    viewModel.likeComment(comment, operate)
                }
                //用户卡片
                R.id.ivAvatar, R.id.tvNickname -> {
                    // Uses the same source tag as the header's profile shortcut.
                    Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(
                        this,
                        comment.uid,
                        comment.user,
                        "moment_info_photo"
                    )
                }

            }
        }
    }

    /**
     * 显示举报提示
     */
    private fun showReportDialog(pos: Int, reportFromScene: String, uuid: Long, uuidStr: String) {
        // Loading is shown before the report list opens. The callback hides it only while the
        // activity is still alive, and returns true in that case and false otherwise.
        showLoading()
        Axis.getService(IMixApiService::class.java)?.showReportListDialog(
            this,
            reportFromScene,
            uuid,
            uuidStr,
        ) {
            if (!this.isDestroyed && !this.isFinishing) {
                hideLoading()
                true
            } else {
                false
            }
        }
    }

    /**
     * 删除评论提示框
     */
    private fun showDeleteCommentDialog(
        comment: MomentComment,
    ) {
        // The delete request starts only after the positive button is pressed; its result reaches
        // onOperationResult.
        val dialogConfig = CommonDialogConfig(
            messageRes = R.string.moment_comment_delete_confirm_dialog_message,
            negativeButtonRes = R.string.common_cancel,
            positiveButtonRes = R.string.moment_delete_confirm_dialog_positive_btn
        )
        val listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                showLoading()
                viewModel.deleteComment(momentId, comment.id)
            }
        }
        val dialog = CommonDialog(
            this,
            dialogConfig,
            listener,
            "CommentDeleteConfirmDialog"
        )
        dialog.show()
    }

    /**
     * 显示长按评论实现
     */
    private fun showCommentMenu(comment: MomentComment, position: Int) {
        // Menu ids: 1 copies the text, 2 asks to delete, 3 reports the comment. Ids 2 and 3 appear
        // only under the conditions below.
        val listener = object : BottomMenuDialog.OnMenuItemClickListener {
            override fun onMenuItemSelected(
                dialog: BottomMenuDialog,
                menuData: BottomMenuDialogData,
            ) {
                dialog.dismiss()
                when (menuData.dialogId) {
                    //复制
                    1 -> {
                        ClipboardManager.getInstance(this@MomentInfoActivity)
                            .copyText(comment.content)
                        ToastUtil.showToastWithOptions(
                            R.string.common_had_copy
                        )
                    }

                    //删除
                    2 -> {
                        //删除确认
                        showDeleteCommentDialog(
                            comment
                        )
                    }

                    3 -> {
                        //举报
                        showReportDialog(
                            position,
                            "moment_comment",
                            comment.uid,
                            comment.id.toString()
                        )
                    }
                }
            }
        }
        // Copy is the one entry every comment gets.
        val listOf: MutableList<BottomMenuDialogData> = arrayOf(
            BottomMenuDialogData(
                1,
                ResourceUtils.getString(R.string.copy)
            )
        ).toList().toMutableList()

        // Either the moment's author or the comment's author may delete. Before the moment loads,
        // only the comment's author matches.
        if (moment?.uid == UserSession.getUid() || comment.uid == UserSession.getUid()) {
            listOf.add(
                BottomMenuDialogData(
                    2,
                    ResourceUtils.getString(R.string.common_delete)
                )
            )
        }
        // Users cannot report their own comments. For example, a moment author long-pressing
        // someone else's comment sees copy, delete and report.
        if (comment.uid != UserSession.getUid()) {
            listOf.add(
                BottomMenuDialogData(
                    3,
                    ResourceUtils.getString(R.string.report)
                )
            )
        }
        BottomMenuDialog(
            this, listOf, listener
        ).show()
    }

    /**
     * The first lambda deletes the moment after showing loading, and its result goes to
     * onActionResult. The second opens the moment report list.
     */
    private fun showMomentActions(moment: Moment) {
        MomentActions.showActionDialog(this, moment, {
            showLoading()
            viewModel.deleteMoment(it.id)
        }) {
            showReportMomentDialog(moment)
        }
    }

    /**
     * Same pattern as showReportDialog, with the "moment" scene and the moment id as the reported
     * item.
     */
    private fun showReportMomentDialog(moment: Moment) {
        showLoading()
        Axis.getService(IMixApiService::class.java)?.showReportListDialog(
            this,
            "moment",
            moment.uid,
            moment.id.toString(),
        ) {
            if (!this.isDestroyed && !this.isFinishing) {
                hideLoading()
                true
            } else {
                false
            }
        }
    }

    /**
     * New comments go at the top. An empty adapter gets a new one-item list instead of an insert
     * at index 0.
     */
    private fun addComment(comment: MomentComment) {
        if (adapter.data.isEmpty()) {
            adapter.setNewData(arrayOf(comment).toList().toMutableList())
        } else {
            adapter.addData(0, comment)
        }
    }

    /**
     * Handles the moment delete result; only failures are shown to the user.
     */
    private fun onActionResult(result: HttpResult<Boolean, HttpErrorRsp>) {
        hideLoading()
        if (!result.isSuccess) {
            ErrorToaster.toastError(
                this,
                result.error,
                ResourceUtils.getString(R.string.common_failed_to_load_data)
            )
        }
    }

    /**
     * Loading from the greet flow is hidden in both cases. When the current user's info marks them
     * as female, no chat is opened.
     */
    private fun onChatUserLoaded(info: UserInfo) {
        hideLoading()
        if (UserManager.getUserInfo()?.isFemale == true) {
            return
        }
        Axis.getService(IMessageApiService::class.java)?.toChat(
            this,
            info.uid,
            info.imAccId,
            info,
            true
        )

    }

    /**
     * A null response is checked with code 0. Codes that ErrorHandler treats as dialog errors show
     * a titled dialog, and all others show a toast with the post failure text as fallback.
     */
    private fun onPostFailed(rsp: HttpErrorRsp?) {
        hideLoading()
        if (ErrorHandler.isDialogError(rsp?.code ?: 0)) {
            ErrorHandler.showErrorDialog(
                this,
                ErrorHandler.getErrorTitle(rsp!!.code),
                rsp.message,
                rsp.code
            )
        } else {
            ErrorToaster.toastErrorRes(
                this, rsp, R.string.moment_post_moment_failed_tips
            )
        }
    }

    /**
     * Declared last, but a property initializer runs during construction, so it is ready before
     * initData and initListener use it.
     */
    private val adapter = MomentCommentAdapter()

    companion object {
        private const val TAG = "MomentInfoActivity"
    }

}
