package json

/**
 * The names the app's files reach the JSON helpers by; each reads and writes as JsonHelper does
 * (fromJson answers null for a null, empty or malformed text).
 */
object JsonUtils {

    fun <T> fromJson(json: String?, cls: Class<T>): T? = JsonHelper.fromJson(json, cls)

    fun toJson(obj: Any?): String? = JsonHelper.toJson(obj)
}

object JsonUtil {

    fun <T> fromJson(json: String?, cls: Class<T>): T? = JsonHelper.fromJson(json, cls)
}

object JsonConverter {

    fun toJson(obj: Any?): String? = JsonHelper.toJson(obj)
}

object JsonParser {

    @JvmField
    val instance: JsonParser = this

    /** A JSON array of cls items; a null or empty text gives an empty list. */
    fun <T> parseArray(json: String?, cls: Class<T>): List<T> = JsonHelper.parseArray(json, cls)
}

/** Reads the custom info that a call signal carries. */
object CustomInfoParser {

    @JvmField
    val instance: CustomInfoParser = this

    fun <T> parse(json: String?, cls: Class<T>): T? = JsonHelper.fromJson(json, cls)
}
