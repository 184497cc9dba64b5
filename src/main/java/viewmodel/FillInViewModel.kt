package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.RandomNicknameRequest
import app.account.ReplenishProfileRequest
import app.network.callback.ResponseCallback
import app.user3.UserRegisterResp
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.login.service.pojo.RandomNicknameResp
import result.ApiResult2
import result.BaseResponse
import upload.DownloadPathHelper
import cn.com.funmeet.fileloader.uploader.FileUploadData
import upload.FileUploadListener

/**
 * Requests of the fill-in-profile screen: nickname proposals, the avatar upload and the profile
 * itself. Results arrive through the LiveData getters.
 */
class FillInViewModel : ViewModel() {
    private val avatarUpload = MutableLiveData<String?>()
    private val randomName = MutableLiveData<String?>()
    private val replenish = MutableLiveData<BaseResponse<*>>()

    /** A proposal fetched ahead, handed out by the next randomNickname call. */
    private var nextName: String? = null

    /** True while a caller waits for a proposal through randomNameResult. */
    private var nameAwaited = false

    fun avatarUploadResult(): LiveData<String?> = avatarUpload

    fun randomNameResult(): LiveData<String?> = randomName

    fun replenishResult(): LiveData<BaseResponse<*>> = replenish

    /**
     * Returns the proposal fetched ahead, or null when none is ready; the result of the fetch then
     * arrives through randomNameResult, except for the first call (firstShow), which only fetches
     * ahead. Proposals do not depend on the gender.
     */
    fun randomNickname(firstShow: Boolean, isMale: Boolean): String? {
        val name = nextName
        nextName = null
        nameAwaited = name == null && !firstShow
        HttpMaster.request(RandomNicknameRequest(), object : ResponseCallback<RandomNicknameResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: RandomNicknameResp?) {
                if (nameAwaited) {
                    nameAwaited = false
                    randomName.value = data?.nickname
                } else {
                    nextName = data?.nickname
                }
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                if (nameAwaited) {
                    nameAwaited = false
                    randomName.value = null
                }
            }
        })
        return name
    }

    /** The default avatar for the gender, served by the backend. */
    fun avatarFor(isMale: Boolean): String =
        HttpMaster.baseUrl + if (isMale) "media/avatar/default_male.png" else "media/avatar/default_female.png"

    /** Uploads a local picture; its URL, or null on failure, arrives through avatarUploadResult. */
    fun uploadAvatar(path: String, sex: Int) {
        DownloadPathHelper.upload(path, listener = object : FileUploadListener {
            override fun onSuccess(uploadData: FileUploadData, respStr: String) {
                avatarUpload.value = uploadData.rspUrl
            }

            override fun onFail(uploadData: FileUploadData, code: Int) {
                avatarUpload.value = null
            }
        })
    }

    fun replenishUserInfo(uid: Long, sex: Int, age: Int, nickname: String, avatar: String) {
        val request = ReplenishProfileRequest(uid, sex, age, nickname, avatar, null, null)
        HttpMaster.request(request, object : ResponseCallback<UserRegisterResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: UserRegisterResp?) {
                replenish.value = ApiResult2.success(data)
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                replenish.value = ApiResult2.failure<UserRegisterResp>(error)
            }
        })
    }
}
