/*
 * A chat panel that lists AI-generated reply recommendations. It starts hidden, with two empty
 * placeholder rows. setData swaps in real rows and schedules a visibility check 150 ms later. That
 * check shows the panel only while the shared canShow flag is true and the list is not empty. The
 * refresh icon blanks the rows and asks the listener for new ones, at most once per loaded batch.
 * Closing goes through a confirmation dialog before the listener hears onClose, and every
 * visibility change is reported to the listener.
 */
package com.drarirel.funlove.message.widget

import message.chat.adapter.AiRecommendAdapter
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BaseListAdapter
import com.drarirel.funlove.message.chat.pojo.AiChatRecommendBean
import com.drarirel.funlove.message.chat.pojo.AiRecommendBean
import com.drarirel.funlove.message.databinding.LayoutAiChatRecommendBinding
import com.dorrolia.baseutil.log.FMLog
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import recommend2.RefreshClickListener
import aichat.AiChatListener
import toast.ToastUtil
import ui.ViewUtils

class AiChatMessageLayout : ConstraintLayout {

    /**
     * Created lazily, but the constructor touches it at once, so it exists from construction on.
     */
    private val adapter by lazy { AiRecommendAdapter() }

    private val binding: LayoutAiChatRecommendBinding

    /**
     * Blocks repeat refreshes: onClearClick sets it and only setData clears it, so one refresh
     * request goes out per delivered batch.
     */
    private var isCleared = false
    var listener: RefreshClickListener? = null

    /** The chat screen hands its AiChatListener here. */
    fun setListener(listener: AiChatListener?) {
        this.listener = listener
    }


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutAiChatRecommendBinding.inflate(inflater, this)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // Two empty beans fill the list before any data arrives.
        adapter.setNewData(mutableListOf(AiRecommendBean(), AiRecommendBean()))
        binding.refreshIcon.setOnClickListener { onClearClick(it) }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.closeButton.setOnClickListener {
            onCloseClick(context, it)
        }
        // Starts hidden; later only checkShow makes it visible.
        ViewUtils.hide(this)
    }

    /**
     * Blanks every row's content, sets its status to 0 and redraws before notifying the listener.
     * The icon keeps spinning until setData or detaching clears its animation, and a second tap
     * before new data is ignored.
     */
    private fun onClearClick(view: View) {
        if (isCleared) {
            return
        }
        isCleared = true
        val data = adapter.data
        for (recommend in data) {
            recommend.aiContent = ""
            recommend.status = 0
        }
        adapter.notifyDataSetChanged()
        listener?.onRefreshClick()
        binding.refreshIcon.startRotate()
    }

    /**
     * Reads from this view's own adapter, and getOrNull ignores a position outside the data. Only
     * a row whose isGenerateSuccess is true reaches the listener; any other row shows a toast.
     */
    private fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        val recommendBean = this.adapter.data.getOrNull(position)
        if (recommendBean != null) {
            if (recommendBean.isGenerateSuccess()) {
                listener?.onAiRecommendSelected(recommendBean)
            } else {
                ToastUtil.show("请重新生成!")
            }
        }
    }

    private fun onCloseClick(context: Context, view: View) {
        // Grey cancel and dark confirm button; mask 0 takes every argument as given.
        val config = CommonDialogConfig(
            "是否确认关闭", 0, "关闭后24小时将不再推荐", 0, null, false,
            "取消", 0, "确认", null, 0, false, false,
            0xFF999999.toInt(), 0xFF333333.toInt(), 0, 0, null
        )
        val dialog = CommonDialog(context, config, object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            // Only confirming tells the listener; cancel just dismisses the dialog.
            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                listener?.onClose()
            }
        }, "CloseAiMsgRecommend")
        dialog.show()
    }

    /**
     * Holds the last posted check so a newer call or detaching can cancel it.
     */
    private var pendingCheckShow: Runnable? = null

    /** Checks again, shortly, whether the layout shows (scheduleCheckShow). */
    fun refreshVisibility() = scheduleCheckShow()

    /**
     * Debounces the check: each call cancels the pending runnable and posts a new one 150 ms out.
     * Three calls within 100 ms therefore run checkShow once, about 150 ms after the last call.
     */
    fun scheduleCheckShow() {
        pendingCheckShow?.let {
            removeCallbacks(it)
        }
        val r = Runnable { checkShow() }
        postDelayed(r, 150)
        pendingCheckShow = r
    }

    private fun checkShow() {
        FMLog.debug("AiChatMessageLayout", "checkShow mCanShow:$canShow item size:${adapter.data.size}")
        if (canShow && adapter.data.isNotEmpty()) {
            ViewUtils.setVisible(this, true)
        } else {
            ViewUtils.setVisible(this, false)
        }
    }

    /**
     * Stops the spin and drops any posted check, so checkShow cannot run after detaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.refreshIcon.clearAnimation()
        pendingCheckShow?.let {
            removeCallbacks(it)
        }
    }

    /**
     * Each recommendation becomes a bean with its template content, its id and status 2. Resetting
     * isCleared re-enables refresh. An empty list leaves no rows, so the scheduled check hides the
     * panel.
     */
    fun setData(recommends: List<AiChatRecommendBean>) {
        FMLog.debug("AiChatMessageLayout", "setData list size:${recommends.size}")
        isCleared = false
        binding.refreshIcon.clearAnimation()
        adapter.setNewData(recommends.map {
            AiRecommendBean(
                it.chatTemplateContent,
                it.chatTemplateId,
                2
            )
        })
        scheduleCheckShow()
    }

    /**
     * The listener hears whether the new value is VISIBLE before super applies it, even when the
     * value is unchanged.
     */
    override fun setVisibility(visibility: Int) {
        listener?.onInputVisibilityChanged(visibility == View.VISIBLE)
        super.setVisibility(visibility)
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance. setCanShow triggers no
         * recheck; the new value only counts at the next checkShow.
         */
        private var canShow = true

        fun setCanShow(show: Boolean) {
            canShow = show
        }
    }
}
