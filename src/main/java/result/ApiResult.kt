package result

/**
 * Like [HttpResult], with a parameter of the request carried along (a page number, a type, ...).
 * Built through [ApiResult2].
 */
class ApiResult<P, T, E>(val isSuccess: Boolean, val param: P?, val data: T?, val error: E?) {
    override fun toString() = "ApiResult(isSuccess=$isSuccess, param=$param, data=$data, error=$error)"
}
