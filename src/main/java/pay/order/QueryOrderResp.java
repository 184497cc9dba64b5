/*
 * Holds the result of an order query, filled by Gson through the serialized names, including the
 * snake_case key total_diamond. All fields are final and set once by a constructor. The
 * no-argument constructor starts every field at an empty string or zero. equals and hashCode both
 * use all four fields, and only tradeState has a getter.
 */
package pay.order;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QueryOrderResp {
    public static final Companion Companion = new Companion(null);
    @SerializedName("amount")
    private final int amount;
    @SerializedName("tradeState")
    private final String tradeState;
    @SerializedName("tradeStateDesc")
    private final String tradeStateDesc;
    @SerializedName("total_diamond")
    private final int totalDiamond;

    public QueryOrderResp(String tradeState, String tradeStateDesc, int amount, int totalDiamond) {
        this.tradeState = tradeState;
        this.tradeStateDesc = tradeStateDesc;
        this.amount = amount;
        this.totalDiamond = totalDiamond;
    }

    /**
     * Each mask bit swaps one argument for its default: 1 for tradeState, 2 for tradeStateDesc, 4
     * for amount, 8 for totalDiamond. Strings default to "" and ints to 0. For example, mask 5
     * resets tradeState and amount and keeps the other two.
     */
    public QueryOrderResp(String tradeState, String tradeStateDesc, int amount, int totalDiamond, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : tradeState, (mask & 2) != 0 ? "" : tradeStateDesc, (mask & 4) != 0 ? 0 : amount, (mask & 8) != 0 ? 0 : totalDiamond);
    }

    public QueryOrderResp() {
        // Mask 15 sets all four bits, giving "", "", 0, 0. Gson uses a no-argument constructor
        // when one exists and then sets fields from the JSON, so keys missing from the response
        // keep these defaults.
        this(null, null, 0, 0, 15, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final String getTradeState() {
        return tradeState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QueryOrderResp) {
            QueryOrderResp queryOrderResp = (QueryOrderResp) obj;
            return Intrinsics.areEqual(this.tradeState, queryOrderResp.tradeState) && Intrinsics.areEqual(this.tradeStateDesc, queryOrderResp.tradeStateDesc) && this.amount == queryOrderResp.amount && this.totalDiamond == queryOrderResp.totalDiamond;
        }
        return false;
    }

    public int hashCode() {
        // Combines the fields with the usual multiplier 31, in the order tradeState,
        // tradeStateDesc, amount, totalDiamond. These are the same fields that equals compares.
        return (((((this.tradeState.hashCode() * 31) + this.tradeStateDesc.hashCode()) * 31) + this.amount) * 31) + this.totalDiamond;
    }

    public String toString() {
        String tradeState = this.tradeState;
        String tradeStateDesc = this.tradeStateDesc;
        int amount = this.amount;
        int totalDiamond = this.totalDiamond;
        return "QueryOrderResp(tradeState=" + tradeState + ", tradeStateDesc=" + tradeStateDesc + ", amount=" + amount + ", totalDiamond=" + totalDiamond + ")";
    }
}
