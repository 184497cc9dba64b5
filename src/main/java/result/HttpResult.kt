package result

/**
 * Outcome of a request as published through LiveData: whether it succeeded, its data and its
 * error. Built through [ApiResult2].
 */
class HttpResult<T, E>(val isSuccess: Boolean, val data: T?, val error: E?) {
    val isFailure: Boolean
        get() = !isSuccess

    override fun toString() = "HttpResult(isSuccess=$isSuccess, data=$data, error=$error)"
}
