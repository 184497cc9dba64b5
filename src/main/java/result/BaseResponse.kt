package result

import cn.com.funmeet.network.respon.HttpErrorRsp

/**
 * Outcome of a request whose only payload is its data on success, or its error on failure.
 * Built through [ApiResult2].
 */
class BaseResponse<T>(val isSuccess: Boolean, val data: T?, val error: HttpErrorRsp?) {
    override fun toString() = "BaseResponse(isSuccess=$isSuccess, data=$data, error=$error)"
}
