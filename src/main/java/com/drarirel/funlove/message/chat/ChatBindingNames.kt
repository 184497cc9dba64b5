/*
 * Each extension property here is a getter that returns one of ActivityChatBinding's generated
 * view fields under another name, so it holds no state and creates no view.
 */
package com.drarirel.funlove.message.chat

import com.drarirel.funlove.message.databinding.ActivityChatBinding

// The chat screen's names for the views of its binding.

val ActivityChatBinding.chatContentView get() = layoutChatContent

val ActivityChatBinding.messageBottomLayout get() = layoutChatBottom

val ActivityChatBinding.greetMessageView get() = layoutQuickSend

val ActivityChatBinding.chatTopBar get() = layoutChatTopBar

val ActivityChatBinding.aiRecommendView get() = aiSayHiLayout

val ActivityChatBinding.discountRechargeView get() = vDiscountRecharge

/**
 * Returns the same view object as mGiftLayoutContainer, not a separate layer.
 */
val ActivityChatBinding.flGiftLayer get() = mGiftLayoutContainer
