/*
 * Shows the detail page for one moment. It loads the moment by id through the view model, then
 * places a media or text fragment in the container and hands that fragment a single shared
 * listener for likes, comments, menus and previews. Launch extras reach the fields twice: once
 * through the injector and again in initData, which then starts the load. The observers registered
 * in initListener send view-model results to handlers that hide the loading spinner and report
 * errors. The field moment holds the last loaded moment, which the comment menu and the resume
 * stay report read.
 */
package com.drarirel.funlove.moment.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.databinding.ActivityMomentInfoV2Binding
import com.drarirel.funlove.user.api.IUserApiService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.core.fragment.BaseFragment
import event.ReportEvent
import ui.adjustStatusBarMargin
import ui.hide
import ui.show
import utils.ClipboardManager
import utils.InputMethodHelper
import resource.ResourceUtils
import app.dialog.BottomMenuDialog
import app.dialog.BottomMenuDialogData
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import toast.ToastUtil
import moment.list.MomentListener
import moment.menu.MomentActions
import toast.ErrorToaster
import errorhandler.ErrorHandler
import result.HttpResult
import session.UserSession
import user.UserManager
import titlebar.TitleBarConfig
import norvaria.MomentInfoViewModel

@Route(path = "/moment/info")
class MomentInfoV2Activity : BaseActivity() {

    /**
     * Stays 0 until injected. initData reads it again with a default of -1 and closes the page
     * when the extra is absent.
     */
    @JvmField
    @Autowired(name = "moment_id")
    var momentId: Long = 0

    /**
     * Passed to the view model's moment config in initData, before the load starts.
     */
    @JvmField
    @Autowired(name = "key_show_comments")
    var showComments = false

    /**
     * Copied onto every loaded moment as its photoPosition.
     */
    @JvmField
    @Autowired(name = "key_photo_position")
    var photoPosition = 0

    /**
     * Copied onto every loaded moment as defaultExpandCollapse.
     */
    @JvmField
    @Autowired(name = "key_expand_collapse")
    var expandCollapse = false

    /**
     * Used only when building the media fragment.
     */
    @JvmField
    @Autowired(name = "key_is_single_type")
    var isSingleType = false

    /**
     * Comes from the "comment" extra. For a media moment it opens the input after a delay; for a
     * text moment it is passed into the fragment.
     */
    @JvmField
    @Autowired(name = "comment")
    var showCommonInput = false

    /**
     * Null until the first successful load. Whether it is null decides if a fragment still has to
     * be built.
     */
    private var moment: Moment? = null

    private val binding by lazy { ActivityMomentInfoV2Binding.inflate(LayoutInflater.from(this)) }
    /**
     * Scoped to this activity, so every handler and observer below shares one view model.
     */
    private val viewModel: MomentInfoViewModel by lazy {
        ViewModelProvider(this)[MomentInfoViewModel::class.java]
    }

    /**
     * Filled only by the injector, because initData does not read it again. It is passed with
     * every loadMomentInfo call, including retries.
     */
    @JvmField
    @Autowired(name = "from")
    var fromSource: String = ""

