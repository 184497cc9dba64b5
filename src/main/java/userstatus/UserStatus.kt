package userstatus

import app.usercheck.UserCheckStatus

/** The chat screen's name for a user's account status (deleted, banned, blacked). */
typealias UserStatus = UserCheckStatus

/** The account was deleted. */
val UserStatus.isDeleted: Boolean
    get() = isDelete

/** Why the account is banned, as the server words it. */
val UserStatus.banTips: String?
    get() = bannedTips

/** Records whether this side has now blacked the user (true) or not. */
fun UserStatus.updateBlack(black: Boolean) = setBlacked(black)
