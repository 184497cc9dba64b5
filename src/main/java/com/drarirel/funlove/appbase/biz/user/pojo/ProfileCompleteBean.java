package com.drarirel.funlove.appbase.biz.user.pojo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How complete the user's profile is, as the text of a percentage, whether the me page asks the
 * user to complete it (isShowDialog 1), and the picture of the reward for completing it.
 */
public final class ProfileCompleteBean implements Serializable {

    @SerializedName("precent")
    private String precent;

    @SerializedName("is_show_dialog")
    public int isShowDialog;

    @SerializedName("red_packet")
    private String redPacket;

    public String getRedPacket() {
        return redPacket;
    }

    public String getPrecent() {
        return precent;
    }
}
