package app.chat.price

import com.drarirel.funlove.user.api.pojo.PriceInfo

/** Follows what a message costs in one chat, to tell when the price changed. */
class ChatPriceHintModel {
    private var sessionId: String? = null
    private var targetId = 0L
    private var lastPrice: Float? = null

    /** A new chat: its price is not known yet. */
    fun reset(sessionId: String, targetId: Long) {
        this.sessionId = sessionId
        this.targetId = targetId
        lastPrice = null
    }

    /**
     * Takes the chat's current price: whether it changed to a paid one (so the tips apply), the
     * price, and the price as text for the tips.
     */
    fun updatePriceInfo(priceInfo: PriceInfo): Triple<Boolean, Float, String> {
        val changed = lastPrice != priceInfo.price
        lastPrice = priceInfo.price
        val text = if (priceInfo.price % 1f == 0f) priceInfo.price.toInt().toString() else priceInfo.price.toString()
        return Triple(changed && priceInfo.price > 0f, priceInfo.price, text)
    }
}
