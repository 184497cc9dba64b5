/*
 * Builds three result types, chosen by the number and kind of arguments: one data or error value
 * makes a BaseResponse, data with an error makes an HttpResult, and a request parameter with data
 * and an error makes an ApiResult. Most functions are aliases that forward to success, failure or
 * of, so they differ only in the success flag they fix. Java callers can reach the object through
 * either the instance or the Companion field, and Factory repeats four builders under other names.
 */
package result

import cn.com.funmeet.network.respon.HttpErrorRsp

/**
 * Builds the result types: one value gives a [BaseResponse], data and error an [HttpResult], a
 * request parameter, data and error an [ApiResult].
 */
object ApiResult2 {
    /**
     * Both this field and Companion point to this same object, which holds no state.
     */
    @JvmField
    val instance: ApiResult2 = this

    @JvmField
    val Companion: ApiResult2 = this

    @JvmStatic
    fun <T> success(data: T?): BaseResponse<T> = BaseResponse(true, data, null)

    /**
     * The data slot is always null here, so getData on the result gives null.
     */
    @JvmStatic
    fun <T> failure(error: HttpErrorRsp?): BaseResponse<T> = BaseResponse(false, null, error)

    /** A failure that still carries the data it concerns. */
    @JvmStatic
    fun <T> fail(data: T?): BaseResponse<T> = BaseResponse(false, data, null)

    /**
     * Only the flag and the error are kept; data is null whichever flag is passed.
     */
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
    /**
     * Same as failure(error): the flag is false and the data is null.
     */
    @JvmStatic
    fun <T> error(error: HttpErrorRsp?): BaseResponse<T> = failure(error)

    /** A failure whose only content is its error. */
    @JvmStatic
    fun <T> fail(error: HttpErrorRsp?): BaseResponse<T> = failure(error)

    @JvmStatic
    fun <T, E> error(data: T?, error: E?): HttpResult<T, E> = failure(data, error)

    @JvmStatic
    fun <T, E> fail(data: T?, error: E?): HttpResult<T, E> = failure(data, error)

    /** [of] with the error before the data. */
    @JvmStatic
    fun <T, E> fromBoolean(isSuccess: Boolean, error: E?, data: T?): HttpResult<T, E> = of(isSuccess, data, error)

    /**
     * fromFlag, result and create take their arguments in the same order as of, unlike
     * fromBoolean.
     */
    @JvmStatic
    fun <T, E> fromFlag(isSuccess: Boolean, data: T?, error: E?): HttpResult<T, E> = of(isSuccess, data, error)

    @JvmStatic
    fun <T, E> result(isSuccess: Boolean, data: T?, error: E?): HttpResult<T, E> = of(isSuccess, data, error)

    @JvmStatic
    fun <T, E> create(isSuccess: Boolean, data: T?, error: E?): HttpResult<T, E> = of(isSuccess, data, error)

    @JvmStatic
    fun <P, T, E> fail(param: P?, data: T?, error: E?): ApiResult<P, T, E> = failure(param, data, error)

    @JvmStatic
    fun <P, T, E> keyedSuccess(param: P?, data: T?, error: E?): ApiResult<P, T, E> = success(param, data, error)

    @JvmStatic
    fun <P, T, E> keyedFailure(param: P?, data: T?, error: E?): ApiResult<P, T, E> = failure(param, data, error)

    @JvmStatic
    fun <P, T, E> successWithPage(param: P?, data: T?, error: E?): ApiResult<P, T, E> = success(param, data, error)

    @JvmStatic
    fun <P, T, E> failureWithCheck(param: P?, data: T?, error: E?): ApiResult<P, T, E> = failure(param, data, error)

    /**
     * Fixes the error type to HttpErrorRsp so callers need not name E; the error is kept even
     * though the flag is true.
     */
    @JvmStatic
    fun <P, T> success2(param: P?, data: T?, error: HttpErrorRsp?): ApiResult<P, T, HttpErrorRsp> =
        success(param, data, error)

    /**
     * Mirror of success2 with the flag false; the error passed is stored unchanged, null included.
     */
    @JvmStatic
    fun <P, T> error2(param: P?, data: T?, error: HttpErrorRsp?): ApiResult<P, T, HttpErrorRsp> =
        failure(param, data, error)

    /**
     * create is overloaded: with a param it builds an ApiResult, without one an HttpResult.
     */
    @JvmStatic
    fun <P, T, E> create(isSuccess: Boolean, param: P?, data: T?, error: E?): ApiResult<P, T, E> =
        of(isSuccess, param, data, error)

    /** A page of a list: the page number and its data, with no error. */
    @JvmStatic
    fun <P, T> pageSuccess(param: P?, data: T?): ApiResult<P, T, HttpErrorRsp> = success(param, data, null)

    /**
     * The error is always null, so the failure shows only in the flag.
     */
    @JvmStatic
    fun <P, T> pageFail(param: P?, data: T?): ApiResult<P, T, HttpErrorRsp> = failure(param, data, null)

    /** The same builders under the names that callers reach through ApiResult2.Factory. */
    object Factory {
        // ofBoolean leads to the BaseResponse builder and ofBooleanData to the HttpResult one,
        // told apart by their number of arguments.
        @JvmStatic
        fun <T> ofBoolean(isSuccess: Boolean, error: HttpErrorRsp?): BaseResponse<T> = ApiResult2.of(isSuccess, error)

        @JvmStatic
        fun <T, E> ofBooleanData(isSuccess: Boolean, data: T?, error: E?): HttpResult<T, E> = ApiResult2.of(isSuccess, data, error)

        @JvmStatic
        fun <P, T, E> ofSuccess(param: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult2.success(param, data, error)

        @JvmStatic
        fun <P, T, E> ofFailure(param: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult2.failure(param, data, error)
    }
}
