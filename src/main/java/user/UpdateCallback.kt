package user

/** The answer to a change of the user's profile: success, with the error code and message. */
fun interface UpdateCallback {
    fun onResult(success: Boolean, code: Int, msg: String)
}
