package avatar

import cn.com.funmeet.network.HttpMaster

/** The backend's default avatars, given to users who have not chosen their own picture. */
object AvatarDefaults {
    val maleAvatar: String
        get() = HttpMaster.baseUrl + "media/avatar/default_male.png"

    val femaleAvatar: String
        get() = HttpMaster.baseUrl + "media/avatar/default_female.png"

    /** Every default avatar's name starts with this. */
    const val avatarPrefix = "media/avatar/default_"
}
