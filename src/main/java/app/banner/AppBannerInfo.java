/*
 * Holds one banner entry that Gson fills from the JSON keys type, image, jumpUrl, name,
 * image_width and image_height, and gives it value equality and a readable toString.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AppBannerInfo {

    @SerializedName("type")
    private int type;
    @SerializedName("image")
    private String image;
    @SerializedName("jumpUrl")
    private String jumpUrl;
    @SerializedName("name")
    private String name;
    /**
     * The two size keys use snake_case while jumpUrl stays camelCase, so each annotation must keep
     * the exact spelling used in the JSON.
     */
    @SerializedName("image_width")
    private int imageWidth;
    @SerializedName("image_height")
    private int imageHeight;

    public final String getImage() {
        return image;
    }

    public final int getImageHeight() {
        return imageHeight;
    }

    public final int getImageWidth() {
        return imageWidth;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    public final int getType() {
        return type;
    }

    /**
     * Compares all six fields, with Intrinsics.areEqual for the three strings. Any field added must also go into
     * hashCode so that equal objects still hash equally.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppBannerInfo)) {
            return false;
        }
        AppBannerInfo appBannerInfo = (AppBannerInfo) other;
        if (type != appBannerInfo.type) {
            return false;
        }
        if (!Intrinsics.areEqual(image, appBannerInfo.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(jumpUrl, appBannerInfo.jumpUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, appBannerInfo.name)) {
            return false;
        }
        if (imageWidth != appBannerInfo.imageWidth) {
            return false;
        }
        return imageHeight == appBannerInfo.imageHeight;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 each step and using 0
        // for a null string; for type 1, all strings null and both sizes 0, this gives 961, then
        // 29791, then 28629151.
        int result = ((type * 31) + (image == null ? 0 : image.hashCode())) * 31;
        String jumpUrlValue = jumpUrl;
        int hashCode = (result + (jumpUrlValue == null ? 0 : jumpUrlValue.hashCode())) * 31;
        String nameValue = name;
        return ((((hashCode + (nameValue != null ? nameValue.hashCode() : 0)) * 31) + imageWidth) * 31) + imageHeight;
    }

    @Override
    public String toString() {
        return "AppBannerInfo(type=" + type + ", image=" + image + ", jumpUrl=" + jumpUrl + ", name=" + name + ", imageWidth=" + imageWidth + ", imageHeight=" + imageHeight + ")";
    }
}
