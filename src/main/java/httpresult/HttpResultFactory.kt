/*
 * Each companion function passes data and error unchanged to ApiResult2's function of the same
 * name; the private constructor leaves the companion as the only entry.
 */
package httpresult

import result.ApiResult2
import result.HttpResult

/** Builds [HttpResult]s as [ApiResult2] does. */
class HttpResultFactory private constructor() {
    companion object {
        fun <T, E> success(data: T?, error: E?): HttpResult<T, E> = ApiResult2.success(data, error)

        fun <T, E> failure(data: T?, error: E?): HttpResult<T, E> = ApiResult2.failure(data, error)

        fun <T, E> of(isSuccess: Boolean, data: T?, error: E?): HttpResult<T, E> = ApiResult2.of(isSuccess, data, error)
    }
}
