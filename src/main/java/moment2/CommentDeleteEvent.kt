package moment2

/** A comment of a moment was deleted. */
data class CommentDeleteEvent(val momentId: Long, val commentId: Long)