    /**
     * One instance serves whichever fragment is shown. Several overrides only forward to the
     * interface defaults.
     */
    private val listener = object : MomentListener {
        override fun showMediaPreview(
            moment: Moment,
            position: Int,
            imgList: MutableList<MediaPreviewInfo>
        ) {
            // Marks the media as looked at before any viewer opens.
            viewModel.markMomentMediaLooked(moment.id)
            // Type 3 opens the video viewer with only the first list item. Any other type opens
            // the photo preview with the whole list and the tapped position.
            if (moment.type == 3) {
                Axis.getService(IMixApiService::class.java)
                    ?.watchVideo(this@MomentInfoV2Activity, imgList.firstOrNull(), false)
            } else {
                Axis.getService(IUserApiService::class.java)
                    ?.let { service ->
                        service.photoPreview(
                            this@MomentInfoV2Activity,
                            imgList,
                            position,
                            moment.uid,
                            moment.user,
                            false,
                            false,
                        )
                    }
            }
        }

        // Flips the local like state first, then sends index 0 for an unlike and 1 for a like. For
        // example, a liked moment becomes unliked and likeMoment receives 0.
        override fun onMomentItemClick(moment: Moment) {
            val index: Int
            if (moment.isLiked()) {
                moment.updateUnlike()
                index = 0
            } else {
                moment.updateLike()
                index = 1
            }
            viewModel.likeMoment(moment, index)
        }

        override fun onMomentAvatarClick(moment: Moment) {
            super.onMomentAvatarClick(moment)
            // Stores the tapped moment as the page's current moment, replacing the loaded one.
            this@MomentInfoV2Activity.moment = moment
        }

        override fun onMomentCommentClick(moment: Moment) {
            showCommentInput()
        }

        override fun onMomentShareClick(moment: Moment) {
            super.onMomentShareClick(moment)
        }

        override fun onMomentLikeClick(moment: Moment) {
            super.onMomentLikeClick(moment)
        }

        override fun onMomentFollowClick(moment: Moment) {
            super.onMomentFollowClick(moment)
        }

        override fun onCommentClick(momentComment: MomentComment) {
            super.onCommentClick(momentComment)
            // Opens the input with the tapped comment as the reply target.
            showCommentInput(momentComment)
        }

        override fun canDeleteMoment(moment: Moment): Boolean {
            return super.canDeleteMoment(moment)
        }

        // Opens the author's profile page with the source tag "moment_info_photo".
        override fun onMomentDelete(moment: Moment) {
            Axis.getService(IUserApiService::class.java)
                ?.toUserInfoActivity(
                    this@MomentInfoV2Activity,
                    moment.uid,
                    moment.user,
                    "moment_info_photo"
                )
        }

        override fun onMomentUpdated(moment: Moment) {
            // Writes the moment id, as a string, into the author's fromMomentId before the greet
            // check reads that user.
            moment.user?.fromMomentId = moment.id.toString()
            moment.user?.let { userInfo ->
                if (viewModel.checkCanGreet(this@MomentInfoV2Activity, userInfo)) {
                    // The spinner stays up until one of the observer handlers runs, since each of
                    // them begins with hideLoading.
                    showLoading()
                }
            }
        }

        override fun onRefresh() {
            super.onRefresh()
            // Clears the input and shows it with no reply target. The keyboard is not raised.
            resetAndShowCommentInput()
        }

        override fun onCommentDelete(momentComment: MomentComment, position: Int) {
            super.onCommentDelete(momentComment, position)
            // Opens the comment menu. A delete from that menu still goes through the confirm
            // dialog.
            showCommentMenu(momentComment)
        }

        override fun onMomentReport(moment: Moment) {
            // Opens the moment menu, which offers delete and report actions.
            showMomentMenu(moment)
        }
    }

    /**
     * A missing result or missing data takes the error path. Error code 400 closes the page. Any
     * other code, including a null result (read as 0), shows the error view with the back button
     * and a retry. The toast is shown in both cases.
     */
    private fun onMomentLoaded(result: HttpResult<Moment, HttpErrorRsp>?) {
        hideLoading()
        val moment = result?.data
        if (moment == null) {
            when (result?.error?.code ?: 0) {
                400 -> {
                    finish()
                }

                else -> {
                    binding.ivActivityBack.show()
                    showErrorView(
                        R.drawable.app_error_icon,
                        ResourceUtils.getString(R.string.common_failed_to_load_data),
                        ResourceUtils.getString(R.string.common_retry)
                    ) {
                        // Retry reloads with the same id and source, then hides the back button
                        // again while the spinner shows.
                        viewModel.loadMomentInfo(momentId, fromSource)
                        binding.ivActivityBack.hide()
                        showLoading()
                    }
                }
            }

            ErrorToaster.showError(
                this@MomentInfoV2Activity,
                result?.error,
                R.string.common_failed_to_load_data
            )
            return
        }

        // The launch options are applied to every loaded moment, reloads included.
        moment.photoPosition = photoPosition
        moment.defaultExpandCollapse = expandCollapse
        // The fragment is built from the first moment this page loads. A later reload, as the
        // fragment's own pull to refresh asks for, is shown by that fragment in place.
        val shown = this.moment != null
        this.moment = moment
        if (!shown) {
            showMomentFragment(moment)
        }
    }

