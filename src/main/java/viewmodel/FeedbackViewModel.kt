package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService

/**
 * The feedback page's submission, sent through the me service as a user-written feedback (type 0,
 * no attachment). The outcome arrives through getSubmitResultData.
 */
class FeedbackViewModel : ViewModel() {
    private val submitResultData = MutableLiveData<Boolean>()

    fun getSubmitResultData(): LiveData<Boolean> = submitResultData

    fun submitFeedback(content: String, contact: String) {
        Axis.getService(IMeApiService::class.java)?.feedback(content, contact, null, 0) {
            submitResultData.postValue(it)
        }
    }
}
