/*
 * Carries the remaining free invite calls split into video and audio counts, compared and hashed
 * on both.
 */
package app.event;

public final class FreeInviteCallNumberChangeEvent {
    public final int audioCount;
    public final int videoCount;

    /**
     * Arguments run video first, then audio, the reverse of the field order, so positional callers
     * must match this signature.
     */
    public FreeInviteCallNumberChangeEvent(int videoCount, int audioCount) {
        this.videoCount = videoCount;
        this.audioCount = audioCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeInviteCallNumberChangeEvent)) {
            return false;
        }
        FreeInviteCallNumberChangeEvent freeInviteCallNumberChangeEvent = (FreeInviteCallNumberChangeEvent) obj;
        return this.videoCount == freeInviteCallNumberChangeEvent.videoCount && this.audioCount == freeInviteCallNumberChangeEvent.audioCount;
    }

    public final int getVideoCount() {
        return this.videoCount;
    }

    /** The free invite calls left, video and audio together. */
    public final int getCount() {
        // Plain int addition, so counts near Integer.MAX_VALUE wrap around.
        return this.videoCount + this.audioCount;
    }

    public int hashCode() {
        // Example: video 2 and audio 3 give 3 + 2 * 31 = 65.
        return Integer.hashCode(this.audioCount) + (Integer.hashCode(this.videoCount) * 31);
    }

    public String toString() {
        return "FreeInviteCallNumberChangeEvent(videoCount=" + this.videoCount + ", audioCount=" + this.audioCount + ")";
    }
}
