package app.util

import java.security.MessageDigest

object StringHash {

    /** The MD5 of the text as 32 lower-case hex digits. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The text's hash for file names: its MD5. */
    @JvmStatic
    fun hash(text: String): String = md5(text)
}
