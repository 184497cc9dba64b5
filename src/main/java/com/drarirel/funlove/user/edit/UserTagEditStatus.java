/*
 * Holds the tag counts the edit screen shows, built by the view model from two tag requests and
 * fixed once built. A maximum of 0 can also mean that the request for that tag type gave no
 * answer.
 */
package com.drarirel.funlove.user.edit;

/**
 * How many personality and interest tags the user picked, each with how many may be picked.
 */
public final class UserTagEditStatus {
    private final int personalityTagsNum;
    private final int personalityMax;
    private final int interestTagsNum;
    private final int interestMax;

    public UserTagEditStatus(int personalityTagsNum, int personalityMax, int interestTagsNum, int interestMax) {
        this.personalityTagsNum = personalityTagsNum;
        this.personalityMax = personalityMax;
        this.interestTagsNum = interestTagsNum;
        this.interestMax = interestMax;
    }

    public int getPersonalityTagsNum() {
        return personalityTagsNum;
    }

    public int getPersonalityMax() {
        return personalityMax;
    }

    public int getInterestTagsNum() {
        return interestTagsNum;
    }

    public int getInterestMax() {
        return interestMax;
    }
}
