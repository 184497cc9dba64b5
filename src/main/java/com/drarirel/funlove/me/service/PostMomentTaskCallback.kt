/*
 * Runs the same backward scan as NewRegisterTaskCallback, but over authList for id 18. Here a
 * missing reply, list or entry reports false rather than true, so the listener hears true only
 * when the last id-18 entry is finished. A failed request passes false along with the error.
 */
package com.drarirel.funlove.me.service

import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.me.pointstask.pojo.PointsTaskItemBean

import app.network.callback.ResponseCallback

import callback.ResultCallback

class PostMomentTaskCallback(val listener: ResultCallback<Boolean>) :
    ResponseCallback<PointsTaskItemBean> {
    override fun onSuccess(from: DataFrom?, bean: PointsTaskItemBean?) {
        // For example, an authList with ids [3, 7] has no id 18, so the listener gets false.
        var hasFindFinishTask = false
        bean?.apply {
            authList?.apply {
                // Last task with id 18, if any
                val listIterator = listIterator(size)
                var task: PointsTaskItemBean.DailyBean? = null
                while (listIterator.hasPrevious()) {
                    val item = listIterator.previous()
                    if (item.id == 18) {
                        task = item
                        break
                    }
                }
                if (task != null) {
                    hasFindFinishTask = task.isFinish
                }
            }
        }
        listener.onSuccess(hasFindFinishTask)
    }

    override fun onFail(from: DataFrom?, errorRsp: HttpErrorRsp?) {
        listener.onFail(false, errorRsp)
    }
}
