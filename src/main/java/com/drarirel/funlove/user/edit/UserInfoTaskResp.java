package com.drarirel.funlove.user.edit;

import com.google.gson.annotations.SerializedName;

/**
 * The rewards still to be had for completing parts of the profile, one tip per part; a part that is
 * done has no tip.
 */
public final class UserInfoTaskResp {
    @SerializedName("photo_upload_tips")
    private String userPhotoUploadRewardTips;
    @SerializedName("avatar_upload_tips")
    private String uploadAvatarTips;
    @SerializedName("sincere_tips")
    private String sincereTips;
    @SerializedName("info_fill_tips")
    private String userInfoFillRewardTips;
    @SerializedName("more_profile_tips")
    private String userMoreProfileRewardTips;

    public String getUserPhotoUploadRewardTips() {
        return userPhotoUploadRewardTips;
    }

    public String getUploadAvatarTips() {
        return uploadAvatarTips;
    }

    public String getSincereTips() {
        return sincereTips;
    }

    public String getUserInfoFillRewardTips() {
        return userInfoFillRewardTips;
    }

    public String getUserMoreProfileRewardTips() {
        return userMoreProfileRewardTips;
    }
}
