/*
 * Exposes the moment feature through IMomentApiService by handing each data request, with its
 * arguments unchanged, to one MomentModel that returns results through the callbacks it is given.
 * The service keeps no state of its own besides that model. The navigation methods do not use the
 * model: they start the detail or post activity directly, and one method returns the home
 * fragment's class name.
 */
package com.drarirel.funlove.moment

import android.app.Activity
import com.drarirel.funlove.moment.post.MomentPostActivity
import androidx.annotation.Keep
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp
import com.drarirel.funlove.moment.api.pojo.MomentData
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp
import com.drarirel.funlove.moment.api.pojo.MomentPostData
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo
import com.drarirel.funlove.moment.detail.MomentInfoV2Activity
import com.drarirel.funlove.moment.home.MomentHomeFragment
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.widget.MomentNotificationResp
import callback.BiCallback
import callback.ResultCallback
import moment.MomentModel

@Keep
@ServiceRegister(serviceInterface = IMomentApiService::class)
class MomentApiService : IMomentApiService {

    companion object {
        const val TAG = "MomentApiService"
    }

    /**
     * The model is built on first use and then shared by every call on this instance. Kotlin's
     * default lazy is synchronized, so two threads calling at the same time for the first time
     * still create only one MomentModel.
     */
    private val momentModel: MomentModel by lazy {
        MomentModel()
    }

    /**
     * This is the only data method that returns a value directly instead of through a callback. It
     * returns whatever MomentModel.getMomentData produces.
     */
    override fun getMomentData(): MomentData {
        return momentModel.getMomentData()
    }

    override fun getMomentTabs(callback: ResultCallback<List<MomentTabInfo>?>?) {
        momentModel.getMomentTabs(callback)
    }

    override fun getMomentList(
        tabId: Int,
        orderValue: Long,
        orderColumn: String?,
        pageSize: Int,
        callback: ResultCallback<MomentListResp?>?
    ) {
        momentModel.getMomentList(tabId, orderValue, orderColumn, pageSize, callback)
    }

    override fun getMomentInfo(
        momentId: Long,
        from: String,
        callback: ResultCallback<Moment?>?
    ) {
        momentModel.getMomentInfo(momentId, from, callback)
    }

    override fun likeMoment(momentId: Long, contentType: Int, liked: Boolean, callback: BiCallback<Int, Int>?) {
        momentModel.likeMoment(momentId, contentType, liked, callback)
    }

    override fun deleteMoment(momentId: Long, callback: ResultCallback<Boolean?>) {
        momentModel.deleteMoment(momentId, callback)
    }

    override fun checkNewRecommendMoment(callback: ResultCallback<MomentNotificationResp?>) {
        momentModel.checkNewRecommendMoment(callback)
    }

    override fun getMomentCommentList(momentId: Long, orderValue: Int, callback: ResultCallback<MomentCommentListResp?>?) {
        momentModel.getMomentCommentList(momentId, orderValue, callback)
    }

    override fun likeMomentComment(commentId: Long, momentId: Long, status: Int, callback: ResultCallback<Int>?) {
        momentModel.likeMomentComment(commentId, momentId, status, callback)
    }

    override fun likeComment(_commentId: Long, _type: Int, _callback: BiCallback<Int, Int>?) {
        momentModel.likeComment(_commentId, _type, _callback)
    }

    /**
     * Calls MomentModel.commentMoment, not a method named postComment. It passes momentId, replyId
     * and content in that order.
     */
    override fun postComment(momentId: Long, replyId: Long, content: String, callback: ResultCallback<MomentComment?>?) {
        momentModel.commentMoment(momentId, replyId, content, callback)
    }

    override fun deleteMomentComment(momentId: Long, commentId: Long, callback: ResultCallback<Boolean?>) {
        momentModel.deleteMomentComment(momentId, commentId, callback)
    }

    override fun postMoment(momentPostData: MomentPostData, listener: ResultCallback<Moment?>) {
        momentModel.postMoment(momentPostData, listener)
    }

    override fun momentFragmentName(): String {
        // Returns the fully qualified class name rather than an instance, so a caller refers to
        // the home fragment by name.
        return MomentHomeFragment::class.java.name
    }

    override fun momentMediaLook(momentId: Long) {
        momentModel.momentMediaLook(momentId)
    }

    override fun getMomentNotificationNum(callback: ResultCallback<Int>?) {
        // The number comes from MomentModel.getNewFansNum.
        momentModel.getNewFansNum(callback)
    }

    override fun getMomentNotificationList(
        msgId: Int,
        callback: ResultCallback<MomentNotificationListResp?>?
    ) {
        momentModel.getMomentNotificationList(msgId, callback)
    }

    override fun toMomentInfo(
        activity: BaseActivity,
        momentId: Long,
        moment: Moment?,
        showComments: Boolean,
        isFromPost: Boolean,
        photoPosition: Int,
        startVideoPlay: Boolean,
        operateCollapse: Boolean,
        from: String,
    ) {
        // Arguments are passed by position in launch's order. The Boolean and Int flags sit next
        // to each other, so reordering either list would still compile but would send values to
        // the wrong parameters.
        MomentInfoV2Activity.launch(
            activity,
            momentId,
            moment,
            showComments,
            isFromPost,
            photoPosition,
            startVideoPlay,
            operateCollapse,
            from
        )
    }

    override fun toPostMoment(activity: Activity) {
        // Accepts any Activity, while toMomentInfo requires a BaseActivity. It starts the post
        // screen through its Launcher and passes no other data.
        MomentPostActivity.Launcher.start(activity)
    }
}
