package com.drarirel.funlove.call.api

import android.app.Activity
import callback.ResultCallback
import com.drarirel.funlove.appbase.biz.call.pojo.CallParam
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam

/**
 * The call part as seen by the others, found through Axis.
 */
interface ICallApiService {

    fun initCallService()

    fun onServiceExit()

    /** Starts (or answers) the call that param describes. */
    fun createCallParam(activity: Activity, param: CreateOrAnswerCallParam)

    /** An incoming call invitation from the user with this IM account. */
    fun receiveCallInvite(imAccId: String)

    /** Shows the incoming call. */
    fun receiveCall(callParam: CallParam)

    fun getInviteCallConfigInfo(callback: ResultCallback<GetInviteCallConfigInfoResp>?)

    fun updateInviteCallConfigInfo(
        audioConfigContent: String,
        videoConfigContent: String,
        audioFreeCount: Int,
        videoFreeCount: Int
    )
}
