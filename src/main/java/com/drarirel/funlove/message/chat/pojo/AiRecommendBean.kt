/*
 * Holds one AI-generated reply and its generation state. The helpers compare status with the
 * constants, so a status outside 0 to 2 makes all three return false.
 */
package com.drarirel.funlove.message.chat.pojo

import java.io.Serializable

data class AiRecommendBean (
    var aiContent: String =  "",
    var aiServerID:Long = 0L,
    var status:Int = 0,  // 0生成中 1生成失败 2生成成功
) :Serializable{
    companion object {
        const val GENERATING = 0
        const val GENERATE_FAILED = 1
        const val GENERATE_SUCCESS = 2
    }

    fun isGenerating() = status == GENERATING
    fun isGenerateFailed() = status == GENERATE_FAILED
    fun isGenerateSuccess() = status == GENERATE_SUCCESS
}
