/*
 * Carries whether hot tips for video shows are to be shown, compared and hashed on that flag
 * alone.
 */
package app.event;

public final class VideoShowHotTipsEvent {

    public final boolean show;

    public VideoShowHotTipsEvent(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoShowHotTipsEvent)) {
            return false;
        }
        return this.show == ((VideoShowHotTipsEvent) obj).show;
    }

    public int hashCode() {
        boolean show = this.show;
        // Maps true to 1 and false to 0; the second return only runs when show is false.
        if (show) {
            return 1;
        }
        return show ? 1 : 0;
    }

    public String toString() {
        return "VideoShowHotTipsEvent(show=" + this.show + ")";
    }
}
