/*
 * A card-styled panel that lists AI greeting recommendations, kept in an adapter seeded with two
 * empty rows. updateData drives it. hideByRule hides the panel; a null or empty list only marks
 * the existing rows with status 1; a non-empty list shows the panel and replaces the rows with
 * status 2 beans. The refresh icon blanks the rows and asks the listener for new ones, at most
 * once per update. setCanChat also requests a refresh, but only for a female user. Visibility
 * changes are reported to the listener.
 */
package com.drarirel.funlove.message.widget

import message.chat.adapter.AiRecommendAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BaseListAdapter
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.chat.pojo.AiRecommendBean
import com.drarirel.funlove.message.databinding.LayoutAiRecommendSayHiBinding
import com.dorrolia.auth.EGender
import display.DensityUtils
import userlist.GreetingData
import recommend2.RefreshClickListener
import aichat.AiChatListener
import toast.ToastUtil
import ui.ViewUtils
import user.UserManager

class AiRecommendSayHiLayout : ConstraintLayout {

    private val adapter by lazy { AiRecommendAdapter() }

    private val binding: LayoutAiRecommendSayHiBinding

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
        binding = LayoutAiRecommendSayHiBinding.inflate(inflater, this)
        // Card background and padding are set in code rather than by the inflated layout.
        setBackgroundResource(R.drawable.layer_common_app_card)
        setPadding(
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(9f),
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(12f)
        )
        binding.mList.layoutManager = LinearLayoutManager(context)
        binding.mList.adapter = adapter
        adapter.setNewData(mutableListOf(AiRecommendBean(), AiRecommendBean()))
        binding.ivRefresh.setOnClickListener { onClearClick(it) }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Same one-shot blanking as in the chat panel, but it passes 1 to onRefreshClick. isCleared is
     * reset only in updateData, and only when hideByRule is false.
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
        listener?.onRefreshClick(1)
        binding.ivRefresh.startRotate()
    }

    /**
     * Reads from this view's own adapter, and getOrNull ignores an out-of-range position. Only a
     * row whose isGenerateSuccess is true reaches the listener; any other row shows a toast.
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

    /** The chat screen's name for updateData. */
    fun setRecommendData(sayHis: List<GreetingData>?, hideByRule: Boolean) = updateData(sayHis, hideByRule)

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(sayHis: List<GreetingData>?, hideByRule: Boolean) {
        if (hideByRule) {
            ViewUtils.hide(this)
            return
        }
        isCleared = false
        binding.ivRefresh.clearAnimation()
        // Keeps the current rows instead of clearing them. For example, two rows that a refresh
        // set to status 0 both become status 1, and the panel's visibility is left unchanged.
        if (sayHis.isNullOrEmpty()) {
            val values = adapter.data
            for (recommend in values) {
                recommend.status = 1
            }
            adapter.notifyDataSetChanged()
        } else {
            ViewUtils.setVisible(this, true)
            adapter.setNewData(sayHis.map {
                AiRecommendBean(
                    it.content,
                    it.sayHiId,
                    2
                )
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.ivRefresh.clearAnimation()
    }

    /**
     * Asks for a refresh only when the user is known and their sex equals EGender.FEMALE's value.
     * A null userInfo or any other sex does nothing, and this method never shows the panel.
     */
    fun setCanChat(hideByRule: Boolean) {
        if (hideByRule) {
            ViewUtils.hide(this)
            return
        }
        val userInfo = UserManager.userInfo
        if (userInfo != null && userInfo.sex == EGender.FEMALE.value) {
            listener?.onRefreshClick()
        }
    }

    /**
     * The listener hears whether the new value is VISIBLE before super applies it.
     */
    override fun setVisibility(visibility: Int) {
        listener?.onInputVisibilityChanged(visibility == View.VISIBLE)
        super.setVisibility(visibility)
    }
}
