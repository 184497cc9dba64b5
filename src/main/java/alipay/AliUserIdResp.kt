package alipay

import com.google.gson.annotations.SerializedName

/** Answer of PayApi.getAliUserIdByUid: the Alipay account bound to a user, empty when none. */
class AliUserIdResp(
    @SerializedName("userid") val userId: String?
)
