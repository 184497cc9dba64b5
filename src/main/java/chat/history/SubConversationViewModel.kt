/*
 * Reorders a conversation list so that recent conversations with nearby contacts come forward, and
 * publishes the result through messages. loadNearbyInfo collects the imIds of messages inside a
 * time window and requests their nearby info through HttpMaster. In the callback it writes any
 * reported city into the matching MessageData, then rebuilds the order. currentImId is set before
 * the request and read by the comparator during sorting, which keeps the input's first message at
 * the front.
 */
package chat.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.appinfo.AppInfo
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.history.protocol.UserNearbyInfo
import com.dorrolia.baseutil.log.FMLog
import nearby.NearbyInfoRequest
import recentcontact.RecentContactUtil
import textutil.StringUtils

class SubConversationViewModel(application: Application) : AndroidViewModel(application) {

    private val _messages = MutableLiveData<List<MessageData>>()
    val messages: LiveData<List<MessageData>> = _messages
    /**
     * Holds the imId of the first message from the latest loadNearbyInfo call, or an empty string
     * when that list was empty.
     */
    var currentImId = ""

    companion object {
        private const val TAG = "SubConversationViewModel"
        /**
         * Thirty minutes in milliseconds, used as the recency window when
         * AppInfo.INSTANCE.isAgreed() is false; otherwise the window is five minutes.
         */
        private const val NEARBY_TIME_LIMIT = 30 * 60 * 1000L
    }


    /**
     * 当前会话置前，其余由 RecentContactUtil 比较
     */
    private fun MessageData.compareMessages(other: MessageData): Int {
        // A message whose imId equals currentImId sorts before any other; any two other messages
        // are ordered by RecentContactUtil's time comparison.
        return when {
            imId == currentImId -> -1
            other.imId == currentImId -> 1
            else -> RecentContactUtil.instance.compareRecentTimeDesc(this, other)
        }
    }

    private fun List<MessageData>.sortByNearbyFirst(): MutableList<MessageData> {
        return this.sortedWith { m1, m2 ->
            m1.compareMessages(m2)
        }.toMutableList()
    }

    /**
     * 拉取时间阈值内会话的附近人信息，并重新排列会话列表
     */
    fun loadNearbyInfo(totalMsgList: List<MessageData>) {
        val imIds = mutableListOf<String?>()
        val firstMessage = totalMsgList.firstOrNull()
        currentImId = firstMessage?.imId ?: ""
        val timeThreshold = if (AppInfo.INSTANCE.isAgreed()) 5 * 60 * 1000L else NEARBY_TIME_LIMIT
        // Counts every message newer than the window, but later code treats the first sortCount
        // entries of the list as the recent group.
        var sortCount = 0
        totalMsgList.forEach {
            if (it.time > System.currentTimeMillis() - timeThreshold) {
                imIds.add(it.imId)
                sortCount++
            }
        }
        FMLog.info(TAG, "getNearbyInfo total=${totalMsgList.size}, sortCount=$sortCount, $imIds")
        // With no recent messages, no request is sent and nothing is posted, so messages keeps its
        // previous value.
        if (imIds.size <= 0) return

        val request = NearbyInfoRequest(imIds)
        HttpMaster.request(request, object : ResponseCallback<List<UserNearbyInfo>> {
            override fun onSuccess(from: DataFrom?, result: List<UserNearbyInfo>?) {
                FMLog.info(TAG, "getNearbyInfo onSuccess=$result")
                // A null result posts nothing.
                result?.let {
                    // 更新附近人信息
                    totalMsgList.forEach { msgData ->
                        for (info in result) {
                            // Only a nearby entry with a non-empty city is copied, and the first
                            // match wins; this changes the caller's MessageData objects in place.
                            if (info.imid == msgData.imId && info.isNearby == 1 && StringUtils.isNotEmpty(info.currentCity)) {
                                msgData.currentCity = info.currentCity
                                break
                            }
                        }
                    }

                    // 筛选排列显示
                    val sortList = mutableListOf<MessageData>()
                    val zeroUataList = mutableListOf<MessageData>()
                    FMLog.info(
                        TAG,
                        "getNearbyInfo onSuccess totalSize=${totalMsgList.size}, sortCount=$sortCount"
                    )

                    // Example: five messages with the first three recent gives sortCount 3. Index
                    // 0 and a nearby message at index 1 with an unread count of 2 go to sortList,
                    // and index 2 goes to zeroUataList. The final order is sorted [0, 1], then
                    // [2], then [3, 4].
                    val needSortedList = totalMsgList.subList(
                        0,
                        minOf(sortCount, totalMsgList.size)
                    )
                    //过滤数据
                    needSortedList.forEachIndexed { index, messageData ->
                        when {
                            //首条置前；存在未读且是附近用户置前
                            index == 0 -> sortList.add(messageData)

                            isNearbyMessage(messageData, it) && messageData.unreadNum > 0 -> sortList.add(
                                messageData
                            )

                            else -> zeroUataList.add(messageData)
                        }
                    }

                    //排序
                    val newList = sortList.sortByNearbyFirst()

                    //拼接其余数据
                    if (zeroUataList.isNotEmpty()) {
                        newList.addAll(zeroUataList)
                    }

                    //拼接超过时间间隔的数据
                    if (sortCount < totalMsgList.size) {
                        FMLog.info(
                            TAG,
                            "getNearbyInfo onSuccess1 totalSize=${totalMsgList.size}, sortCount=$sortCount"
                        )
                        newList.addAll(totalMsgList.subList(sortCount, totalMsgList.size))
                    }

                    FMLog.info(
                        TAG,
                        "getNearbyInfo needSortedList=${needSortedList.size}, newList=${newList.size}"
                    )


                    // postValue can be called off the main thread, and observers see only the
                    // latest value if several posts arrive before dispatch.
                    _messages.postValue(newList)


                }

            }

            // Failure only logs, so the list is not reordered and messages is left unchanged.
            override fun onFail(from: DataFrom?, result: HttpErrorRsp?) {
                FMLog.error(TAG, "getNearbyInfo onFail=$result")
            }
        })
    }

    /**
     * 是否是有附近人
     */
    private fun isNearbyMessage(
        messageData: MessageData,
        result: List<UserNearbyInfo>
    ): Boolean {
        return result.any {
            it.imid == messageData.imId && it.isNearby == 1
                    && StringUtils.isNotEmpty(it.currentCity)
        }
    }

}
