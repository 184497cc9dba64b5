package avatarscore

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.drarirel.funlove.appbase.biz.user.pojo.AvatarScoreBean
import user.UserManager

/**
 * The avatar score page's state, held as Compose state so the page recomposes on each change: the
 * signed-in user's score (only one the backend marked as scored), avatar, avatar-auth flag and
 * whether an upload is running. It starts from the cached profile the backend last gave.
 */
class AvatarScoreViewModel : ViewModel() {

    private val avatarScore = mutableStateOf(UserManager.getUserInfo()?.avatarScore?.takeIf { it.isHasScore() })
    private val avatarUrl = mutableStateOf(UserManager.getUserInfo()?.avatar)
    private val avatarAuth = mutableStateOf(UserManager.getUserInfo()?.isAvatarAuth)
    private val loading = mutableStateOf(false)

    fun getAvatarScore(): AvatarScoreBean? = avatarScore.value

    fun setAvatarScore(score: AvatarScoreBean?) {
        avatarScore.value = score
    }

    fun getAvatarUrl(): String? = avatarUrl.value

    fun setAvatarUrl(url: String?) {
        avatarUrl.value = url
    }

    fun isAvatarAuth(): Boolean? = avatarAuth.value

    fun setAvatarAuth(auth: Boolean?) {
        avatarAuth.value = auth
    }

    fun isLoading(): Boolean = loading.value

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }
}
