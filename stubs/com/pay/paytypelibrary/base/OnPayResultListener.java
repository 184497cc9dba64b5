// Stand-in for the Sand pay cashier SDK (com.pay.paytypelibrary), which needs the Sand pay service:
// no cashier opens here, so every payment ends unpaid (onError) and no order info comes back.
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {
    void onSuccess(OrderInfo orderInfo);

    void onError(String errCode, String errMsg);
}