    /**
     * Only clears the input box on success; the returned comment is not used here.
     */
    private fun onCommentPosted(comment: MomentComment) {
        hideLoading()
        binding.layoutInput.clearContent()
    }

    /**
     * Bound to the delete-comment result in initListener. The spinner is hidden in every case, and
     * a toast appears only when the result is not a success.
     */
    private fun onLikeFailed(result: HttpResult<*, HttpErrorRsp>) {
        hideLoading()
        if (!result.isSuccess()) {
            ErrorToaster.showError(this, result.error, ResourceUtils.getString(R.string.common_failed_to_load_data))
        }
    }

    /**
     * Bound to the delete-moment result. It hides the spinner in every case and toasts only on
     * failure.
     */
    private fun onUpdateFailed(result: HttpResult<*, HttpErrorRsp>) {
        hideLoading()
        if (!result.isSuccess()) {
            ErrorToaster.showError(this, result.error, ResourceUtils.getString(R.string.common_failed_to_load_data))
        }
    }

    /**
     * Ends the greet flow. A current user flagged female returns without opening a chat. A missing
     * current user, or any other user, opens the chat with the target's uid and IM account id.
     */
    private fun onChatRequested(info: UserInfo) {
        hideLoading()
        val currentUser = UserManager.getCurrentUser()
        if (currentUser?.isFemale == true) return
        Axis.getService(IMessageApiService::class.java)?.toChat(
            this,
            info.uid,
            info.imAccId,
            info,
            true
        )
    }

    /**
     * Codes that ErrorHandler reports as handled go to its handler with its own message for that
     * code. Every other code is toasted with the post-failure string. A null error is treated as
     * code 0.
     */
    private fun onErrorTips(error: HttpErrorRsp?) {
        hideLoading()
        val errorHandler = ErrorHandler
        if (errorHandler.isHandled(error?.code ?: 0)) {
            errorHandler.handleError(
                this@MomentInfoV2Activity,
                errorHandler.getErrorMessage(error!!.code),
                error.message,
                error.code
            )
        } else {
            ErrorToaster.showErrorRes(this, error, R.string.moment_post_moment_common_failed_tips)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The title bar is transparent, with no divider and no back arrow; the page draws its own back
     * button, ivActivityBack.
     */
    override fun createTitleBarConfig(): TitleBarConfig? {
        return TitleBarConfig(
            root = binding.root
        ).apply {
            bgColor = R.color.color_transparent
            showDivider = false
            showBack = false
        }
    }

    /**
     * Shows the spinner before the report list opens. The callback returns false without touching
     * the UI once the activity is destroyed or finishing; otherwise it hides the spinner and
     * returns true.
     */
    private fun showReportDialog(type: String, uid: Long, id: String) {
        showLoading()
        val listener = object : Function0<Boolean> {
            override fun invoke(): Boolean {
                if (isDestroyed || isFinishing) return false
                hideLoading()
                return true
            }

        }
        Axis.getService(IMixApiService::class.java)
            ?.showReportListDialog(this, type, uid, id, listener)
    }

    private fun showDeleteCommentConfirm(comment: MomentComment) {
        // Java constructor: only the message and the two button texts are given, the mask
        // defaults the rest.
        val dialogConfig = CommonDialogConfig(
            null, 0, null,
            R.string.moment_comment_delete_confirm_dialog_message,
            null, false, null,
            R.string.common_cancel,
            null, null,
            R.string.moment_delete_confirm_dialog_positive_btn, false, false, 0, 0, 0, 64375, null
        )
        val dialogListener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            // Dismisses the dialog first, then deletes. The outcome comes back through the
            // delete-comment observer.
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                showLoading()
                viewModel.deleteComment(momentId, comment.id)
            }
        }
        CommonDialog(
            this,
            dialogConfig,
            dialogListener,
            "CommentDeleteConfirmDialog"
        ).show()
    }

