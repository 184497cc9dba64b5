package app.chat.price

/** Hears the hint to show over the chat input (empty: none). */
interface PriceHintCallback {
    fun onPriceHintChanged(hint: String)
}
