package com.drarirel.funlove.pay.api;

import com.google.gson.annotations.SerializedName;

/**
 * The auth part of the pay channel list reply: a non-zero code names the auth the user must pass
 * before paying, with the dialog's title and message.
 */
public final class PayAuth {

    @SerializedName("code")
    private int code;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public final int getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }
}
