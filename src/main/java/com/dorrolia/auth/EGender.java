package com.dorrolia.auth;

/**
 * The user's sex as the server codes it.
 */
public enum EGender {
    UNKNOWN(0),
    FEMALE(1),
    MALE(2);

    private final int value;

    EGender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
