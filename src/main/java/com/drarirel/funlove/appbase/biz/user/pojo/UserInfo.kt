/*
 * Holds one user's profile as Gson reads it through the SerializedName keys, and turns its raw
 * integer codes and optional strings into display text and Boolean flags. Changes that observers
 * should see go through update methods, which either pass a value to KvoModel.setValue under a key
 * that matches some field's KvoFieldAnnotation, or assign fields directly and then call
 * notifyKvoEvent with a key. update(UserInfo) merges a newer copy into this instance and skips
 * empty or zero values for most fields. The companion object holds those key strings and the
 * default values and ranges for age, height and weight.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import com.dorrolia.auth.EGender
import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import collection.CollectionUtils
import format.FloatFormatter
import textutil.StringUtils
import prefs.SpUtils
import time.ServerTime
import java.io.Serializable
import java.util.Calendar
import kvo.KvoModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep these defaults. The Int status codes are read by the is*
 * properties below.
 */
open class UserInfo(
    @SerializedName("uid")
    val uid: Long = 0,

    @KvoFieldAnnotation(name = KVO_PHONE)
    @SerializedName("phone")
    var phone: String? = null,

    @KvoFieldAnnotation(name = KVO_NICKNAME)
    @SerializedName("username")
    var nickname: String = "",

    @KvoFieldAnnotation(name = KVO_AGE)
    @SerializedName("age")
    var age: Int = 0,

    @SerializedName("sex")
    var sex: Int = 0,

    @KvoFieldAnnotation(name = KVO_AVATAR)
    @SerializedName("avatar")
    var avatar: String = "",

    @SerializedName("avatar_hd")
    var avatarHd: String = "",

    @KvoFieldAnnotation(name = KVO_CURRENT_CITY)
    @SerializedName("current_city")
    var currentCity: String? = "",

    @KvoFieldAnnotation(name = KVO_HEIGHT)
    @SerializedName("height")
    var height: Float = 0f,

    @KvoFieldAnnotation(name = KVO_WEIGHT)
    @SerializedName("weight")
    var weight: Float = 0f,

    @KvoFieldAnnotation(name = KVO_INCOME)
    @SerializedName("income")
    var income: String? = null,

    @SerializedName("province")
    var province: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @KvoFieldAnnotation(name = KVO_OCCUPATION)
    @SerializedName("occupation")
    var occupation: String? = null,

    @KvoFieldAnnotation(name = KVO_EMOTIONAL_STATE)
    @SerializedName("emotional_state")
    var emotionalState: String? = "",

    /** idAuth 实名状态（1个人认证 0未认证） */
    @KvoFieldAnnotation(name = KVO_ID_AUTH)
    @SerializedName("idAuth")
    var idAuth: Int = 0,

    /** 实名认证信息 */
    @KvoFieldAnnotation(name = KVO_ID_AUTH_CERT)
    @SerializedName("cert")
    var idAuthCert: IdAuthCert? = null,

    @KvoFieldAnnotation(name = KVO_DECLARATION)
    @SerializedName("declaration")
    var declaration: String? = null,

    @KvoFieldAnnotation(name = KVO_AUDIO_SINCERE)
    @SerializedName("audioSincere")
    var audioSincereUrl: String? = null,

    @SerializedName("audioSincereDuration")
    var audioSincereDuration: Int? = 0,

    @KvoFieldAnnotation(name = KVO_AVATAR_AUTH)
    @SerializedName("avatarAuth")
    var avatarAuth: Int = 0,

    @KvoFieldAnnotation(name = KVO_BIND_CODE)
    @SerializedName("bind_code_str")
    var bindCode: String? = "",

    @SerializedName("createTime")
    var createTime: Long = 0,

    @KvoFieldAnnotation(name = KVO_PICTURES)
    @SerializedName("pictures")
    var pictures: MutableList<String>? = mutableListOf(),

    @SerializedName("imToken")
    val imToken: String = "",

    @SerializedName("imAccid")
    val imAccId: String = "",

    @SerializedName("is_delete")
    val isDelete: Int = 0,

    @KvoFieldAnnotation(name = KVO_BLACKED)
    @SerializedName("is_black")
    var isBlacked: Int = 0,

    @SerializedName("online")
    val online: Int = 0,

    @KvoFieldAnnotation(name = KVO_CAN_PRIVATE_CHAT)
    @SerializedName("can_private_chat")
    var canPrivateChat: Boolean = false,

    @SerializedName("video_url")
    var videoUrl: String? = null,

    @KvoFieldAnnotation(name = KVO_REMARK_NAME)
    @SerializedName("remark_name")
    var remarkName: String? = null,

    @SerializedName("active_recently")
    var activeRecently: Int? = 0,

    @SerializedName("callable")
    var callable: Int? = 0,

    @KvoFieldAnnotation(name = KVO_RELATIONSHIP)
    @SerializedName("relation")
    var relationship: Int = USER_FALSE,

    /** 用户昵称审核状态（0为审核中，1为审核通过） */
    @SerializedName("nickname_status")
    var nicknameStatus: Int = USER_TRUE,

    /** 用户个人标签审核状态（0为审核中，1为审核通过） */
    @SerializedName("declaration_status")
    var declarationStatus: Int = USER_TRUE,

    /** 个人签名语音审核状态（0为审核中，1为审核通过） */
    @SerializedName("sincere_status")
    var sincereStatus: Int = USER_TRUE,

    /** 用户头像审核状态（0为审核中，1为审核通过） */
    @SerializedName("avatar_status")
    var avatarStatus: Int = USER_TRUE,

    @KvoFieldAnnotation(name = KVO_ZODIACS)
    @SerializedName("zodiacs")
    var zodiacs: String? = null,

    @KvoFieldAnnotation(name = KVO_CONSTELLATION)
    @SerializedName("constellation")
    var constellation: String? = null,

    /** 用户等级 */
    @KvoFieldAnnotation(name = KVO_LEVEL)
    @SerializedName("level")
    var level: Int = 0,

    /** 用户等级Icon */
    @SerializedName("level_icon")
    var levelIcon: String? = null,

    @KvoFieldAnnotation(name = KVO_BANK_CARD)
    @SerializedName("bank_card")
    var bankCard: String? = null,

    /** 折扣标签 */
    @SerializedName("discount_tag_str")
    var discountTag: String? = "",

    /** 会员图标 */
    @SerializedName("vip_icon")
    var vipIcon: String? = "",

    @SerializedName("profile_complete")
    var profileComplete: ProfileCompleteBean? = null,

    /** 用户视频秀 */
    @SerializedName("video_show_url")
    var videoShowUrl: String? = "",

    @SerializedName("video_show_gif")
    var videoShowGif: String? = "",

    /**
     * 视频秀封面
     */
    @SerializedName("video_show_cover")
    var videoShowCover: String? = "",

    @SerializedName("video_show_width")
    var videoShowWidth: Int? = 0,

    @SerializedName("video_show_height")
    var videoShowHeight: Int? = 0,

    @SerializedName("video_show_duration")
    var videoShowDuration: Int = 0,

    /**
     * 视频秀状态
     */
    @KvoFieldAnnotation(name = KVO_VIDEO_SHOW_STATUS)
    @SerializedName("video_show_status")
    var videoShowStatus: Int = 0,

    /**
     * 本地视频路径
     */
    @SerializedName("video_show_local_path")
    var videoShowLocalPath: String? = "",

    @SerializedName("new_strategy_url")
    var newStrategyUrl: String? = "",

    @SerializedName("last_online")
    val lastOnline: Long? = 0L,

    @SerializedName("hash_group")
    val hashGroup: Int? = 0,

    /**
     * 当前视频秀获赞数
     */
    @SerializedName("video_show_likes")
    var videoShowLikes: Long = 0L,

    /**
     * 是否对Ta的视频秀点赞 1：是  0：否
     */
    @SerializedName("is_liked")
    var isLike: Int = 0,

    /**
     * 是否关注了Ta
     */
    @SerializedName("is_followed")
    var isFollow: Int = 0,

    /**
     * 头像评分
     */
    @SerializedName("avatar_score")
    var avatarScore: AvatarScoreBean? = null,

    ) : KvoModel(), Serializable {

    /**
     * 用户来源,可标记用户来源是来自某个动态
     */
    @Transient
    var fromMomentId: String? = null

    // Carries no hometown data, which lives in province and city; the field exists only to carry
    // the KVO_HOMETOWN annotation raised by updateHometown. As a Kotlin Transient field it is
    // skipped by Java serialization and by Gson's default handling.
    @KvoFieldAnnotation(name = KVO_HOMETOWN)
    @Transient
    val hometown: Any = Any()


    // Appends in place and raises KVO_PICTURES. Duplicates are kept and the list is not capped at
    // USER_PHOTO_MAX. An empty argument returns before any event is raised.
    fun addPictureList(pictureList: List<String>) {
        if (pictureList.isEmpty()) return
        if (pictures == null) {
            pictures = mutableListOf()
        }
        // A safe call is still needed after the null check because pictures is a mutable property
        // and cannot be smart-cast.
        pictures?.addAll(pictureList)
        notifyKvoEvent(KVO_PICTURES)
    }

    // Removes every occurrence of each given URL, and entries that are not present are ignored. If
    // pictures is null, nothing is removed, but the event is still raised whenever delList is
    // non-empty.
    fun delPictureList(delList: List<String>) {
        if (delList.isEmpty()) return
        delList.forEach { delPic ->
            pictures?.removeAll { it == delPic }
        }
        notifyKvoEvent(KVO_PICTURES)
    }

    // Returns "当前在线" when online, and otherwise builds the text from lastOnline, which is in
    // seconds. It returns "今日活跃" if lastOnline falls on the same calendar day as the device clock
    // in the default time zone, "近期活跃" if at most 3 whole days have passed by ServerTime, and ""
    // otherwise.
    val activeStatus: String
        get() {
            return if (isOnline) {
                "当前在线"
            } else {
                // Null or 0 means no last-online time is known, so no text is shown.
                if (lastOnline == null || lastOnline == 0L) return ""
                var text = ""
                // The offset is in milliseconds, and the division truncates. For example, 3 days
                // 23 hours gives dayLong 3, which yields 近期活跃, while 4 days gives 4, which yields
                // "". A lastOnline later than server time gives a negative dayLong, which also
                // counts as ≤ 3.
                val offset: Long = ServerTime.now() - lastOnline * 1000L
                val dayLong: Long = offset / (1000 * 3600 * 24)
                val calendar: Calendar = Calendar.getInstance()

                val lastActiveCalendar: Calendar = Calendar.getInstance()
                lastActiveCalendar.timeInMillis = lastOnline * 1000L

                if (calendar.get(Calendar.YEAR) == lastActiveCalendar.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == lastActiveCalendar.get(Calendar.DAY_OF_YEAR)
                ) {
                    text = "今日活跃"
                } else {
                    text = when {
                        dayLong <= 3 -> "近期活跃"
                        else -> ""
                    }
                }
                text
            }
        }

    // Falls back to avatar when avatarHd is empty. updateAvatar keeps the two fields equal.
    val avatarHD: String
        get() = avatarHd.takeIf { StringUtils.isNotEmpty(it) } ?: avatar

    // Joins city, age, height, weight and occupation with " | ", leaving out zero or empty parts.
    // The city appears only when the preference "LOCATION_PERMISSION" is true, and the default is
    // false. For example, age 25 with occupation "设计师" and everything else unset gives "25 岁 |
    // 设计师".
    val userBasicInfoString: String
        get() {
            // 1. 构建包含所有可选值的列表
            val parts = listOf(
                // 城市：检查权限和是否为空
                currentCity.takeIf { StringUtils.isNotEmpty(it) && SpUtils.getBoolean("LOCATION_PERMISSION", false) },

                // 年龄
                age.takeIf { it > 0 }?.let { "$it 岁" },

                // 身高
                height.takeIf { it > 0 }?.let { "${FloatFormatter.format(it)} cm" },

                // 体重
                weight.takeIf { it > 0 }?.let { "${FloatFormatter.format(it)} kg" },

                // 职业
                occupation.takeIf { StringUtils.isNotEmpty(it) }
            )

            // 2. 过滤无效项，并使用 " | " 连接
            return CollectionUtils.filterNotEmpty(parts).joinToString(separator = " | ")
        }

    // Returns the stored height unless it is null or 0. In that case it reads an h= query
    // parameter from videoShowUrl, so "…/v.mp4?w=720&h=1280" gives 1280, and it returns 0 when
    // nothing usable is found.
    val videoShowSafeHeight: Int
        get() {
            if (videoShowHeight == null || videoShowHeight == 0) {
                // 高度缺失时从视频地址参数中解析
                videoShowUrl?.let {
                    // contains is only a quick pre-check, since "wh=" would pass it. The regex
                    // decides, because it requires h= to follow ? or &.
                    if (it.contains("h=")) {
                        val regex = Regex("[?&]h=(\\d+)")
                        val match = regex.find(it)
                        val qualityValue = match?.groupValues?.get(1)?.toInt()
                        if (qualityValue != null && qualityValue > 0) {
                            return qualityValue
                        }
                    }
                }
                return 0
            }
            // Since videoShowHeight is a var, the null check above does not smart-cast it, so !!
            // is used.
            return videoShowHeight!!
        }

    // Mirrors videoShowSafeHeight, using the stored width or else a w= parameter that follows ? or
    // &. For example, "…?w=720&h=1280" gives 720, and it returns 0 when no positive width is
    // found.
    val videoShowSafeWidth: Int
        get() {
            if (videoShowWidth == null || videoShowWidth == 0) {
                // 宽度缺失时从视频地址参数中解析
                videoShowUrl?.let {
                    if (it.contains("w=")) {
                        val regex = Regex("[?&]w=(\\d+)")
                        val match = regex.find(it)
                        val qualityValue = match?.groupValues?.get(1)?.toInt()
                        if (qualityValue != null && qualityValue > 0) {
                            return qualityValue
                        }
                    }
                }
                return 0
            }
            return videoShowWidth!!
        }

    // Prefers the local file path when it is non-empty, and otherwise uses the remote URL, which
    // may be null or empty. resetVideoShow clears both.
    val viewShowPath: String?
        get() = if (StringUtils.isNotEmpty(videoShowLocalPath)) videoShowLocalPath else videoShowUrl

    // VIP status is inferred only from whether a VIP icon URL is present.
    val isVip: Boolean
        get() = StringUtils.isNotEmpty(vipIcon)

    val isActiveRecently: Boolean
        get() = activeRecently == 1

    val isAvatarAuth: Boolean
        get() = avatarAuth == 1

    val isAvatarInReview: Boolean
        get() = avatarStatus == 0

    val isCallable: Boolean
        get() = callable == 1

    val isDeclarationInReview: Boolean
        get() = declarationStatus == 0

    // True only when the raw isDelete code is 1. The annotation fixes the name of the JVM getter.
    @get:JvmName("isDelete")
    val deleted: Boolean
        get() = isDelete == 1

    val isFemale: Boolean
        get() = sex == EGender.FEMALE.value

    val isIdAuth: Boolean
        get() = idAuth == 1

    // isInA and isInB test hashGroup for 1 and 2. A null or any other value makes both false.
    val isInA: Boolean
        get() = hashGroup == 1

    val isInB: Boolean
        get() = hashGroup == 2

    val isLikeVideoShow: Boolean
        get() = isLike == 1

    val isMale: Boolean
        get() = sex == EGender.MALE.value

    val isNicknameInReview: Boolean
        get() = nicknameStatus == 0

    val isOnline: Boolean
        get() = online == 1

    // Only codes 1 and 3 count as following; 0, the USER_FALSE default, and any other code do not.
    val isRelationshipFollow: Boolean
        get() = relationship == 3 || relationship == 1

    val isSincereInReview: Boolean
        get() = sincereStatus == 0

    // Uses the same 1-or-3 rule as isRelationshipFollow, but applied to is_followed.
    val isUserFollow: Boolean
        get() = isFollow == 3 || isFollow == 1

    // Two status codes, 1 and 5, both count as under audit. The default of 0 does not.
    val isVideoShowInAuditing: Boolean
        get() = videoShowStatus == 1 || videoShowStatus == 5

    // True only when the isBlacked code is 1. The getter's JVM name is set explicitly to
    // isBlackedUser.
    @get:JvmName("isBlackedUser")
    val blacked: Boolean
        get() = isBlacked == 1

    // Assigns the fields directly, so no KVO event is raised, not even for videoShowStatus, which
    // does have a key. The likes count, isLike and newStrategyUrl are left unchanged.
    fun resetVideoShow() {
        videoShowLocalPath = ""
        videoShowGif = ""
        videoShowDuration = 0
        videoShowCover = ""
        videoShowStatus = 0
        videoShowWidth = 0
        videoShowHeight = 0
        videoShowUrl = ""
    }

    // Builds a one-line summary from uid, nickname, avatar, age and the raw sex code.
    fun simpleInfo(): String {
        return "uid=$uid, nick=$nickname, avatar=$avatar, age=$age, gender=$sex"
    }

    // Some fields are copied unconditionally: nickname (even ""), level, avatarAuth, pictures
    // (even null) and the ID-auth pair. The rest are copied only when present, meaning non-null,
    // non-zero or non-empty as each check below requires. Sex, online, relationship, statuses and
    // video-show fields are not merged. For example, an incoming copy parsed without "username"
    // has nickname "", and that still overwrites this nickname.
    fun update(userInfo: UserInfo) {
        this.updateNickname(userInfo.nickname)

        this.updateUserLevel(userInfo.level,userInfo.levelIcon)

        // 新头像为空时保留原先头像。
        if (userInfo.avatar.isNotEmpty()) {
            this.updateAvatar(userInfo.avatar)
        }
        this.updateAvatarAuth(userInfo.avatarAuth)
        // An empty declaration string passes this check and is applied. Only null is skipped.
        if (userInfo.declaration != null) {
            this.updateDeclaration(userInfo.declaration!!)
        }
        // Replaces the list outright, so a null or empty incoming list clears the pictures.
        this.updatePictureList(userInfo.pictures)
        // A height of 0 is treated as absent. Weight and age below follow the same rule.
        if (userInfo.height != 0f) {
            this.updateHeight(userInfo.height)
        }
        if (userInfo.phone != null) {
            this.updatePhone(userInfo.phone!!)
        }
        if (userInfo.weight != 0f) {
            this.updateWeight(userInfo.weight)
        }

        if (userInfo.income != null) {
            this.updateIncome(userInfo.income!!)
        }
        if (userInfo.age != 0) {
            this.updateAge(userInfo.age)
        }
        if (userInfo.occupation != null) {
            this.updateOccupation(userInfo.occupation!!)
        }
        if (StringUtils.isNotEmpty(userInfo.emotionalState)) {
            this.updateEmotionalState(userInfo.emotionalState)
        }
        if (StringUtils.isNotEmpty(userInfo.currentCity)) {
            this.updateCurrentCity(userInfo.currentCity)
        }
        if (userInfo.remarkName != null) {
            this.updateRemarkName(userInfo.remarkName!!)
        }
        // The hometown changes only when both parts are non-empty, so a province without a city is
        // ignored.
        if (!userInfo.province.isNullOrEmpty() && !userInfo.city.isNullOrEmpty()) {
            this.updateHometown(userInfo.province!!, userInfo.city!!)
        }
        // A null duration is stored as 0.
        if (userInfo.audioSincereUrl != null) {
            this.updateSincere(userInfo.audioSincereUrl!!, userInfo.audioSincereDuration ?: 0)
        }
        // Always applied, so a null cert in the incoming copy clears the current one.
        this.updateIdAuthData(userInfo.idAuth, userInfo.idAuthCert)
    }

    fun updateAge(age: Int) {
        this.setValue(KVO_AGE, age)
    }

    // avatarHd is set to the same URL so that avatarHD cannot return an older HD image after the
    // avatar changes.
    fun updateAvatar(avatar: String) {
        this.avatarHd = avatar
        this.setValue(KVO_AVATAR, avatar)
    }

    fun updateAvatarAuth(avatarAuth: Int) {
        this.setValue(KVO_AVATAR_AUTH, avatarAuth)
    }

    fun updateBankCard(bankCard: String) {
        this.setValue(KVO_BANK_CARD, bankCard)
    }

    fun updateBindCode(bindCode: String) {
        this.setValue(KVO_BIND_CODE, bindCode)
    }

    fun updateBlacked(blacked: Int) {
        this.setValue(KVO_BLACKED, blacked)
    }

    fun updateCanPrivateChat(canPrivateChat: Boolean) {
        this.setValue(KVO_CAN_PRIVATE_CHAT, canPrivateChat)
    }

    fun updateConstellation(constellation: String) {
        this.setValue(KVO_CONSTELLATION, constellation)
    }

    // Unlike most setters this one accepts null, and update only calls it with a non-empty city.
    fun updateCurrentCity(currentCity: String?) {
        this.setValue(KVO_CURRENT_CITY, currentCity)
    }

    fun updateDeclaration(desc: String) {
        this.setValue(KVO_DECLARATION, desc)
    }

    fun updateEmotionalState(emotionalState: String?) {
        this.setValue(KVO_EMOTIONAL_STATE, emotionalState)
    }

    fun updateHeight(height: Float) {
        this.setValue(KVO_HEIGHT, height)
    }

    // province and city carry no KVO annotation, so they are assigned directly, and one event is
    // raised under the key on the hometown field.
    fun updateHometown(province: String, city: String) {
        this.province = province
        this.city = city
        this.notifyKvoEvent(KVO_HOMETOWN)
    }

    fun updateIdAuthCert(cert: IdAuthCert?) {
        this.setValue(KVO_ID_AUTH_CERT, cert)
    }

    // Two separate setValue calls, status first and then cert. A null cert is passed through as
    // is.
    fun updateIdAuthData(idAuth: Int, cert: IdAuthCert?) {
        this.setValue(KVO_ID_AUTH, idAuth)
        this.setValue(KVO_ID_AUTH_CERT, cert)
    }

    fun updateIncome(income: String) {
        this.setValue(KVO_INCOME, income)
    }

    fun updateNickname(nickname: String) {
        this.setValue(KVO_NICKNAME, nickname)
    }

    fun updateOccupation(occupation: String) {
        this.setValue(KVO_OCCUPATION, occupation)
    }

    fun updatePhone(phone: String) {
        this.setValue(KVO_PHONE, phone)
    }

    // Replaces the whole list, while addPictureList and delPictureList change the current list in
    // place.
    fun updatePictureList(pictureList: List<String>?) {
        this.setValue(KVO_PICTURES, pictureList)
    }

    fun updateRelationship(relationship: Int) {
        this.setValue(KVO_RELATIONSHIP, relationship)
    }

    fun updateRemarkName(remarkName: String) {
        this.setValue(KVO_REMARK_NAME, remarkName)
    }

    // The duration has no KVO key of its own, so both fields are set first and a single event is
    // raised under the audio key.
    fun updateSincere(sincereUrl: String, duration: Int) {
        this.audioSincereUrl = sincereUrl
        this.audioSincereDuration = duration
        this.notifyKvoEvent(KVO_AUDIO_SINCERE)
    }

    // An empty or null icon keeps the previous one. The icon is assigned before setValue, so
    // anything run from that call reads the new icon.
    fun updateUserLevel(level: Int, levelIcon: String?) {
        if (StringUtils.isNotEmpty(levelIcon)) {
            this.levelIcon = levelIcon
        }
        this.setValue(KVO_LEVEL, level)
    }

    fun updateVideoShowStatus(videoShowStatus: Int) {
        this.setValue(KVO_VIDEO_SHOW_STATUS, videoShowStatus)
    }

    fun updateWeight(weight: Float) {
        this.setValue(KVO_WEIGHT, weight)
    }

    fun updateZodiacs(zodiacs: String) {
        this.setValue(KVO_ZODIACS, zodiacs)
    }

    // Each key must equal the name in a field's KvoFieldAnnotation for setValue and notifyKvoEvent
    // to refer to that field. KVO_HOMETOWN is attached to the data-less hometown field.
    companion object {
        const val KVO_CONSTELLATION: String = "kvo_constellation"

        const val KVO_ZODIACS: String = "kvo_zodiacs"
        const val KVO_AVATAR: String = "kvo_avatar"
        const val KVO_AVATAR_AUTH: String = "kvo_avatar_auth"

        const val KVO_AUDIO_SINCERE: String = "kvo_audio_sincere"
        const val KVO_CURRENT_CITY: String = "kvo_current_city"
        const val KVO_RELATIONSHIP: String = "kvo_relationship"
        const val KVO_BIND_CODE: String = "kvo_bind_code"
        const val KVO_AGE: String = "kvo_age"
        const val KVO_DECLARATION: String = "kvo_declaration"
        const val KVO_HEIGHT: String = "kvo_height"
        const val KVO_INCOME: String = "kvo_income"
        const val KVO_OCCUPATION: String = "kvo_occupation"
        const val KVO_EMOTIONAL_STATE: String = "kvo_emotional_state"
        const val KVO_PHONE: String = "kvo_phone"
        const val KVO_NICKNAME: String = "kvo_nickname"
        const val KVO_ID_AUTH: String = "kvo_id_auth"
        const val KVO_ID_AUTH_CERT: String = "kvo_id_auth_cert"
        const val KVO_REMARK_NAME: String = "kvo_remark_name"
        const val KVO_PICTURES: String = "kvo_pictures"
        const val KVO_WEIGHT: String = "kvo_weight"
        const val KVO_HOMETOWN: String = "kvo_hometown"
        const val KVO_BLACKED: String = "kvo_blacked"
        const val KVO_CAN_PRIVATE_CHAT: String = "kvo_can_private_chat"
        const val KVO_LEVEL: String = "kvo_level"
        const val KVO_BANK_CARD: String = "kvo_bank_card"
        const val KVO_VIDEO_SHOW_STATUS = "kvo_video_show_status"

        /**
         * These serve as Int booleans. Relationship defaults to USER_FALSE, and the four review
         * statuses default to USER_TRUE, so the matching is*InReview flags are false when the
         * server omits them.
         */
        const val USER_FALSE: Int = 0
        const val USER_TRUE: Int = 1

        // 用户最大的照片数
        const val USER_PHOTO_MAX: Int = 9

        // 男性年龄默认值
        const val AGE_MALE_DEFAULT: Int = 35
        const val AGE_FEMALE_DEFAULT: Int = 28
        /**
         * AGE_START, AGE_END and AGE_STEP describe ages 18 to 70 in steps of 1. Nothing in this
         * class checks age against them.
         */
        const val AGE_START: Int = 18
        const val AGE_END: Int = 70
        const val AGE_STEP: Int = 1

        // 男生身高默认值
        const val HEIGHT_MALE_DEFAULT: Float = 170f
        const val HEIGHT_FEMALE_DEFAULT: Float = 160f
        /**
         * The height bounds run from 149 to 201 in steps of 1. updateHeight and update do not
         * enforce them.
         */
        const val HEIGHT_START: Float = 149f
        const val HEIGHT_END: Float = 201f
        const val HEIGHT_STEP: Float = 1f

        // 体重
        const val WEIGHT_MALE_DEFAULT: Float = 65f
        const val WEIGHT_FEMALE_DEFAULT: Float = 50f
        /**
         * The weight bounds run from 39 to 101 in steps of 1. As with height, nothing here
         * enforces them.
         */
        const val WEIGHT_START: Float = 39f
        const val WEIGHT_END: Float = 101f
        const val WEIGHT_STEP: Float = 1f
        /**
         * These match isLike codes: isLikeVideoShow is true only for 1, which is
         * IS_VIDEO_SHOW_LICKED.
         */
        const val IS_VIDEO_SHOW_UN_LICK = 0
        const val IS_VIDEO_SHOW_LICKED = 1
    }
}
