package result

import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.home.api.RecommendData

/**
 * One answer for a user list: the page it was for, its items (null when the request failed) and
 * the error then.
 */
class RecommendResult(
    val page: Int,
    val totalPage: Int,
    var data: MutableList<RecommendData>?,
    val error: HttpErrorRsp? = null,
) {
    fun isRefresh(): Boolean = page == 1

    fun isLastPage(): Boolean = page >= totalPage
}
