/*
 * Holds a mini-program pay result that Gson fills from four snake_case JSON keys, with value
 * equality, hashing and a readable string over all four fields. The no-argument constructor goes
 * through the mask constructor, so every field starts at its default: 0 for the numbers and "" for
 * the trade number.
 */
package pay.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MiniProgramPayResp {

    /**
     * Each SerializedName ties the field to its JSON key, so renaming a Java field does not change
     * the wire format.
     */
    @SerializedName("total_diamond")
    private final float totalDiamond;
    @SerializedName("give_diamond")
    private final float giveDiamond;
    @SerializedName("trade_no")
    private final String tradeNo;
    @SerializedName("pay_status")
    private final int payState;

    public MiniProgramPayResp(float totalDiamond, float giveDiamond, String tradeNo, int payState) {
        this.totalDiamond = totalDiamond;
        this.giveDiamond = giveDiamond;
        this.tradeNo = tradeNo;
        this.payState = payState;
    }

    public final float getGiveDiamond() {
        return this.giveDiamond;
    }

    public final int getPayState() {
        return this.payState;
    }

    public final float getTotalDiamond() {
        return this.totalDiamond;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MiniProgramPayResp(float totalDiamond, float giveDiamond, String tradeNo, int payState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : totalDiamond, (mask & 2) != 0 ? 0.0f : giveDiamond, (mask & 4) != 0 ? "" : tradeNo, (mask & 8) != 0 ? 0 : payState);
    }

    public MiniProgramPayResp() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments are replaced and the null trade
        // number becomes "".
        this(0.0f, 0.0f, (String) null, 0, 15, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiniProgramPayResp)) {
            return false;
        }
        MiniProgramPayResp miniProgramPayResp = (MiniProgramPayResp) obj;
        // Boxing makes the comparison use Float.equals, so two NaN values count as equal while
        // 0.0f and -0.0f do not.
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.totalDiamond), (Object) Float.valueOf(miniProgramPayResp.totalDiamond))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Float.valueOf(this.giveDiamond), (Object) Float.valueOf(miniProgramPayResp.giveDiamond))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tradeNo, (Object) miniProgramPayResp.tradeNo)) {
            return false;
        }
        return this.payState == miniProgramPayResp.payState;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using 31 as the multiplier; for an
        // all-default object every term is 0, so the hash is 0.
        return (((((Float.floatToIntBits(this.totalDiamond) * 31) + Float.floatToIntBits(this.giveDiamond)) * 31) + this.tradeNo.hashCode()) * 31) + this.payState;
    }

    @Override
    public String toString() {
        float totalDiamond = this.totalDiamond;
        float giveDiamond = this.giveDiamond;
        return "MiniProgramPayResp(totalDiamond=" + totalDiamond + ", giveDiamond=" + giveDiamond + ", tradeNo=" + this.tradeNo + ", payState=" + this.payState + ")";
    }
}
