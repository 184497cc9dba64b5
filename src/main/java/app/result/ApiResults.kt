/*
 * Gives success and failure ApiResults through one companion, each a direct call into ApiResult2
 * with the same arguments.
 */
package app.result

import result.ApiResult
import result.ApiResult2

/** Builds [ApiResult]s as [ApiResult2] does. */
class ApiResults private constructor() {
    companion object {
        fun <P, T, E> success(param: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult2.success(param, data, error)

        fun <P, T, E> failure(param: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult2.failure(param, data, error)
    }
}
