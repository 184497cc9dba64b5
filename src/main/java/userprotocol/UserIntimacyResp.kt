package userprotocol

import userlist.UserIntimacyData

/** The intimacy of the signed-in user with each asked-for user. */
class UserIntimacyResp(val list: List<UserIntimacyData>? = null)