    /**
     * Copy is always offered. Delete appears when the viewer owns either the moment or the
     * comment, and Report when the comment is someone else's. For example, your own comment on
     * another user's moment gives Copy and Delete. The ids 1, 2 and 3 must match the when branches
     * above.
     */
    private fun showCommentMenu(comment: MomentComment) {
        val menuListener = object : BottomMenuDialog.OnMenuItemClickListener {
            override fun onMenuItemSelected(
                dialog: BottomMenuDialog,
                menuData: BottomMenuDialogData
            ) {
                dialog.dismiss()
                when (menuData.dialogId) {
                    1 -> {
                        ClipboardManager.get(this@MomentInfoV2Activity).copy(comment.content)
                        ToastUtil.show(R.string.common_had_copy)
                    }

                    2 -> {
                        showDeleteCommentConfirm(comment)
                    }

                    3 -> {
                        showReportDialog(
                            "moment_comment",
                            comment.uid,
                            comment.id.toString()
                        )
                    }
                }
            }
        }

        val items = arrayListOf(
            BottomMenuDialogData(
                1, ResourceUtils.getString(R.string.copy), 0, 0f, null, 0, null, 124, null
            )
        )
        if (moment?.uid == UserSession.uid || comment.uid == UserSession.uid) {
            items.add(
                BottomMenuDialogData(
                    2, ResourceUtils.getString(R.string.common_delete), 0, 0f, null, 0, null, 124, null
                )
            )
        }
        if (comment.uid != UserSession.uid) {
            items.add(
                BottomMenuDialogData(
                    3, ResourceUtils.getString(R.string.report), 0, 0f, null, 0, null, 124, null
                )
            )
        }
        BottomMenuDialog(this, items, menuListener).show()
    }

    private fun showMomentMenu(moment: Moment) {
        // Deletes by the id the menu passes in. The spinner is cleared by the delete-moment
        // observer.
        val deleteListener = { m: Moment ->
            showLoading()
            viewModel.deleteMoment(m.id)
            Unit
        }
        // Ignores its argument and reports the moment this menu was opened for.
        val reportListener = { _: Moment ->
            showMomentReportDialog(moment)
            Unit
        }

        MomentActions.instance
            .showMomentMenu(this, moment, deleteListener, reportListener)
    }

    /**
     * Keeps any typed text and raises the keyboard. Without a reply comment the target is reset to
     * 0.
     */
    private fun showCommentInput(replyComment: MomentComment? = null) {
        binding.layoutInput.show()
        InputMethodHelper.showKeyboard(this, binding.layoutInput.vb.etInput)
        if (replyComment != null) {
            binding.layoutInput.setReplyTarget(replyComment.id, replyComment.user?.nickname)
        } else {
            binding.layoutInput.setReplyTarget(0L)
        }
    }

    /**
     * Clears the typed text but does not raise the keyboard. The reply target is set the same way
     * as in showCommentInput.
     */
    private fun resetAndShowCommentInput(replyComment: MomentComment? = null) {
        binding.layoutInput.show()
        binding.layoutInput.clearInput()
        if (replyComment != null) {
            binding.layoutInput.setReplyTarget(replyComment.id, replyComment.user?.nickname)
        } else {
            binding.layoutInput.setReplyTarget(0L)
        }
    }

    /**
     * Reads the launch extras again from the intent, overwriting the injected values, except
     * fromSource.
     */
    override fun initData() {
        momentId = intent.getLongExtra("moment_id", -1L)
        if (momentId == -1L) {
            finish()
            return
        }
        showCommonInput = intent.getBooleanExtra("comment", false)
        showComments = intent.getBooleanExtra("key_show_comments", false)
        // The comments setting must reach the config before loadMomentInfo runs.
        viewModel.getMomentConfig().setShowComments(showComments)
        photoPosition = intent.getIntExtra("key_photo_position", 0)
        expandCollapse = intent.getBooleanExtra("key_expand_collapse", false)
        isSingleType = intent.getBooleanExtra("key_is_single_type", false)
        FMLog.info(
            "MomentInfoV2Activity",
            "id:$momentId mShowComments:$showComments mShowCommonInput:$showCommonInput mPhotoPosition:$photoPosition mExpandCollapse:$expandCollapse mIsSingleType:$isSingleType"
        )
        // The spinner is hidden by onMomentLoaded when the result arrives.
        showLoading()
        viewModel.loadMomentInfo(momentId, fromSource)
    }

