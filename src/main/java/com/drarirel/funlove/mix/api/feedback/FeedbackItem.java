/*
 * Holds one feedback choice read from the server: its id, title, button text and jumpUrl, readable
 * only through getters because it has no setters.
 */
package com.drarirel.funlove.mix.api.feedback;

/**
 * One choice of the after-call feedback dialog.
 */
public final class FeedbackItem {
    private int id;
    private String title;
    private String button;
    private String jumpUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getButton() {
        return button;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
