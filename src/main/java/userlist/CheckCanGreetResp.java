/*
 * Gson model of a greeting check: canGreet from can_say_hi and an explanatory desc, both kept as
 * nullable strings. The no-arg constructor leaves both null, and equals and hashCode treat null as
 * a valid value, so empty responses compare and hash without errors.
 */
package userlist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CheckCanGreetResp {
    /**
     * The Companion singleton is created once when the class loads and carries no members here.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @SerializedName("desc")
    private final String desc;
    @SerializedName("can_say_hi")
    private final String canGreet;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CheckCanGreetResp() {
        // Mask 3 sets both bits, so both arguments default to null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckCanGreetResp)) {
            return false;
        }
        CheckCanGreetResp checkCanGreetResp = (CheckCanGreetResp) obj;
        return Intrinsics.areEqual(this.canGreet, checkCanGreetResp.canGreet) && Intrinsics.areEqual(this.desc, checkCanGreetResp.desc);
    }

    /**
     * The value is returned as raw text, not a boolean, so callers decide which strings mean yes.
     */
    public final String getCanGreet() {
        return this.canGreet;
    }

    @Override
    public int hashCode() {
        String canGreet = this.canGreet;
        int descHash = 0;
        // A null field contributes 0. Example: with canGreet hash h and a null desc, the result is
        // h*31.
        int hashCode = (canGreet == null ? 0 : canGreet.hashCode()) * 31;
        String desc = this.desc;
        if (desc != null) {
            descHash = desc.hashCode();
        }
        return hashCode + descHash;
    }

    @Override
    public String toString() {
        return "CheckCanGreetResp(canGreeting=" + this.canGreet + ", desc=" + this.desc + ")";
    }

    public CheckCanGreetResp(String canGreet, String desc) {
        this.canGreet = canGreet;
        this.desc = desc;
    }

    // Bits set in mask select the default value for the matching argument.
    public /* synthetic */ CheckCanGreetResp(String canGreet, String desc, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces canGreet with null and bit 2 replaces desc. For example, mask 2 keeps
        // canGreet and drops desc.
        this((mask & 1) != 0 ? null : canGreet, (mask & 2) != 0 ? null : desc);
    }
}
