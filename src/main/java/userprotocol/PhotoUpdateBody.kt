package userprotocol

/**
 * The request body of a photo update: the pictures go under "add" or "del", by the action; the
 * other list stays out of the body.
 */
class PhotoUpdateBody(val uid: Long, action: String, pictures: List<String>) {
    val add: List<String>? = if (action == "add") pictures else null
    val del: List<String>? = if (action == "del") pictures else null
}
