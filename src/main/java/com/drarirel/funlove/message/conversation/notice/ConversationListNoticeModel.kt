package com.drarirel.funlove.message.conversation.notice

import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.api.pojo.CommonGuideResp

/**
 * The guide shown above the conversation list. clear drops the one held and asks the server for
 * the current one; the listeners get it, or null when there is none.
 */
class ConversationListNoticeModel {
    interface Listener {
        fun onGuideResult(guide: CommonGuideResp?)
    }

    private val listeners = ArrayList<Listener>()
    var guide: CommonGuideResp? = null
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun clear() {
        guide = null
        Axis.getService(IMixApiService::class.java)?.getCommonGuide(GUIDE_TYPE, PAGE, null) { data, _ ->
            guide = data
            listeners.forEach { it.onGuideResult(data) }
        }
    }

    companion object {
        /** The conversation list's guide, asked for as its first page. */
        const val GUIDE_TYPE = 1
        const val PAGE = 1
    }
}
