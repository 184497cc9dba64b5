package result

import cn.com.funmeet.network.respon.HttpErrorRsp

/**
 * Builds the result types: one value gives a [BaseResponse], data and error an [HttpResult], a
 * request parameter, data and error an [ApiResult].
 */
object ApiResult2 {

    @JvmStatic
    fun <T> success(data: T?): BaseResponse<T> = BaseResponse(true, data, null)

    @JvmStatic
    fun <T> failure(error: HttpErrorRsp?): BaseResponse<T> = BaseResponse(false, null, error)

    /** A failure that still carries the data it concerns. */
    @JvmStatic
    fun <T> fail(data: T?): BaseResponse<T> = BaseResponse(false, data, null)

    @JvmStatic
    fun <T> of(isSuccess: Boolean, error: HttpErrorRsp?): BaseResponse<T> = BaseResponse(isSuccess, null, error)

    @JvmStatic
    fun <T, E> success(data: T?, error: E?): HttpResult<T, E> = HttpResult(true, data, error)

    @JvmStatic
    fun <T, E> failure(data: T?, error: E?): HttpResult<T, E> = HttpResult(false, data, error)

    @JvmStatic
    fun <T, E> of(isSuccess: Boolean, data: T?, error: E?): HttpResult<T, E> = HttpResult(isSuccess, data, error)

    @JvmStatic
    fun <P, T, E> success(param: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult(true, param, data, error)

    @JvmStatic
    fun <P, T, E> failure(param: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult(false, param, data, error)

    @JvmStatic
    fun <P, T, E> of(isSuccess: Boolean, param: P?, data: T?, error: E?): ApiResult<P, T, E> =
        ApiResult(isSuccess, param, data, error)
}
