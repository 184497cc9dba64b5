/*
 * A Gson-mapped holder for backpack gifts, a backpack count and a gift list, plus fields the app
 * sets itself.
 */
package app.gift;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GiftBackpackData {
    @SerializedName("backpack_gift")
    private List<GiftInfo> backpackGifts;
    @SerializedName("backpack_new")
    private int backpackNew;
    @SerializedName("gift_list")
    private List<GiftInfo> gifts;
    /**
     * These are transient, so Gson skips them in both directions. They stay null until set through
     * the setters.
     */
    public transient Long lastTime;
    public transient Integer unreadCount;

    /**
     * Not transient and not annotated, so Gson maps it under its field name, "sequence".
     */
    public int sequence;

    /**
     * The lists are returned as is and are null when the JSON lacks their keys.
     */
    public final List<GiftInfo> getBackpackGifts() {
        return backpackGifts;
    }

    public final int getBackpackNew() {
        return backpackNew;
    }

    public final List<GiftInfo> getGifts() {
        return gifts;
    }

    public final Long getLastTime() {
        return this.lastTime;
    }

    public final Integer getUnreadCount() {
        return this.unreadCount;
    }

    public final int getSequence() {
        return sequence;
    }

    public final void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public final void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

}
