package giftparam

/** What the gift panel shows: the gift list with the backpack (the chat screen's name). */
typealias GiftPanelParam = app.gift.GiftBackpackData
