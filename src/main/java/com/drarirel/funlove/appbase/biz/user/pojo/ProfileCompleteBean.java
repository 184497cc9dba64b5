package com.drarirel.funlove.appbase.biz.user.pojo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How complete the user's profile is, as the text of a percentage, whether the me page asks the
 * user to complete it (isShowDialog 1), the picture of the reward for completing it, and the tip
 * the profile page shows with that reward (none: no reward shown).
 */
public final class ProfileCompleteBean implements Serializable {

    @SerializedName("precent")
    private String precent;

    @SerializedName("is_show_dialog")
    public int isShowDialog;

    @SerializedName("red_packet")
    private String redPacket;

    @SerializedName("tip")
    private String tip;

    public String getRedPacket() {
        return redPacket;
    }

    public String getTip() {
        return tip;
    }

    public String getPrecent() {
        return precent;
    }
}
