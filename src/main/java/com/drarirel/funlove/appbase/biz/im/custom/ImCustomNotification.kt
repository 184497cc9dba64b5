package com.drarirel.funlove.appbase.biz.im.custom

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * A custom notification the IM delivered: the session it came from, its content and when it was
 * sent.
 */
class ImCustomNotification(
    val sessionId: String?,
    val content: ImCustomNtfContent?,
    val time: Long = System.currentTimeMillis(),
) {
    fun getContentType(): Int = content?.type ?: 0

    /** The content under the name the message and pay services read it by. */
    fun getNtfContent(): ImCustomNtfContent? = content

    /** The content's data read as cls, or null when there is none or it does not parse. */
    fun <T> getImNotification(cls: Class<T>): T? {
        val json = content?.ntfJson ?: return null
        return try {
            gson.fromJson(json, cls)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun toString() = "ImCustomNotification(sessionId=$sessionId, type=${content?.type})"

    private companion object {
        val gson = Gson()
    }
}
