/*
 * Holds two values for the message home tab, serialized by Gson under the keys last_show_time and
 * today_show_time, with equality and hashing based on both fields.
 * MessageViewModel.checkFirstDialog reads todayShowTime and skips its first-time dialogs when the
 * value is above 1.
 */
package message;

import com.google.gson.annotations.SerializedName;

public final class MessageHomeTabInfo {
    @SerializedName("last_show_time")
    private long lastShowTime;
    @SerializedName("today_show_time")
    private int todayShowTime;

    public MessageHomeTabInfo(long lastShowTime, int todayShowTime) {
        this.lastShowTime = lastShowTime;
        this.todayShowTime = todayShowTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageHomeTabInfo)) {
            return false;
        }
        MessageHomeTabInfo messageHomeTabInfo = (MessageHomeTabInfo) obj;
        if (this.lastShowTime != messageHomeTabInfo.lastShowTime) {
            return false;
        }
        return this.todayShowTime == messageHomeTabInfo.todayShowTime;
    }

    public final long getLastShowTime() {
        return this.lastShowTime;
    }

    public final int getTodayShowTime() {
        return this.todayShowTime;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 * hash(lastShowTime) + hash(todayShowTime), using
        // the same fields as equals so equal objects hash alike.
        return (Long.hashCode(this.lastShowTime) * 31) + Integer.hashCode(this.todayShowTime);
    }

    public final void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public final void setTodayShowTime(int todayShowTime) {
        this.todayShowTime = todayShowTime;
    }

    @Override
    public String toString() {
        return "MessageHomeTabInfo(lastShowTime=" + this.lastShowTime + ", todayShowTime=" + this.todayShowTime + ')';
    }
}
