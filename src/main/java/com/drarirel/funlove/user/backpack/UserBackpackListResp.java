/*
 * Carries one backpack list response as Gson fills it from JSON: the item list, a rule URL, a jump
 * URL and a button label. All four fields are final and set only by the constructor, and the
 * getters return them exactly as stored. The int constants 1, 2 and 3 name item types that callers
 * compare against.
 */
package com.drarirel.funlove.user.backpack;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserBackpackListResp implements Serializable {
    public static final int TYPE_EXPIRED = 2;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_USED = 3;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * The JSON key "name" is stored in the field called button, so the wire format follows this
     * annotation and not the field name.
     */
    @SerializedName("name")
    private final String button;

    @SerializedName("jump_url")
    private final String jumpUrl;

    @SerializedName("list")
    private final List<UserBackpackListItem> list;

    @SerializedName("rule_url")
    private final String ruleUrl;

    /** Holder for the Kotlin companion object. */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UserBackpackListResp(List<UserBackpackListItem> list, String ruleUrl, String button, String jumpUrl) {
        this.list = list;
        this.ruleUrl = ruleUrl;
        this.button = button;
        this.jumpUrl = jumpUrl;
    }

    public final String getButton() {
        return this.button;
    }

    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final List<UserBackpackListItem> getList() {
        return this.list;
    }

    public final String getRuleUrl() {
        return this.ruleUrl;
    }
}