    private fun showMomentReportDialog(moment: Moment) {
        showLoading()
        val listener = object : Function0<Boolean> {
            override fun invoke(): Boolean {
                if (isDestroyed || isFinishing) return false
                hideLoading()
                return true
            }
        }
        Axis.getService(IMixApiService::class.java)
            ?.showReportListDialog(
                this,
                "moment",
                moment.uid,
                moment.id.toString(),
                listener
            )
    }

    /**
     * Logs the page-show event and moves the back button below the status bar.
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        EventReportManager.reportEvent(ReportEvent.MomentPage.InfoShow)
        binding.ivActivityBack.adjustStatusBarMargin()
    }

    override fun initListener() {
        binding.layoutInput
            .setMListener(object : MomentCommentInputLayout.CommentListener {
                // Empty text is ignored. replyId is whatever reply target the input layout
                // currently holds, which is 0 when not replying.
                override fun onCommentSend(content: String, replyId: Long) {
                    if (content.isEmpty()) return
                    showLoading()
                    binding.layoutInput.showSending()
                    viewModel.postComment(momentId, replyId, content)
                }

                override fun onHideInput() {
                    binding.layoutInput.hide()
                }
            })

        // Routes each view-model stream to its handler. The delete-comment result goes to
        // onLikeFailed and the delete-moment result to onUpdateFailed.
        viewModel.getMomentInfo().observe(this) { onMomentLoaded(it) }
        viewModel.getComment().observe(this) { onCommentPosted(it) }
        viewModel.getDeleteCommentResult().observe(this) { onLikeFailed(it) }
        viewModel.getDeleteMomentResult().observe(this) { onUpdateFailed(it) }
        viewModel.getUserInfo().observe(this) { onChatRequested(it) }
        viewModel.getError().observe(this) { onErrorTips(it) }
        binding.ivActivityBack.setOnClickListener { onBackClick(it) }
    }

    override fun onPause() {
        super.onPause()
        // Page code 2 marks this page in the stay report. Pause always reports.
        Axis.getService(IMixApiService::class.java)?.pageStayReportPause(2)
    }

    override fun onResume() {
        super.onResume()
        // Resume reports only after a moment is loaded, so a resume that comes before the first
        // load sends nothing.
        moment?.let { current ->
            Axis.getService(IMixApiService::class.java)?.pageStayReportResume(current.uid, 2)
        }
    }

    private fun showMomentFragment(moment: Moment) {
        // Media moments open the input themselves after a delay. Text moments get the flag and
        // handle it inside the fragment.
        val fragment: BaseFragment = if (moment.isMedia()) {
            if (showCommonInput) {
                // Posted on the root with a 500 ms delay rather than opened at once.
                binding.root.postDelayed({
                    showCommentInput()
                }, 500)
            }
            MomentInfoMediaFragment.newInstance(isSingleType).apply {
                listener = this@MomentInfoV2Activity.listener
            }
        } else {
            MomentInfoTextFragment.newInstance(showCommonInput).apply {
                listener = this@MomentInfoV2Activity.listener
            }
        }

        // replace rather than add, so the container never stacks a second fragment.
        supportFragmentManager.beginTransaction().also { t ->
            t.replace(binding.fragmentContainer.id, fragment)
            t.commit()
        }
    }

    override fun getPageName(): String {
        return "moment_info"
    }

    companion object Launcher {
        fun launch(
            activity: Activity,
            momentId: Long,
            moment: Moment? = null,
            comment: Boolean = false,
            showComments: Boolean = false,
            photoPosition: Int = 0,
            expandCollapse: Boolean = false,
            isSingleType: Boolean = false,
            from: String = "",
        ) {
            activity.startActivity(
                Intent(activity, MomentInfoV2Activity::class.java)
                    .putExtra("moment_id", momentId)
                    .putExtra("comment", comment)
                    .putExtra("from", from)
                    .putExtra("key_show_comments", showComments)
                    .putExtra("key_photo_position", photoPosition)
                    .putExtra("key_expand_collapse", expandCollapse)
                    .putExtra("key_is_single_type", isSingleType)
            )
        }
    }
}
