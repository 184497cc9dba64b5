/*
 * Sends a profile change. When the network layer asks for the call, each constructor field is
 * passed to UserApi.modifyUserIndex. An instance carries one change: callers set only the fields
 * being edited and leave the rest at their null defaults.
 */
package userupdate

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import userlist.UserUpdateResp

/**
 * Changes fields of the user's profile. Only the fields that are set (not null) reach the server;
 * `page` names the page the change was made from.
 */
open class UserUpdateRequest(
    val uid: Long,
    val phone: String? = null,
    val nickname: String? = null,
    val age: Int? = null,
    val sex: Int? = null,
    val avatar: String? = null,
    val province: String? = null,
    val city: String? = null,
    val occupation: String? = null,
    val car: Int? = null,
    val house: Int? = null,
    val emotional: String? = null,
    val height: Float? = null,
    val weight: Float? = null,
    val income: String? = null,
    val idAuth: Int? = null,
    val declaration: String? = null,
    val avatarAuth: Int? = null,
    val sincere: String? = null,
    val sincereTime: Int? = null,
    val pictures: List<String>? = null,
    val constellation: String? = null,
    val zodiacs: String? = null,
    val page: String? = null,
) : ApiServiceFactory<UserUpdateResp>() {
    /**
     * The argument order must match modifyUserIndex's parameter order. Many neighbours share a
     * type (String?, Int?, Float?), so swapping two of them, such as province and city or height
     * and weight, would still compile but send each value under the wrong field.
     */
    override fun createObservable(): Call<HttpResponse<UserUpdateResp>> =
        getService(UserApi::class.java).modifyUserIndex(
            uid, phone, nickname, age, sex, avatar, province, city, occupation, car, house,
            emotional, height, weight, income, idAuth, declaration, avatarAuth, sincere,
            sincereTime, pictures, constellation, zodiacs, page
        )
}
