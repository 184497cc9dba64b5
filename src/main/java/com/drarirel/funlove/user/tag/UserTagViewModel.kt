package com.drarirel.funlove.user.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event2.UserTagListUpdateEvent
import app.network.callback.ResponseCallback
import app.tag.TagListRequest
import app.tag.TagUpdateRequest
import app.user2.UserTagModel
import callback.ResultCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.user.UserTagItem
import com.drarirel.funlove.user.api.pojo.GetUserSelectedTagListResp
import com.drarirel.funlove.user.tag.protocol.GetTagListResp
import org.greenrobot.eventbus.EventBus
import session.UserSession

/** The outcome of a tag request: its data (the error, for a failure) and whether it failed. */
class TagResult<T>(private val value: T?, private val error: Boolean) {
    fun data(): T? = value

    fun isError(): Boolean = error
}

/**
 * The tag edit screen's requests: the tags to pick from (a page at a time), the tags the user
 * picked, and saving the picks, which tells the app's screens of the new list.
 */
class UserTagViewModel : ViewModel() {

    val tagListData: LiveData<TagResult<GetTagListResp>> = MutableLiveData()
    val selectedTagData: LiveData<TagResult<GetUserSelectedTagListResp>> = MutableLiveData()
    val saveResultData: LiveData<TagResult<HttpErrorRsp>> = MutableLiveData()
    private var page = 1

    /** next asks for the page after the last one shown, starting over after the last page. */
    fun fetchTagList(type: Int, next: Boolean) {
        val last = tagListData.value?.data()?.totalPage ?: 1
        page = if (next) page % last.coerceAtLeast(1) + 1 else 1
        HttpMaster.request(TagListRequest(type, page), object : ResponseCallback<GetTagListResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: GetTagListResp?) {
                (tagListData as MutableLiveData).value = TagResult(data, data == null)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                (tagListData as MutableLiveData).value = TagResult(null, true)
            }
        })
    }

    fun fetchSelectedTags(type: Int) {
        UserTagModel().fetchSelectedTags(UserSession.getUid(), type, ResultCallback { value, error ->
            (selectedTagData as MutableLiveData).value = TagResult(value, error != null)
        })
    }

    /** Saves at most max of the tags, as their labels joined by commas. */
    fun saveSelectedTags(type: Int, max: Int, tags: List<UserTagItem>) {
        val picked = tags.take(max)
        HttpMaster.request(TagUpdateRequest(type, picked.joinToString(",") { it.label }), object : ResponseCallback<Any> {
            override fun onSuccess(dataFrom: DataFrom?, data: Any?) {
                EventBus.getDefault().post(UserTagListUpdateEvent(type, max, picked))
                (saveResultData as MutableLiveData).value = TagResult(null, false)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                (saveResultData as MutableLiveData).value = TagResult(error, true)
            }
        })
    }
}
