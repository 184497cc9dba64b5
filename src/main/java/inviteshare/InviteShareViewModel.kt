package inviteshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.funlove.me.invite.pojo.InviteShareData
import com.dorrolia.share.ShareTarget
import sharing.ShareResult

/**
 * Turns a chosen share card into the share to send: share type 1 with a poster sends the poster
 * image, otherwise the card's web link with the invite code. A card without a link yields null.
 */
class InviteShareViewModel : ViewModel() {

    private val mutableShareResult = MutableLiveData<ShareResult?>()
    val shareResult: LiveData<ShareResult?> = mutableShareResult

    fun share(target: ShareTarget, data: InviteShareData, shareType: Int, posterPath: String? = null) {
        if (shareType == 1 && posterPath != null) {
            mutableShareResult.value = ShareResult(target, data.title, data.desc, null, posterPath)
            return
        }
        if (data.web.isEmpty()) {
            mutableShareResult.value = null
            return
        }
        val link = if (data.web.contains("?")) "${data.web}&code=${data.inviteCode}" else "${data.web}?code=${data.inviteCode}"
        mutableShareResult.value = ShareResult(target, data.title, data.desc, link, null)
    }
}
