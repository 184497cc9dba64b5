/*
 * Fetches the words to read into word and runs the recording's upload, reporting true or false on
 * upload. The file goes up through DownloadPathHelper. On success, the returned URL and the
 * duration go to the user service's updateSincere, and only that call's answer sets the final
 * result. uploadData keeps the running upload so that onCleared can mark it.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiServiceFactory
import app.network.callback.ResponseCallback
import app.user2.UserApi
import cn.com.funmeet.fileloader.uploader.FileUploadData
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import cn.com.funmeet.network.respon.HttpResponse
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.user.api.IUserApiService
import retrofit2.Call
import toast.ToastUtil
import upload.DownloadPathHelper
import upload.FileUploadListener
import upload.UploadResult

/**
 * The voice signature recorder's requests: the example words to read out, and the recording's
 * upload, which then becomes the user's voice signature.
 */
class AudioRecordViewModel : ViewModel() {

    private val word = MutableLiveData<String>()
    private val upload = MutableLiveData<Boolean>()
    /**
     * Holds the upload started last; a second uploadAudio call replaces it, so only the newest
     * upload is marked on clear.
     */
    private var uploadData: FileUploadData? = null

    fun wordData(): LiveData<String> = word

    fun uploadResult(): LiveData<Boolean> = upload

    private class WordsRequest : ApiServiceFactory<String>() {
        override fun createObservable(): Call<HttpResponse<String>> = getService(UserApi::class.java).getSincereWordsExample()
    }

    fun loadData() {
        HttpMaster.request(WordsRequest(), object : ResponseCallback<String> {
            override fun onSuccess(dataFrom: DataFrom?, data: String?) {
                // A null answer keeps the previous words, and onFail changes nothing, so the
                // screen keeps whatever it showed.
                if (data != null) word.value = data
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {}
        })
    }

    /** Uploads the recording at path (seconds long) and saves it as the voice signature. */
    fun uploadAudio(path: String, seconds: Int) {
        uploadData = DownloadPathHelper.createFileUploadData(path, "audio", object : FileUploadListener {
            override fun onSuccess(uploadData: FileUploadData, respStr: String) {
                val url = uploadData.rspUrl
                val api = Axis.getService(IUserApiService::class.java)
                // Without a URL there is nothing to save, and without the user service nothing can
                // save it; both cases end as false without a toast.
                if (url.isNullOrEmpty() || api == null) {
                    upload.value = false
                    return
                }
                // The server's message is shown only when saving fails; either way the outcome
                // reaches the screen.
                api.updateSincere(url, seconds) { success, _, msg ->
                    if (!success) ToastUtil.show(msg)
                    upload.value = success
                }
            }

            override fun onFail(uploadData: FileUploadData, code: Int) {
                // Shows the upload response's message when it has one, then reports false.
                UploadResult.of(uploadData.response).getMessage()?.let { ToastUtil.show(it) }
                upload.value = false
            }
        })
    }

    override fun onCleared() {
        // Sets destroy on the running upload, if any, when this model is cleared.
        uploadData?.destroy = true
    }
}
