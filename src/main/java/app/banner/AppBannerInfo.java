package app.banner;

import qu.j_2;

import yq.c_2;

public final class AppBannerInfo {

    @c_2("type")
    private int type;
    @c_2("image")
    private String image;
    @c_2("jumpUrl")
    private String jumpUrl;
    @c_2("name")
    private String name;
    @c_2("image_width")
    private int imageWidth;
    @c_2("image_height")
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
     * Compares all six fields, with j_2.a for the three strings. Any field added must also go into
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
        if (!j_2.a(image, appBannerInfo.image)) {
            return false;
        }
        if (!j_2.a(jumpUrl, appBannerInfo.jumpUrl)) {
            return false;
        }
        if (!j_2.a(name, appBannerInfo.name)) {
            return false;
        }
        if (imageWidth != appBannerInfo.imageWidth) {
            return false;
        }
        return imageHeight == appBannerInfo.imageHeight;
    }

    /**
     * Folds the same six fields in the same order with multiplier 31. A null jumpUrl or name
     * contributes 0. For example, type 1 with all other parts 0 gives 31^5.
     */
    @Override
    public int hashCode() {
        int result = ((type * 31) + image.hashCode()) * 31;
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
