package httperror

/** The app's own error codes under the name some callers use. */
object HttpErrorCode {
    /** The server answered, but refused the action (ErrorCodes.CODE_BIZ_ERROR). */
    const val DEFAULT = ErrorCodes.CODE_BIZ_ERROR
}
