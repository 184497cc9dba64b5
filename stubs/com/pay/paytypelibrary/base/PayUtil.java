// Stand-in for the Sand pay cashier SDK (com.pay.paytypelibrary), which needs the Sand pay service:
// no cashier opens here, so every payment ends unpaid (onError) and no order info comes back.
package com.pay.paytypelibrary.base;

import android.app.Activity;

public final class PayUtil {
    private PayUtil() {
    }

    public static void CashierPaySingle(Activity activity, String orderJson, OnPayResultListener listener) {
        listener.onError("unpaid", "Sand pay is not available");
    }
}
