/*
 * Gson model of one greeting: its text from say_hi_content and its numeric id from say_hi_id. Both
 * are set only by deserialization and read through the getters.
 */
package userlist;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GreetingData {
    @SerializedName("say_hi_content")
    private String content;
    @SerializedName("say_hi_id")
    private long sayHiId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GreetingData)) {
            return false;
        }
        GreetingData greetingData = (GreetingData) obj;
        return Intrinsics.areEqual(this.content, greetingData.content) && this.sayHiId == greetingData.sayHiId;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getSayHiId() {
        return this.sayHiId;
    }

    @Override
    public int hashCode() {
        // The content must be non-null here, or hashing throws. Long.hashCode folds the id's high
        // and low 32 bits together.
        return (this.content.hashCode() * 31) + Long.hashCode(this.sayHiId);
    }

    @Override
    public String toString() {
        return "GreetingData(content=" + this.content + ", sayHiId=" + this.sayHiId + ")";
    }
}
