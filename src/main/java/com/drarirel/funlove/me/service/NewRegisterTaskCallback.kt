/*
 * Turns the task-list reply into a yes/no answer for the listener. It scans newRegisterList
 * backwards for the last entry with id 27 and reports that entry's isFinish. When the reply, the
 * list or the entry is missing, it reports true. A failed request passes false along with the
 * error.
 */
package com.drarirel.funlove.me.service

import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.me.pointstask.pojo.PointsTaskItemBean

import app.network.callback.ResponseCallback

import callback.ResultCallback

class NewRegisterTaskCallback(val listener: ResultCallback<Boolean>) :
    ResponseCallback<PointsTaskItemBean> {
    override fun onSuccess(from: DataFrom?, bean: PointsTaskItemBean?) {
        var hasFindFinishTask = true
        bean?.apply {
            newRegisterList?.apply {
                // Last task with id 27, if any
                val listIterator = listIterator(size)
                var task: PointsTaskItemBean.DailyBean? = null
                while (listIterator.hasPrevious()) {
                    val item = listIterator.previous()
                    if (item.id == 27) {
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
