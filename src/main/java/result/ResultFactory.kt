package result

import cn.com.funmeet.network.respon.HttpErrorRsp

/** Builds results as [ApiResult2] does, under the names some view models use. */
object ResultFactory {
    @JvmField
    val instance: ResultFactory = this

    fun <T, E> success(data: T?, error: E?): HttpResult<T, E> = ApiResult2.success(data, error)

    fun <T, E> failure(data: T?, error: E?): HttpResult<T, E> = ApiResult2.failure(data, error)

    fun <T, E> result(isSuccess: Boolean, data: T?, error: E?): HttpResult<T, E> = ApiResult2.of(isSuccess, data, error)

    /** An outcome about one item: the item, success or not. */
    fun <T> itemSuccess(item: T?): BaseResponse<T> = ApiResult2.success(item)

    fun <T> itemFail(item: T?): BaseResponse<T> = ApiResult2.fail(item)

    /** A page of a list: the page number and its data, with no error. */
    fun <P, T> keyedSuccess(key: P?, data: T?): ApiResult<P, T, HttpErrorRsp> = ApiResult2.success(key, data, null)

    fun <P, T> keyedFail(key: P?, data: T?): ApiResult<P, T, HttpErrorRsp> = ApiResult2.failure(key, data, null)

    fun <P, T, E> successWithType(type: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult2.success(type, data, error)

    fun <P, T, E> failureWithType(type: P?, data: T?, error: E?): ApiResult<P, T, E> = ApiResult2.failure(type, data, error)
}
