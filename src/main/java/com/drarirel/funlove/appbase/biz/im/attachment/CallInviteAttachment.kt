package com.drarirel.funlove.appbase.biz.im.attachment

import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent
import com.google.gson.Gson
import org.json.JSONObject

/** An invitation to call (custom type 1104): {"call_invite": ImCustomNtfContent as JSON}. */
class CallInviteAttachment(val imCustomNtfContent: ImCustomNtfContent) : BaseCustomAttachment(1104, 0) {
    override fun packData(): JSONObject = JSONObject().put("call_invite", Gson().toJson(imCustomNtfContent))
}
