package msgmenu

/** The chat screen's name for a message's long-press menu (ChatPopMenu). */
typealias MessageMenuPopup = chat.popmenu.ChatPopMenu
