package com.drarirel.funlove.message.chat

/** The chat screen's name for the video-show float's callback (VideoShowFloatCallback). */
typealias ChatVideoShowFloatCallback = VideoShowFloatCallback
