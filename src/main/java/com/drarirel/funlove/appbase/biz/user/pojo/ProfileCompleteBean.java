package com.drarirel.funlove.appbase.biz.user.pojo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How complete the user's profile is, as the text of a percentage.
 */
public final class ProfileCompleteBean implements Serializable {

    @SerializedName("precent")
    private String precent;

    public String getPrecent() {
        return precent;
    }
}
