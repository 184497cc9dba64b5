package json

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Gson reading for notification payloads. parse lets a malformed payload throw; fromJson answers
 * null for a null, empty or malformed payload. toJson writes an object back as JSON text; parseArray reads a list.
 */
object JsonHelper {
    private val gson = Gson()

    fun <T> parse(json: String, cls: Class<T>): T = gson.fromJson(json, cls)

    fun <T> fromJson(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, cls)
        } catch (e: JsonParseException) {
            null
        }
    }

    fun toJson(obj: Any?): String? = gson.toJson(obj)

    /** A JSON array of cls items; a null or empty text gives an empty list. */
    fun <T> parseArray(json: String?, cls: Class<T>): List<T> {
        if (json.isNullOrEmpty()) return emptyList()
        return gson.fromJson(json, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, cls).type)
    }
}
