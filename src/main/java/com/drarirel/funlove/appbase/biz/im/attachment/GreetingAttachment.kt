package com.drarirel.funlove.appbase.biz.im.attachment

import org.json.JSONObject

/**
 * A greeting (custom type 1004 and its kinds): its text, and custom 1 when the sender wrote it
 * (0: the server's template). The same-city greeting carries "same_city" 1.
 */
class GreetingAttachment(type: Int, val content: String, val custom: Int) : BaseCustomAttachment(type, 0) {
    var sameCity: Int = 0
        private set

    override fun packData(): JSONObject =
        JSONObject().put("content", content).put("custom", custom).put("same_city", sameCity)

    override fun parseData(data: JSONObject) {
        sameCity = data.optInt("same_city", 0)
    }
}
