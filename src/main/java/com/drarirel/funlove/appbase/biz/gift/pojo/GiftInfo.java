package com.drarirel.funlove.appbase.biz.gift.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One gift of the gift list or backpack, and one gift event to animate.
 */
public final class GiftInfo {
    private long id;
    private String name;
    private String icon;
    @SerializedName("category_id")
    private int categoryId;
    private int price;
    /** How many the user owns in the backpack. */
    private float num;
    private float intimacy;
    @SerializedName("is_limited")
    private boolean isLimited;
    @SerializedName("limit_tips")
    private String limitTips;
    @SerializedName("activity_banner")
    private String activityBanner;
    @SerializedName("activity_banner_jump_url")
    private String activityBannerJumpUrl;
    @SerializedName("lucky_value_activity")
    private int luckyValueActivity;
    /** 0 plays a small image that floats up; 1 plays a full-screen SVGA or VAP animation. */
    @SerializedName("anim_type")
    private int animType;
    /** "img" for an image gift. */
    @SerializedName("res_type")
    private String resType;
    @SerializedName("gift_source")
    private String giftSource;
    @SerializedName("gift_source_mp4")
    private String giftSourceMp4;
    private int width;
    private int height;
    /** Shows quick send again once the full-screen animation has ended. */
    @SerializedName("quick_send_after_anim")
    private int quickSendAfterAnim;

    /** Set locally: the current user sent this gift. */
    private boolean isSendBySelf;
    /** Set locally: played only as a preview, never offered for quick send. */
    private boolean preview;
    /** Set locally: the lucky gift whose draw gave this gift. */
    private GiftInfo luckyGift;
    private transient boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPrice() {
        return price;
    }

    public float getNum() {
        return num;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public String getLimitTips() {
        return limitTips;
    }

    public String getActivityBanner() {
        return activityBanner;
    }

    public String getActivityBannerJumpUrl() {
        return activityBannerJumpUrl;
    }

    public int getLuckyValueActivity() {
        return luckyValueActivity;
    }

    public int getAnimType() {
        return animType;
    }

    public String getResType() {
        return resType;
    }

    public String getGiftSource() {
        return giftSource;
    }

    public String getGiftSourceMp4() {
        return giftSourceMp4;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getQuickSendAfterAnim() {
        return quickSendAfterAnim;
    }

    public boolean isSendBySelf() {
        return isSendBySelf;
    }

    public void setSendBySelf(boolean sendBySelf) {
        this.isSendBySelf = sendBySelf;
    }

    public boolean getPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public GiftInfo getLuckyGift() {
        return luckyGift;
    }

    public void setLuckyGift(GiftInfo luckyGift) {
        this.luckyGift = luckyGift;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean showLuckyValueActivity() {
        return luckyValueActivity == 1;
    }

    public boolean showQuickSendViewAfterAnimEnd() {
        return quickSendAfterAnim == 1;
    }

    public void updateSelect(boolean select) {
        selected = select;
    }

    @Override
    public String toString() {
        return "GiftInfo(id=" + id + ", animType=" + animType + ", resType=" + resType + ")";
    }
}
