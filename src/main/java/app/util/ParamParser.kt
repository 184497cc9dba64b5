package app.util

/**
 * Reads typed values from link parameters. A missing key or a value that does not parse gives
 * null.
 */
object ParamParser {

    fun getString(map: Map<String, String>, key: String): String? = map[key]

    fun getLong(map: Map<String, String>, key: String): Long? = map[key]?.trim()?.toLongOrNull()

    fun getInt(map: Map<String, String>, key: String): Int? = map[key]?.trim()?.toIntOrNull()
}
