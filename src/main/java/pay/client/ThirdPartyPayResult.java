/*
 * Value type for the outcome of a third-party payment: a result code, the dialog title, message
 * and button texts, plus the trade number, a continue flag and diamond amounts. The pay clients
 * build result 0 on success. createFailureResult builds failures with localized dialog texts and
 * zero amounts. tradeNo and canContinueCall are mutable so callers can set them after building.
 * Because equals and hashCode cover all nine fields, changing those two after the object is stored
 * in a hash set or map changes its hash.
 */
package pay.client;

import com.drarirel.funlove.pay.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import resource.ResourceUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThirdPartyPayResult {
    
    public static final Companion Companion = new Companion(null);
    /**
     * Copied from the server response's ext after construction by both pay clients.
     */
    public int canContinueCall;
    public String tradeNo;
    public float giveDiamond;
    public float totalDiamond;
    /**
     * 0 for success in both pay clients; failures carry the code passed to createFailureResult,
     * which the clients set to 1 or 2.
     */
    public final int result;
    public final String title;
    public final String message;
    public String negativeBtn;
    public String positiveBtn;
    
    @NotNull
    @Override
    public String toString() {
        return "ThirdPartyPayResult(result=" + this.result + ", title=" + this.title + ", message=" + this.message + ", negativeBtn=" + this.negativeBtn + ", positiveBtn=" + this.positiveBtn + ", tradeNo=" + this.tradeNo + ", canContinueCall=" + this.canContinueCall + ", giveDiamond=" + this.giveDiamond + ", totalDiamond=" + this.totalDiamond + ')';
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. Null
        // optional strings contribute 0, while title and message need no null check because the
        // constructor rejects null for them.
        int hash = Integer.hashCode(this.result);
        hash = ((hash * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31;
        String str = this.negativeBtn;
        int strHash;
        if (str == null) {
            strHash = 0;
        } else {
            strHash = str.hashCode();
        }
        
        hash = (hash + strHash) * 31;
        str = this.positiveBtn;
        if (str == null) {
            strHash = 0;
        } else {
            strHash = str.hashCode();
        }
        
        str = this.tradeNo;
        return ((((hash + strHash) * 31 + (str == null ? 0 : str.hashCode())) * 31 + Integer.hashCode(this.canContinueCall)) * 31 + Float.hashCode(this.giveDiamond)) * 31 + Float.hashCode(this.totalDiamond);
    }
    
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ThirdPartyPayResult)) {
            return false;
        } else {
            ThirdPartyPayResult other = (ThirdPartyPayResult)o;
            if (this.result != other.result) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.negativeBtn, other.negativeBtn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.positiveBtn, other.positiveBtn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tradeNo, other.tradeNo)) {
                return false;
            } else if (this.canContinueCall != other.canContinueCall) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.giveDiamond, (Object) other.giveDiamond)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) this.totalDiamond, (Object) other.totalDiamond);
            }
        }
    }
    
    public final int getCanContinueCall() {
        return this.canContinueCall;
    }
    
    public final void setCanContinueCall(int canContinueCall) {
        this.canContinueCall = canContinueCall;
    }
    
    public final float getGiveDiamond() {
        return this.giveDiamond;
    }
    
    public final int getResult() {
        return this.result;
    }
    
    public final float getTotalDiamond() {
        return this.totalDiamond;
    }
    
    public final String getTradeNo() {
        return this.tradeNo;
    }
    
    public final void setTradeNo(@Nullable String tradeNo) {
        this.tradeNo = tradeNo;
    }
    
    /**
     * title and message must be non-null, or checkNotNullParameter throws. The masked constructor
     * routes them through the same check.
     */
    public ThirdPartyPayResult(int result, @NotNull String title, @NotNull String message, @Nullable String negativeBtn, @Nullable String positiveBtn, @Nullable String tradeNo, int canContinueCall, float giveDiamond, float totalDiamond) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.result = result;
        this.title = title;
        this.message = message;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.tradeNo = tradeNo;
        this.canContinueCall = canContinueCall;
        this.giveDiamond = giveDiamond;
        this.totalDiamond = totalDiamond;
    }
    
    // bits of mask mark the arguments that take their default value
    public ThirdPartyPayResult(int result, String title, String message, String negativeBtn, String positiveBtn, String tradeNo, int canContinueCall, float giveDiamond, float totalDiamond, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16, 32 and 64 default negativeBtn, positiveBtn, tradeNo and canContinueCall. For
        // example, 104 = 8+32+64 clears negativeBtn and tradeNo and zeroes canContinueCall while
        // keeping positiveBtn. The other arguments have no default bit.
        this(result, title, message,
                (mask & 8) != 0 ? null : negativeBtn,
                (mask & 16) != 0 ? null : positiveBtn,
                (mask & 32) != 0 ? null : tradeNo,
                (mask & 64) != 0 ? 0 : canContinueCall,
                giveDiamond, totalDiamond);
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Bit 2 of mask replaces message with null, so callers passing mask 2 get the generic
         * failure text.
         */
        public static ThirdPartyPayResult createFailureResultWithDefaults(Companion companion, int errCode, String message, int mask, Object marker) {
            if ((mask & 2) != 0) {
                message = null;
            }
            
            return companion.createFailureResult(errCode, message);
        }
        
        @NotNull
        public final ThirdPartyPayResult createFailureResult(int errCode, @Nullable String message) {
            // A non-empty message is used as given, while a null or empty one falls back to the
            // generic failure content string. Both paths use the same title and button strings, no
            // trade number, continue flag 0 and zero diamonds.
            String msg = message;
            if (message != null) {
                msg = message;
                if (message.length() != 0) {
                    return new ThirdPartyPayResult(errCode, ResourceUtils.getString(R.string.pay_fail_dialog_title), msg, ResourceUtils.getString(R.string.pay_fail_dialog_negative), ResourceUtils.getString(R.string.pay_fail_dialog_positive), null, 0, 0.0F, 0.0F);
                }
            }
            
            msg = ResourceUtils.getString(R.string.pay_fail_dialog_content);
            return new ThirdPartyPayResult(errCode, ResourceUtils.getString(R.string.pay_fail_dialog_title), msg, ResourceUtils.getString(R.string.pay_fail_dialog_negative), ResourceUtils.getString(R.string.pay_fail_dialog_positive), null, 0, 0.0F, 0.0F);
        }
    }

}
