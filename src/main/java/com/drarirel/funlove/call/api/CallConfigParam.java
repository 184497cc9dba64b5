/*
 * Holds the local side's three call switches (camera, microphone, speaker) as one mutable object
 * that whoever holds the same instance reads and changes through its setters.
 */
package com.drarirel.funlove.call.api;

/** The local side's switches during a call: camera, microphone and speaker. */
public final class CallConfigParam {
    /**
     * All three switches start on (true), so a new instance means camera, microphone and speaker
     * enabled until a setter turns one off.
     */
    private boolean videoStatus = true;
    private boolean audioStatus = true;
    private boolean speakerEnable = true;

    public boolean getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(boolean videoStatus) {
        this.videoStatus = videoStatus;
    }

    public boolean getAudioStatus() {
        return audioStatus;
    }

    public void setAudioStatus(boolean audioStatus) {
        this.audioStatus = audioStatus;
    }

    public boolean getSpeakerEnable() {
        return speakerEnable;
    }

    public void setSpeakerEnable(boolean speakerEnable) {
        this.speakerEnable = speakerEnable;
    }
}
